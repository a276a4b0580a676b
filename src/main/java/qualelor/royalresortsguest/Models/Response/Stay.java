/*
 * Holds one stay record in thirty string fields with plain getters and setters, annotated for
 * Gson. When Gson reads this class, it fills the fields by reflection, matching each JSON key
 * named in @SerializedName. The accessors play no part in parsing, and a key missing from the JSON
 * leaves its field null. Nothing is converted: dates, balances, the exchange value and IDs all
 * stay text for callers to parse.
 */
package qualelor.royalresortsguest.Models.Response;

import com.google.gson.annotations.SerializedName;

public class Stay {

    /**
     * Each annotation names the JSON key Gson reads into the field below, matched with exact case.
     * While the annotation stays, the Java field can be renamed without changing the key.
     */
    @SerializedName("Result")
    private String Result;
    @SerializedName("ResultDesc")
    private String ResultDesc;
    @SerializedName("StayInfoID")
    private String StayInfoID;
    @SerializedName("DatabaseName")
    private String DatabaseName;
    @SerializedName("PropertyCode")
    private String PropertyCode;
    @SerializedName("PropertyName")
    private String PropertyName;
    @SerializedName("UnitCode")
    private String UnitCode;
    @SerializedName("StatusCode")
    private String StatusCode;
    @SerializedName("StatusDesc")
    private String StatusDesc;
    /**
     * ArrivalDate and DepartureDate keep whatever text format the JSON sends. No date parsing
     * happens here, so sorting them as strings follows date order only if that format puts the
     * year first.
     */
    @SerializedName("ArrivalDate")
    private String ArrivalDate;
    @SerializedName("DepartureDate")
    private String DepartureDate;
    @SerializedName("PrimaryPeopleID")
    private String PrimaryPeopleID;
    @SerializedName("RRPointsBalance")
    private String RRPointsBalance;
    @SerializedName("OrderNo")
    private String OrderNo;
    @SerializedName("Intv")
    private String Intv;
    @SerializedName("IntvYear")
    private String IntvYear;
    @SerializedName("fkAccID")
    private String fkAccID;
    @SerializedName("AccCode")
    private String AccCode;
    /**
     * USDExchange and RRPointsBalance are strings, so arithmetic needs parsing first, and a blank
     * or non-numeric value fails at that parse rather than when Gson fills the field.
     */
    @SerializedName("USDExchange")
    private String USDExchange;
    @SerializedName("UnitID")
    private String UnitID;
    @SerializedName("FloorPlanDesc")
    private String FloorPlanDesc;
    @SerializedName("UnitViewDesc")
    private String UnitViewDesc;
    @SerializedName("PrimAgeCFG")
    private String PrimAgeCFG;
    @SerializedName("fkPlaceID")
    private String fkPlaceID;
    /**
     * The JSON key fkTrxTypeCCID differs from the field name. A payload whose key is spelled
     * fkTrxTypeID is not read into this field, and serializing writes the value back out as
     * fkTrxTypeCCID.
     */
    @SerializedName("fkTrxTypeCCID")
    private String fkTrxTypeID;
    @SerializedName("DepartureDateCheckOut")
    private String DepartureDateCheckOut;
    @SerializedName("ConfirmationCode")
    private String ConfirmationCode;
    @SerializedName("fkCurrencyID")
    private String fkCurrencyID;
    @SerializedName("PlaceCode")
    private String PlaceCode;
    /**
     * This field has no annotation, so Gson falls back to its field naming policy. Under the
     * default policy, the JSON key is the field name fkPropertyID exactly.
     */
    @SerializedName("fkPropertyID")
    private String fkPropertyID;


    public String getResult() {
        return Result;
    }

    /**
     * The accessor keeps the Java field's name fkTrxTypeID rather than the JSON key, so code
     * reading it never sees the CCID spelling.
     */
    public String getFkTrxTypeID() {
        return fkTrxTypeID;
    }

    public void setFkTrxTypeID(String fkTrxTypeID) {
        this.fkTrxTypeID = fkTrxTypeID;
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

    public String getPropertyCode() {
        return PropertyCode;
    }

    public void setPropertyCode(String propertyCode) {
        PropertyCode = propertyCode;
    }

    public String getPropertyName() {
        return PropertyName;
    }

    public void setPropertyName(String propertyName) {
        PropertyName = propertyName;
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

    public String getPrimaryPeopleID() {
        return PrimaryPeopleID;
    }

    public void setPrimaryPeopleID(String primaryPeopleID) {
        PrimaryPeopleID = primaryPeopleID;
    }

    public String getRRPointsBalance() {
        return RRPointsBalance;
    }

    /**
     * Like the other setters whose parameter shares the field's name, this one assigns through
     * this. Without it the parameter would be assigned to itself and the field would stay null.
     */
    public void setRRPointsBalance(String RRPointsBalance) {
        this.RRPointsBalance = RRPointsBalance;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getIntv() {
        return Intv;
    }

    public void setIntv(String intv) {
        Intv = intv;
    }

    public String getIntvYear() {
        return IntvYear;
    }

    public void setIntvYear(String intvYear) {
        IntvYear = intvYear;
    }

    public String getFkAccID() {
        return fkAccID;
    }

    public void setFkAccID(String fkAccID) {
        this.fkAccID = fkAccID;
    }

    public String getAccCode() {
        return AccCode;
    }

    public void setAccCode(String accCode) {
        AccCode = accCode;
    }

    public String getUSDExchange() {
        return USDExchange;
    }

    public void setUSDExchange(String USDExchange) {
        this.USDExchange = USDExchange;
    }

    public String getUnitID() {
        return UnitID;
    }

    public void setUnitID(String unitID) {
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

    public String getPrimAgeCFG() {
        return PrimAgeCFG;
    }

    public void setPrimAgeCFG(String primAgeCFG) {
        PrimAgeCFG = primAgeCFG;
    }

    public String getFkPlaceID() {
        return fkPlaceID;
    }

    public void setFkPlaceID(String fkPlaceID) {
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

    public String getFkCurrencyID() {
        return fkCurrencyID;
    }

    public void setFkCurrencyID(String fkCurrencyID) {
        this.fkCurrencyID = fkCurrencyID;
    }

    public String getPlaceCode() {
        return PlaceCode;
    }

    /**
     * The parameter here has the field's capitalized name, which is why this is needed to reach
     * the field.
     */
    public void setPlaceCode(String PlaceCode) {
        this.PlaceCode = PlaceCode;
    }

    /**
     * getfkPropertyID and setfkPropertyID keep the lowercase fk after get and set, unlike
     * getFkAccID and the other fk accessors, so callers must match this spelling.
     */
    public String getfkPropertyID() {
        return fkPropertyID;
    }

    public void setfkPropertyID(String fkPropertyID) {
        this.fkPropertyID = fkPropertyID;
    }

}
