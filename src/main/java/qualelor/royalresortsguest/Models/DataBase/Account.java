/*
 * Holds one account transaction as a mutable record, with one getter and setter pair per field and
 * no validation, derived value or link to another object. The class declares no constructor, so a
 * new instance has each int field at 0 and each String, Float and Boolean field at null until a
 * setter runs.
 */
package qualelor.royalresortsguest.Models.DataBase;

public class Account {

    private String DatabaseName;
    private int StayInfoID;
    private int fkAccTrxID;

    private String Voucher;
    private String PlaceDesc;
    /**
     * Amount, SubTotal and Tips are boxed Float, so each getter returns null until set, and
     * unboxing that result into a float throws NullPointerException. A float keeps only about
     * seven significant digits, so setting 123456.78f stores 123456.78125.
     */
    private Float Amount;
    private String TrxDate;
    private int PersonID;
    private Float SubTotal;
    private Float Tips;
    private String Cashier;
    private String TrxTypeCode;
    private String TrxTime;
    /**
     * This flag is Boolean rather than boolean, so it has three states: null when never set, then
     * TRUE or FALSE. Writing if (getYnTrxDetail()) on an unset instance throws
     * NullPointerException.
     */
    private Boolean ynTrxDetail;
    private int PeopleFDeskID;
    private String URLTicket;
    private String RRRewards;


    public String getURLTicket() {
        return URLTicket;
    }

    public void setURLTicket(String URLTicket) {
        this.URLTicket = URLTicket;
    }

    public String getRRRewards() {
        return RRRewards;
    }

    public void setRRRewards(String RRRewards) {
        this.RRRewards = RRRewards;
    }

    public int getStayInfoID() {
        return StayInfoID;
    }

    public void setStayInfoID(int stayInfoID) {
        // The field name starts with a capital letter and the parameter name does not, which is
        // what lets this plain assignment reach the field. Giving the parameter the field's exact
        // name would make it assign to itself and leave the field unchanged.
        StayInfoID = stayInfoID;
    }

    public String getDatabaseName() {
        return DatabaseName;
    }

    public void setDatabaseName(String databaseName) {
        DatabaseName = databaseName;
    }

    public int getFkAccTrxID() {
        return fkAccTrxID;
    }

    public void setFkAccTrxID(int fkAccTrxID) {
        this.fkAccTrxID = fkAccTrxID;
    }

    public String getVoucher() {
        return Voucher;
    }

    public void setVoucher(String voucher) {
        Voucher = voucher;
    }

    public String getPlaceDesc() {
        return PlaceDesc;
    }

    public void setPlaceDesc(String placeDesc) {
        PlaceDesc = placeDesc;
    }

    public Float getAmount() {
        return Amount;
    }

    public void setAmount(Float amount) {
        Amount = amount;
    }

    public String getTrxDate() {
        return TrxDate;
    }

    public void setTrxDate(String trxDate) {
        TrxDate = trxDate;
    }

    public int getPersonID() {
        return PersonID;
    }

    public void setPersonID(int personID) {
        PersonID = personID;
    }

    public Float getSubTotal() {
        return SubTotal;
    }

    public void setSubTotal(Float subTotal) {
        SubTotal = subTotal;
    }

    public Float getTips() {
        return Tips;
    }

    public void setTips(Float tips) {
        Tips = tips;
    }

    public String getCashier() {
        return Cashier;
    }

    public void setCashier(String cashier) {
        Cashier = cashier;
    }

    public String getTrxTypeCode() {
        return TrxTypeCode;
    }

    public void setTrxTypeCode(String trxTypeCode) {
        TrxTypeCode = trxTypeCode;
    }

    public String getTrxTime() {
        return TrxTime;
    }

    public void setTrxTime(String trxTime) {
        TrxTime = trxTime;
    }

    public Boolean getYnTrxDetail() {
        return ynTrxDetail;
    }

    public void setYnTrxDetail(Boolean ynTrxDetail) {
        this.ynTrxDetail = ynTrxDetail;
    }

    public int getPeopleFDeskID() {
        return PeopleFDeskID;
    }

    public void setPeopleFDeskID(int peopleFDeskID) {
        PeopleFDeskID = peopleFDeskID;
    }
}
