/*
 * One person within a stay, all as strings. It holds stay, own and foreign people ids, first and
 * middle names, two last names, email, birth year, yes/no-style flags, headcount, age,
 * pre-register and keycard ids, phone, a date limit, guest type, a pre-register description,
 * expected arrival, and a result code with description. Every member is a plain getter or setter,
 * and no field is computed from another. For example, NumOfPeopleForStay is not counted from any
 * list, and Age is not derived from YearBirthday.
 */
package qualelor.royalresortsguest.Models.Response;

public class PeopleStay {
    private String fkStayInfoID;
    private String ID;
    private String fkPeopleFromCDRID;
    private String FirstName;
    private String MiddleName;
    private String LastName1;
    private String LastName2;
    private String EmailAddress;
    /**
     * The birth year is text and independent of Age; a record with YearBirthday "1990" keeps
     * whatever Age was set.
     */
    private String YearBirthday;
    /**
     * ynPrimary, ynPreRegisterAvailable and ynValidDate are strings rather than booleans, so
     * callers must compare their text and allow for null.
     */
    private String ynPrimary;
    private String ynPreRegisterAvailable;
    /**
     * A headcount such as "3" arrives as text and must be parsed by the caller.
     */
    private String NumOfPeopleForStay;
    private String Age;
    private String pkPreRegisterID;
    /**
     * This field starts in lower case, unlike FirstName or PhoneNo, so setKeyCardID assigns
     * through "this.".
     */
    private String keyCardID;
    private String ynValidDate;
    private String PhoneNo;

    /**
     * DateLimit has no fixed format here, and ynValidDate is a separate stored value, not computed
     * from it.
     */
    private String DateLimit;
    private String GuestType;
    private String PreRegisterTypeDesc;

    /**
     * The expected arrival is kept as text; nothing compares it with DateLimit.
     */
    private String dtExpectedArrival;

    /**
     * Result and ResultDesc sit on each person record; each is set on its own, so one can be
     * filled while the other stays null.
     */
    private String Result;
    private String ResultDesc;

    /**
     * Accessors follow no field order; that order has no effect.
     */
    public String getDtExpectedArrival() {
        return dtExpectedArrival;
    }

    public void setDtExpectedArrival(String dtExpectedArrival) {
        this.dtExpectedArrival = dtExpectedArrival;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        PhoneNo = phoneNo;
    }

    public String getKeyCardID() {
        return keyCardID;
    }

    public void setKeyCardID(String keyCardID) {
        this.keyCardID = keyCardID;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getResultDesc() {
        return ResultDesc;
    }

    public void setResultDesc(String resultDesc) {
        ResultDesc = resultDesc;
    }

    public String getFkStayInfoID() {
        return fkStayInfoID;
    }

    public void setFkStayInfoID(String fkStayInfoID) {
        this.fkStayInfoID = fkStayInfoID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getFkPeopleFromCDRID() {
        return fkPeopleFromCDRID;
    }

    public void setFkPeopleFromCDRID(String fkPeopleFromCDRID) {
        this.fkPeopleFromCDRID = fkPeopleFromCDRID;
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

    public String getLastName1() {
        return LastName1;
    }

    public void setLastName1(String lastName1) {
        LastName1 = lastName1;
    }

    public String getLastName2() {
        return LastName2;
    }

    public void setLastName2(String lastName2) {
        LastName2 = lastName2;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public String getYearBirthday() {
        return YearBirthday;
    }

    public void setYearBirthday(String yearBirthday) {
        YearBirthday = yearBirthday;
    }

    public String getYnPrimary() {
        return ynPrimary;
    }

    public void setYnPrimary(String ynPrimary) {
        this.ynPrimary = ynPrimary;
    }

    public String getYnPreRegisterAvailable() {
        return ynPreRegisterAvailable;
    }

    public void setYnPreRegisterAvailable(String ynPreRegisterAvailable) {
        this.ynPreRegisterAvailable = ynPreRegisterAvailable;
    }

    public String getNumOfPeopleForStay() {
        return NumOfPeopleForStay;
    }

    public void setNumOfPeopleForStay(String numOfPeopleForStay) {
        NumOfPeopleForStay = numOfPeopleForStay;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getPkPreRegisterID() {
        return pkPreRegisterID;
    }

    public void setPkPreRegisterID(String pkPreRegisterID) {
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

    public String getYnValidDate() {
        return ynValidDate;
    }

    public void setYnValidDate(String ynValidDate) {
        this.ynValidDate = ynValidDate;
    }
}
