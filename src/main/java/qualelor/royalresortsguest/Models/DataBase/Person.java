/*
 * Holds one guest of a stay: names, birth year, age, key card, contact address, pre-registration
 * data and several int flags, each behind a plain getter and setter. It carries the same
 * DatabaseName, StayInfoID, PersonID and PeopleFDeskID fields that Stay or Account hold, but keeps
 * no reference to them, so any match is by equal values. FullName is stored on its own and is
 * never built from FirstName, MiddleName, LastName and SecondLName, so changing one part leaves
 * FullName as it was.
 */
package qualelor.royalresortsguest.Models.DataBase;

public class Person {

    private String DatabaseName;
    private int StayInfoID;
    private int PersonID;
    private String FullName;
    private String FirstName;
    private String MiddleName;
    private String LastName;
    private String SecondLName;
    /**
     * Every int field, such as KeyCardID, YearBirthDay, Age and NumOfPeopleForStay, starts at 0
     * and accepts any int, including negatives. A reader cannot tell an unset value from an
     * explicit 0.
     */
    private int KeyCardID;
    private int YearBirthDay;
    /**
     * The yn fields are ints rather than booleans, unlike Account's Boolean ynTrxDetail. The test
     * getYnPrimary() == 1 treats a stored 2 as false, while != 0 treats it as true.
     */
    private int ynPrimary;
    private int ynPreregisterAvailable;
    private int NumOfPeopleForStay;
    private String EmailAddress;
    private int PeopleFDeskID;
    private int pkPreRegisterID;
    private String PreRegisterTypeDesc;
    private String GuestType;
    /**
     * Age and YearBirthDay are stored separately and neither is computed from the other, so
     * setting one leaves the other unchanged.
     */
    private int Age;
    /**
     * DateLimit is kept as text with no parsing, so its format is whatever the setter received.
     * ynValidDate is a separate int that nothing here derives from DateLimit.
     */
    private String DateLimit;
    private int ynValidDate;



    public int getStayInfoID() {
        return StayInfoID;
    }

    public void setStayInfoID(int stayInfoID) {
        StayInfoID = stayInfoID;
    }

    public String getDatabaseName() {
        return DatabaseName;
    }

    public void setDatabaseName(String databaseName) {
        DatabaseName = databaseName;
    }

    public int getPersonID() {
        return PersonID;
    }

    public void setPersonID(int personID) {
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

    public String getMiddleName() {
        return MiddleName;
    }

    public void setMiddleName(String middleName) {
        MiddleName = middleName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getSecondLName() {
        return SecondLName;
    }

    public void setSecondLName(String secondLName) {
        SecondLName = secondLName;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public int getKeyCardID() {
        return KeyCardID;
    }

    public void setKeyCardID(int keyCardID) {
        KeyCardID = keyCardID;
    }

    public int getYearBirthDay() {
        return YearBirthDay;
    }

    public void setYearBirthDay(int yearBirthDay) {
        YearBirthDay = yearBirthDay;
    }

    public int getYnPrimary() {
        return ynPrimary;
    }

    public void setYnPrimary(int ynPrimary) {
        this.ynPrimary = ynPrimary;
    }

    public int getYnPreregisterAvailable() {
        return ynPreregisterAvailable;
    }

    public void setYnPreregisterAvailable(int ynPreregisterAvailable) {
        this.ynPreregisterAvailable = ynPreregisterAvailable;
    }

    public int getNumOfPeopleForStay() {
        return NumOfPeopleForStay;
    }

    public void setNumOfPeopleForStay(int numOfPeopleForStay) {
        NumOfPeopleForStay = numOfPeopleForStay;
    }

    public int getPeopleFDeskID() {
        return PeopleFDeskID;
    }

    public void setPeopleFDeskID(int peopleFDeskID) {
        PeopleFDeskID = peopleFDeskID;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }

    public int getPkPreRegisterID() {
        return pkPreRegisterID;
    }

    public void setPkPreRegisterID(int pkPreRegisterID) {
        this.pkPreRegisterID = pkPreRegisterID;
    }

    public String getPreRegisterTypeDesc() {
        return PreRegisterTypeDesc;
    }

    public void setPreRegisterTypeDesc(String preRegisterTypeDesc) {
        PreRegisterTypeDesc = preRegisterTypeDesc;
    }

    public String getGuestType() {
        return GuestType;
    }

    public void setGuestType(String guestType) {
        GuestType = guestType;
    }

    public String getDateLimit() {
        return DateLimit;
    }

    public void setDateLimit(String dateLimit) {
        DateLimit = dateLimit;
    }

    public int getYnValidDate() {
        return ynValidDate;
    }

    public void setYnValidDate(int ynValidDate) {
        this.ynValidDate = ynValidDate;
    }
}
