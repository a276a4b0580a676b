/*
 * One person's record as strings. It holds a database name, a person id, full, first and last
 * names, a keycard id, a front-desk people id, an age, a balance and a stay id. FullName is stored
 * on its own and is not built from FirstName and LastName, so the three can disagree.
 */
package qualelor.royalresortsguest.Models.Response;

public class People {
    private String DatabaseName;
    private String PersonID;
    private String FullName;
    private String FirstName;
    private String LastName;
    private String KeyCardID;
    private String PeopleFDeskID;
    /**
     * Age and RRRBalance are text; any numeric use must parse them and handle null.
     */
    private String Age;
    private String RRRBalance;
    private String StayInfoID;

    /**
     * The balance accessors come first although the field is declared later. The setter uses
     * "this." because its parameter has the same name as the field.
     */
    public String getRRRBalance() {
        return RRRBalance;
    }

    public void setRRRBalance(String RRRBalance) {
        this.RRRBalance = RRRBalance;
    }

    public String getStayInfoID() {
        return StayInfoID;
    }

    public void setStayInfoID(String stayInfoID) {
        StayInfoID = stayInfoID;
    }

    public String getDatabaseName() {
        return DatabaseName;
    }

    public void setDatabaseName(String databaseName) {
        DatabaseName = databaseName;
    }

    public String getPersonID() {
        return PersonID;
    }

    public void setPersonID(String personID) {
        PersonID = personID;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getKeyCardID() {
        return KeyCardID;
    }

    public void setKeyCardID(String keyCardID) {
        KeyCardID = keyCardID;
    }

    public String getPeopleFDeskID() {
        return PeopleFDeskID;
    }

    public void setPeopleFDeskID(String peopleFDeskID) {
        PeopleFDeskID = peopleFDeskID;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }
}
