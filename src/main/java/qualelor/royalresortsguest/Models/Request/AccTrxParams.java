/*
 * Holds the parameters for one account transaction, all as strings. These cover account, keycard
 * and place identifiers, document and remark text, a transaction date, a subtotal, three tax
 * amounts, exempt and zero-base subtotals, two tips and a total, plus folio, user, operation,
 * consumption-limit and transaction-type values. Every member is a plain getter or setter, so
 * nothing here parses, rounds or checks that the amounts add up. Callers must fill each field in
 * the format the receiver expects. Any field left unset stays null.
 */
package qualelor.royalresortsguest.Models.Request;

public class AccTrxParams {
    private String iAccid;
    private String sTrxTypeCode;
    private String iKeycardid;
    private String sPlacecode;
    private String sDocument;
    private String sRemark;
    /**
     * Two accessor pairs reach this one field: getdtTrxDate/setdtTrxDate and
     * getDtTrxDate/setDtTrxDate. A value set through either pair is returned by both getters, and
     * the last setter called wins.
     */
    private String dtTrxDate;
    /**
     * Amounts are kept as text and never converted here, so "100" and "100.00" stay distinct
     * strings. A caller doing arithmetic must parse them and handle null.
     */
    private String mSubTotal;
    private String mTax1;
    private String mTax2;
    private String mTax3;
    private String mSubtotalExento;
    private String mSubtotalBaseCero;
    private String mTip1;
    private String mTip2;
    private String mTotal;
    private String sFolioType;
    private String iAccFolioID;
    private String sUserLogin;
    private String sOperation;
    /**
     * Held as a String rather than a boolean, so whatever text the caller sets passes through
     * unchanged.
     */
    private String ynSkipConsumptionLimit;
    /**
     * Kept alongside sTrxTypeCode as a separate field; setting one never changes the other.
     */
    private String iTrxTypeID;

    public String getiAccid() {
        return iAccid;
    }

    public void setiAccid(String accid) {
        iAccid = accid;
    }

    public String getsTrxTypeCode() {
        return sTrxTypeCode;
    }

    public void setsTrxTypeCode(String trxtypecode) {
        sTrxTypeCode = trxtypecode;
    }

    public String getiKeycardid() {
        return iKeycardid;
    }

    public void setiKeycardid(String keycardid) {
        iKeycardid = keycardid;
    }

    public String getsPlacecode() {
        return sPlacecode;
    }

    public void setsPlacecode(String placecode) {
        sPlacecode = placecode;
    }

    public String getsDocument() {
        return sDocument;
    }

    public void setsDocument(String document) {
        sDocument = document;
    }

    public String getsRemark() {
        return sRemark;
    }

    public void setsRemark(String remark) {
        sRemark = remark;
    }

    public String getdtTrxDate() {
        return dtTrxDate;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no "this.".
     */
    public void setdtTrxDate(String trxdate) {
        dtTrxDate = trxdate;
    }

    public String getmSubTotal() {
        return mSubTotal;
    }

    public void setmSubTotal(String subTotal) {
        mSubTotal = subTotal;
    }

    public String getmTax1() {
        return mTax1;
    }

    public void setmTax1(String tax1) {
        mTax1 = tax1;
    }

    public String getmTax2() {
        return mTax2;
    }

    public void setmTax2(String tax2) {
        mTax2 = tax2;
    }

    public String getmTax3() {
        return mTax3;
    }

    public void setmTax3(String tax3) {
        mTax3 = tax3;
    }

    public String getmSubtotalExento() {
        return mSubtotalExento;
    }

    public void setmSubtotalExento(String subtotalexento) {
        mSubtotalExento = subtotalexento;
    }

    public String getmSubtotalBaseCero() {
        return mSubtotalBaseCero;
    }

    public void setmSubtotalBaseCero(String subtotalbaseCero) {
        mSubtotalBaseCero = subtotalbaseCero;
    }

    public String getmTip1() {
        return mTip1;
    }

    public void setmTip1(String tip1) {
        mTip1 = tip1;
    }

    public String getmTip2() {
        return mTip2;
    }

    public void setmTip2(String tip2) {
        mTip2 = tip2;
    }

    public String getmTotal() {
        return mTotal;
    }

    public void setmTotal(String total) {
        mTotal = total;
    }

    public String getsFolioType() {
        return sFolioType;
    }

    public void setsFolioType(String foliotype) {
        sFolioType = foliotype;
    }

    public String getiAccFolioID() {
        return iAccFolioID;
    }

    public void setiAccFolioID(String accfolioid) {
        iAccFolioID = accfolioid;
    }

    public String getsUserLogin() {
        return sUserLogin;
    }

    public void setsUserLogin(String userlogin) {
        sUserLogin = userlogin;
    }

    public String getsOperation() {
        return sOperation;
    }

    public void setsOperation(String operation) {
        sOperation = operation;
    }

    public String getynSkipConsumptionLimit() {
        return ynSkipConsumptionLimit;
    }

    public void setynSkipConsumptionLimit(String skipconsumptionlimit) {
        ynSkipConsumptionLimit = skipconsumptionlimit;
    }

    public String getiTrxTypeID() {
        return iTrxTypeID;
    }

    public void setiTrxTypeID(String iTrxTypeID) {
        this.iTrxTypeID = iTrxTypeID;
    }

    /**
     * Second getter for dtTrxDate; it returns exactly what getdtTrxDate returns.
     */
    public String getDtTrxDate() {
        return dtTrxDate;
    }

    /**
     * Writes the same field as setdtTrxDate, replacing any value set through that method.
     */
    public void setDtTrxDate(String dtTrxDate) {
        this.dtTrxDate = dtTrxDate;
    }
}
