/*
 * Holds a follow-up record as strings. It carries stay, people and type identifiers, short and
 * long request text, a solution, expect and finish values, a status, a language, a document code,
 * a unit code, and a database name with a user name and password. Every member is a plain getter
 * or setter with no link between fields, so setting statusID leaves finish untouched.
 */
package qualelor.royalresortsguest.Models.Response;

public class FollowUp {
    private String stayinfoID;
    private String iPeopleID;
    private String fTypeID;
    private String reqShort;
    private String reqlong;
    /**
     * The parameter differs in case from this field, so setSolution assigns without "this.".
     */
    private String Solution;
    /**
     * expect and finish are free text; no date parsing and no ordering between them is checked.
     */
    private String expect;
    private String finish;
    private String statusID;
    private String strLenguaje;
    private String strDocumentCode;
    /**
     * Login credentials travel inside this record, as in CheckOut, and are stored as given.
     */
    private String strUserNameWM;
    private String strUserPassWord;
    private String unitcode;
    private String strDataBase;

    /**
     * The strDataBase and unitcode accessors come first although their fields are declared last;
     * accessor order has no effect.
     */
    public String getStrDataBase() {
        return strDataBase;
    }

    public void setStrDataBase(String strDataBase) {
        this.strDataBase = strDataBase;
    }

    public String getUnitcode() {
        return unitcode;
    }

    public void setUnitcode(String unitcode) {
        this.unitcode = unitcode;
    }

    public String getStayinfoID() {
        return stayinfoID;
    }

    public void setStayinfoID(String stayinfoID) {
        this.stayinfoID = stayinfoID;
    }

    public String getiPeopleID() {
        return iPeopleID;
    }

    public void setiPeopleID(String iPeopleID) {
        this.iPeopleID = iPeopleID;
    }

    public String getfTypeID() {
        return fTypeID;
    }

    public void setfTypeID(String fTypeID) {
        this.fTypeID = fTypeID;
    }

    public String getReqShort() {
        return reqShort;
    }

    public void setReqShort(String reqShort) {
        this.reqShort = reqShort;
    }

    public String getReqlong() {
        return reqlong;
    }

    public void setReqlong(String reqlong) {
        this.reqlong = reqlong;
    }

    public String getSolution() {
        return Solution;
    }

    public void setSolution(String solution) {
        Solution = solution;
    }

    public String getExpect() {
        return expect;
    }

    public void setExpect(String expect) {
        this.expect = expect;
    }

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public String getStatusID() {
        return statusID;
    }

    public void setStatusID(String statusID) {
        this.statusID = statusID;
    }

    public String getStrLenguaje() {
        return strLenguaje;
    }

    public void setStrLenguaje(String strLenguaje) {
        this.strLenguaje = strLenguaje;
    }

    public String getStrDocumentCode() {
        return strDocumentCode;
    }

    public void setStrDocumentCode(String strDocumentCode) {
        this.strDocumentCode = strDocumentCode;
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
