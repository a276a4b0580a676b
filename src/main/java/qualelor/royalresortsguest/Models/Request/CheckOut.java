/*
 * Bundles the values for a check-out request as strings. These are a type value, stay and account
 * identifiers, arrival and departure dates, a bell-boy date and bag value, and a database name
 * with a user name and password. Each field has only a plain getter and setter, so no date format,
 * order of arrival before departure, or non-empty rule is enforced. Unset fields are null.
 */
package qualelor.royalresortsguest.Models.Request;

public class CheckOut {
    /**
     * Held as text; any numeric reading of this value happens outside this class.
     */
    private String iType;
    private String strStayInfoID;
    private String strAccID;
    /**
     * The dates are plain strings, so a departure earlier than the arrival is stored without
     * complaint.
     */
    private String strArrivalDate;
    private String strDepartureDate;
    private String strBellBoydate;
    private String strBellBoyBag1;

    /**
     * These three fields carry the database name and login credentials inside the request object;
     * they are stored exactly as set.
     */
    private String strDataBase;
    private String strUserNameWM;
    private String strUserPassWord;

    public String getiType() {
        return iType;
    }

    public void setiType(String iType) {
        this.iType = iType;
    }

    public String getStrStayInfoID() {
        return strStayInfoID;
    }

    public void setStrStayInfoID(String strStayInfoID) {
        this.strStayInfoID = strStayInfoID;
    }

    public String getStrAccID() {
        return strAccID;
    }

    public void setStrAccID(String strAccID) {
        this.strAccID = strAccID;
    }

    public String getStrArrivalDate() {
        return strArrivalDate;
    }

    public void setStrArrivalDate(String strArrivalDate) {
        this.strArrivalDate = strArrivalDate;
    }

    public String getStrDepartureDate() {
        return strDepartureDate;
    }

    public void setStrDepartureDate(String strDepartureDate) {
        this.strDepartureDate = strDepartureDate;
    }

    public String getStrBellBoydate() {
        return strBellBoydate;
    }

    public void setStrBellBoydate(String strBellBoydate) {
        this.strBellBoydate = strBellBoydate;
    }

    public String getStrBellBoyBag1() {
        return strBellBoyBag1;
    }

    public void setStrBellBoyBag1(String strBellBoyBag1) {
        this.strBellBoyBag1 = strBellBoyBag1;
    }

    public String getStrDataBase() {
        return strDataBase;
    }

    public void setStrDataBase(String strDataBase) {
        this.strDataBase = strDataBase;
    }

    public String getStrUserNameWM() {
        return strUserNameWM;
    }

    public void setStrUserNameWM(String strUserNameWM) {
        this.strUserNameWM = strUserNameWM;
    }

    public String getStrUserPassWord() {
        return strUserPassWord;
    }

    public void setStrUserPassWord(String strUserPassWord) {
        this.strUserPassWord = strUserPassWord;
    }
}
