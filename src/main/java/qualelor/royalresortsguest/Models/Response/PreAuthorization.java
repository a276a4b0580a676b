/*
 * A pre-authorization record as strings. It holds a result code and description, a stay id, a
 * database name, a place description, an amount, a transaction date and time, a people id, a
 * keycard id, card number, expiry and type, an account transaction id and a voucher. Only plain
 * accessors exist, so amount, dates and card data are not parsed, formatted or masked here.
 */
package qualelor.royalresortsguest.Models.Response;

public class PreAuthorization {
    /**
     * Each setter touches only its own field; setting Result clears or changes nothing else.
     */
    private String Result;
    private String ResultDesc;
    private String StayInfoID;
    private String DatabaseName;

    private String PlaceDesc;
    /**
     * The amount is text, and date and time are split across two fields, so a caller that needs
     * one timestamp must combine TrxDate and TrxTime itself.
     */
    private String Amount;
    private String TrxDate;
    private String TrxTime;

    private String PeopleID;
    private String KeyCardID;
    /**
     * Card number, expiry and type are stored in full exactly as set, with no format check.
     */
    private String CcNumber;
    private String AccTrxID;
    private String Voucher;
    private String ExpDate;
    private String CcType;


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

    /**
     * The Voucher accessors appear before PlaceDesc although Voucher is declared later; order has
     * no effect.
     */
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

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getTrxDate() {
        return TrxDate;
    }

    public void setTrxDate(String trxDate) {
        TrxDate = trxDate;
    }

    public String getTrxTime() {
        return TrxTime;
    }

    public void setTrxTime(String trxTime) {
        TrxTime = trxTime;
    }

    public String getPeopleID() {
        return PeopleID;
    }

    public void setPeopleID(String peopleID) {
        PeopleID = peopleID;
    }

    public String getKeyCardID() {
        return KeyCardID;
    }

    public void setKeyCardID(String keyCardID) {
        KeyCardID = keyCardID;
    }

    public String getCcNumber() {
        return CcNumber;
    }

    public void setCcNumber(String ccNumber) {
        CcNumber = ccNumber;
    }

    public String getAccTrxID() {
        return AccTrxID;
    }

    public void setAccTrxID(String accTrxID) {
        AccTrxID = accTrxID;
    }

    public String getExpDate() {
        return ExpDate;
    }

    public void setExpDate(String expDate) {
        ExpDate = expDate;
    }

    public String getCcType() {
        return CcType;
    }

    public void setCcType(String ccType) {
        CcType = ccType;
    }
}
