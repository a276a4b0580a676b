/*
 * Plain mutable record of nineteen String fields, each reached only through its own getter and
 * setter, with no validation or type conversion. Identifiers and the fields ending in Dt are held
 * as whatever strings the caller supplies, so any parsing happens outside this class.
 */
package qualelor.royalresortsguest.Models.Response.FollowModels;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null until a
 * setter runs.
 */
public class Requiere {
    private String ID;
    private String Reqshort;
    /**
     * This field shares the class's name; in an expression Java resolves the bare name to the
     * field, which is how getRequiere and setRequiere reach it.
     */
    private String Requiere;
    private String FType;
    private String ConfirmationCode;
    private String pkStayInfoID;
    private String Status;
    private String intv;
    private String IntvYear;
    private String peopleID;
    private String Solution;
    private String unitcode;
    private String ExpectedDt;
    private String FinishDt;
    private String CrDt;
    private String CrBy;
    private String ClosedBy;
    private String AccCode;
    private String pkFollowUpStatusID;

    public String getFinishDt() {
        return FinishDt;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the plain
     * assignment targets the field without this.
     */
    public void setFinishDt(String finishDt) {
        FinishDt = finishDt;
    }

    public String getExpectedDt() {
        return ExpectedDt;
    }

    public void setExpectedDt(String expectedDt) {
        ExpectedDt = expectedDt;
    }

    public String getID() {
        return ID;
    }

    /**
     * Here the parameter and field names match exactly, so this. is required; without it the
     * parameter would be assigned to itself and the field would stay null.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getReqshort() {
        return Reqshort;
    }

    public void setReqshort(String reqshort) {
        Reqshort = reqshort;
    }

    public String getRequiere() {
        return Requiere;
    }

    public void setRequiere(String requiere) {
        Requiere = requiere;
    }

    public String getFType() {
        return FType;
    }

    public void setFType(String FType) {
        this.FType = FType;
    }

    public String getConfirmationCode() {
        return ConfirmationCode;
    }

    public void setConfirmationCode(String confirmationCode) {
        ConfirmationCode = confirmationCode;
    }

    public String getPkStayInfoID() {
        return pkStayInfoID;
    }

    public void setPkStayInfoID(String pkStayInfoID) {
        this.pkStayInfoID = pkStayInfoID;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getIntv() {
        return intv;
    }

    public void setIntv(String intv) {
        this.intv = intv;
    }

    public String getIntvYear() {
        return IntvYear;
    }

    public void setIntvYear(String intvYear) {
        IntvYear = intvYear;
    }

    public String getPeopleID() {
        return peopleID;
    }

    public void setPeopleID(String peopleID) {
        this.peopleID = peopleID;
    }

    public String getSolution() {
        return Solution;
    }

    public void setSolution(String solution) {
        Solution = solution;
    }

    public String getUnitcode() {
        return unitcode;
    }

    public void setUnitcode(String unitcode) {
        this.unitcode = unitcode;
    }

    public String getCrDt() {
        return CrDt;
    }

    public void setCrDt(String crDt) {
        CrDt = crDt;
    }

    public String getCrBy() {
        return CrBy;
    }

    public void setCrBy(String crBy) {
        CrBy = crBy;
    }

    public String getClosedBy() {
        return ClosedBy;
    }

    public void setClosedBy(String closedBy) {
        ClosedBy = closedBy;
    }

    public String getAccCode() {
        return AccCode;
    }

    public void setAccCode(String accCode) {
        AccCode = accCode;
    }

    public String getPkFollowUpStatusID() {
        return pkFollowUpStatusID;
    }

    /**
     * Like every setter in the class, it stores the reference as given, null included, and the
     * getter returns that same reference.
     */
    public void setPkFollowUpStatusID(String pkFollowUpStatusID) {
        this.pkFollowUpStatusID = pkFollowUpStatusID;
    }
}
