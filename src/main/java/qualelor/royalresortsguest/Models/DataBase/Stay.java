/*
 * Holds one stay record: property and unit, status, arrival and departure, the primary guest's id,
 * account and currency ids, an exchange rate and several int flags. Each getter and setter stores
 * and returns its value unchanged, with no validation or derived value. The class declares no
 * constructor, so int fields start at 0 and String and Float fields start at null. It shares
 * DatabaseName and StayInfoID with Person and Account but holds no reference to either.
 */
package qualelor.royalresortsguest.Models.DataBase;

public class Stay {

    private String DatabaseName;
    private int StayInfoID;
    private String PropertyCode;
    private String UnitCode;
    /**
     * StatusCode and StatusDesc are set independently. Nothing keeps the description in line with
     * the code, so updating one leaves the other as it was.
     */
    private String StatusCode;
    private String StatusDesc;
    /**
     * The date fields are plain Strings, and no rule links DepartureDate to DepartureDateCheckOut.
     * Comparing any of them as text gives a chronological result only if every value uses the same
     * fixed-width, largest-unit-first format.
     */
    private String ArrivalDate;
    private String DepartureDate;
    private String DepartureDateCheckOut;
    private String PropertyName;
    /**
     * PrimaryPeopleID is a bare int, not a reference to a Person, and nothing here checks that any
     * Person carries this value.
     */
    private int PrimaryPeopleID;
    private int OrderNo;
    private int Intv;
    private int IntvYear;
    private String AccCode;
    /**
     * USDExchange is a nullable Float, so unboxing it into a float before a setter runs throws
     * NullPointerException. It keeps only about seven significant decimal digits.
     */
    private Float USDExchange;
    private int UnitID;
    private String FloorPlanDesc;
    private String UnitViewDesc;
    /**
     * ynPostCheckout and ynPreAuth are ints, so they accept any value and read 0 when unset, the
     * same as an explicit 0.
     */
    private int ynPostCheckout;
    private String LastAccountUpdate;
    private int ynPreAuth;
    private int PrimAgeCFG;
    /**
     * fkPlaceID, fkCurrencyID, fkTrxTypeID and fkAccID hold ids as plain ints with no reference or
     * existence check. 0 is both the default and a value that can be stored.
     */
    private int fkPlaceID;
    private String PlaceCode;
    private String ConfirmationCode;
    private int fkCurrencyID;
    private int fkTrxTypeID;
    private int fkAccID;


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

    public String getPropertyCode() {
        return PropertyCode;
    }

    public void setPropertyCode(String propertyCode) {
        PropertyCode = propertyCode;
    }

    public String getUnitCode() {
        return UnitCode;
    }

    public void setUnitCode(String unitCode) {
        UnitCode = unitCode;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getStatusDesc() {
        return StatusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        StatusDesc = statusDesc;
    }

    public String getArrivalDate() {
        return ArrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        ArrivalDate = arrivalDate;
    }

    public String getDepartureDate() {
        return DepartureDate;
    }

    public void setDepartureDate(String departureDate) {
        DepartureDate = departureDate;
    }

    public String getPropertyName() {
        return PropertyName;
    }

    public void setPropertyName(String propertyName) {
        PropertyName = propertyName;
    }

    public int getPrimaryPeopleID() {
        return PrimaryPeopleID;
    }

    public void setPrimaryPeopleID(int primaryPeopleID) {
        PrimaryPeopleID = primaryPeopleID;
    }

    public int getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(int orderNo) {
        OrderNo = orderNo;
    }

    public int getIntv() {
        return Intv;
    }

    public void setIntv(int intv) {
        Intv = intv;
    }

    public int getIntvYear() {
        return IntvYear;
    }

    public void setIntvYear(int intvYear) {
        IntvYear = intvYear;
    }

    public int getFkAccID() {
        return fkAccID;
    }

    public void setFkAccID(int fkAccID) {
        this.fkAccID = fkAccID;
    }

    public int getFkTrxTypeID() {
        return fkTrxTypeID;
    }

    public void setFkTrxTypeID(int fkTrxTypeID) {
        this.fkTrxTypeID = fkTrxTypeID;
    }

    public String getAccCode() {
        return AccCode;
    }

    public void setAccCode(String accCode) {
        AccCode = accCode;
    }

    public Float getUSDExchange() {
        return USDExchange;
    }

    public void setUSDExchange(Float USDExchange) {
        this.USDExchange = USDExchange;
    }

    public int getUnitID() {
        return UnitID;
    }

    public void setUnitID(int unitID) {
        UnitID = unitID;
    }

    public String getFloorPlanDesc() {
        return FloorPlanDesc;
    }

    public void setFloorPlanDesc(String floorPlanDesc) {
        FloorPlanDesc = floorPlanDesc;
    }

    public String getUnitViewDesc() {
        return UnitViewDesc;
    }

    public void setUnitViewDesc(String unitViewDesc) {
        UnitViewDesc = unitViewDesc;
    }

    public int getYnPostCheckout() {
        return ynPostCheckout;
    }

    public void setYnPostCheckout(int ynPostCheckout) {
        this.ynPostCheckout = ynPostCheckout;
    }

    public String getLastAccountUpdate() {
        return LastAccountUpdate;
    }

    public void setLastAccountUpdate(String lastAccountUpdate) {
        LastAccountUpdate = lastAccountUpdate;
    }

    public int getYnPreAuth() {
        return ynPreAuth;
    }

    public void setYnPreAuth(int ynPreAuth) {
        this.ynPreAuth = ynPreAuth;
    }

    public int getPrimAgeCFG() {
        return PrimAgeCFG;
    }

    public void setPrimAgeCFG(int primAgeCFG) {
        PrimAgeCFG = primAgeCFG;
    }

    public int getFkPlaceID() {
        return fkPlaceID;
    }

    public void setFkPlaceID(int fkPlaceID) {
        this.fkPlaceID = fkPlaceID;
    }

    public String getDepartureDateCheckOut() {
        return DepartureDateCheckOut;
    }

    public void setDepartureDateCheckOut(String departureDateCheckOut) {
        DepartureDateCheckOut = departureDateCheckOut;
    }

    public String getConfirmationCode() {
        return ConfirmationCode;
    }

    public void setConfirmationCode(String confirmationCode) {
        ConfirmationCode = confirmationCode;
    }

    public int getFkCurrencyID() {
        return fkCurrencyID;
    }

    public void setFkCurrencyID(int fkCurrencyID) {
        this.fkCurrencyID = fkCurrencyID;
    }

    public String getPlaceCode() {
        return PlaceCode;
    }

    /**
     * Here the parameter has the field's exact name, so the this. prefix is required. Without it,
     * the assignment would write the parameter to itself and the field would stay null.
     */
    public void setPlaceCode(String PlaceCode) {
        this.PlaceCode = PlaceCode;
    }
}
