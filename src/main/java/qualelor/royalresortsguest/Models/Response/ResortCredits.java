/*
 * Carries five resort-credit values as plain strings, with a getter and setter each. Nothing is
 * parsed, checked or defaulted, so a value that was never set reads back as null.
 */
package qualelor.royalresortsguest.Models.Response;

public class ResortCredits {

    private String TotalResCred;
    private String ResCredBalance;
    private String ynResCredApply;
    private String sStayInfoCatProductID;
    private String ChargesApplied;

    public String getTotalResCred() {
        return TotalResCred;
    }

    public void setTotalResCred(String totalResCred) {
        TotalResCred = totalResCred;
    }

    public String getResCredBalance() {
        return ResCredBalance;
    }

    public void setResCredBalance(String resCredBalance) {
        ResCredBalance = resCredBalance;
    }

    /**
     * These accessor names keep the field's lowercase prefix as written, so code that looks them
     * up by name must use getynResCredApply and getsStayInfoCatProductID exactly.
     */
    public String getynResCredApply() {
        return ynResCredApply;
    }

    public void setynResCredApply(String ynResCredApply) {
        this.ynResCredApply = ynResCredApply;
    }

    public String getsStayInfoCatProductID() {
        return sStayInfoCatProductID;
    }

    public void setsStayInfoCatProductID(String sStayInfoCatProductID) {
        this.sStayInfoCatProductID = sStayInfoCatProductID;
    }

    public String getChargesApplied() {
        return ChargesApplied;
    }

    public void setChargesApplied(String chargesApplied) {
        ChargesApplied = chargesApplied;
    }
}
