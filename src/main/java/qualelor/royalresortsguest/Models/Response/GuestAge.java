/*
 * One guest's age entry. It holds integer identifiers (its own id, a people id, a foreign people
 * id and a promo id), a name, an adult/child/teen category string, an age and a guest sequence
 * number, all with plain accessors.
 */
package qualelor.royalresortsguest.Models.Response;

public class GuestAge {
    /**
     * Int fields default to 0 when not set, so a 0 identifier cannot be told apart from a missing
     * one.
     */
    private int pkGuestAgeID;
    private int pkPeopleID;
    private String Name;
    private int fkPeopleID;
    /**
     * The category is a free string independent of Age; nothing derives one from the other, so an
     * Age of 5 is accepted with any category.
     */
    private String AdultChildTeen;
    private int fkPromoID;
    private  int Age;
    /**
     * Not checked for uniqueness or order across guests.
     */
    private int GuestSequence;

    public int getGuestSequence() {
        return GuestSequence;
    }

    public void setGuestSequence(int guestSequence) {
        GuestSequence = guestSequence;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }

    public int getPkGuestAgeID() {
        return pkGuestAgeID;
    }

    public void setPkGuestAgeID(int pkGuestAgeID) {
        this.pkGuestAgeID = pkGuestAgeID;
    }

    public int getPkPeopleID() {
        return pkPeopleID;
    }

    public void setPkPeopleID(int pkPeopleID) {
        this.pkPeopleID = pkPeopleID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getFkPeopleID() {
        return fkPeopleID;
    }

    public void setFkPeopleID(int fkPeopleID) {
        this.fkPeopleID = fkPeopleID;
    }

    public String getAdultChildTeen() {
        return AdultChildTeen;
    }

    public void setAdultChildTeen(String adultChildTeen) {
        AdultChildTeen = adultChildTeen;
    }

    public int getFkPromoID() {
        return fkPromoID;
    }

    public void setFkPromoID(int fkPromoID) {
        this.fkPromoID = fkPromoID;
    }
}
