/*
 * Mutable holder of six String fields with one getter and setter each, storing and returning
 * values unchanged with no validation, so unset fields stay null.
 */
package qualelor.royalresortsguest.Models.Response.FollowModels;

public class Services {
    private String ID;
    private String fkPropertyID;
    private String pkFollowUpTypeID;
    private String DescriptionForExternal;
    private String sIcon;
    private String emailList;

    public String getPkFollowUpTypeID() {
        return pkFollowUpTypeID;
    }

    public void setPkFollowUpTypeID(String pkFollowUpTypeID) {
        this.pkFollowUpTypeID = pkFollowUpTypeID;
    }

    public String getDescriptionForExternal() {
        return DescriptionForExternal;
    }

    public void setDescriptionForExternal(String descriptionForExternal) {
        DescriptionForExternal = descriptionForExternal;
    }

    /**
     * The accessor keeps the field's lowercase first letter, so it is getsIcon rather than
     * getSIcon.
     */
    public String getsIcon() {
        return sIcon;
    }

    public void setsIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getEmailList() {
        return emailList;
    }

    /**
     * The list is held as one String; nothing here splits it or checks its contents.
     */
    public void setEmailList(String emailList) {
        this.emailList = emailList;
    }

    public String getFkPropertyID() {
        return fkPropertyID;
    }

    public void setFkPropertyID(String fkPropertyID) {
        this.fkPropertyID = fkPropertyID;
    }
}
