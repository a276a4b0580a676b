/*
 * Mutable holder of three String fields with plain getters and setters; getfkPropertyID and
 * setfkPropertyID keep the field's lowercase first letter in their names.
 */
package qualelor.royalresortsguest.Models.Response.FollowModels;

public class ServiceVTMHours {
    private String fkPropertyID;
    private String Concept;
    private String ValDate;

    public String getfkPropertyID() {
        return fkPropertyID;
    }

    public void setfkPropertyID(String fkPropertyID) {
        this.fkPropertyID = fkPropertyID;
    }

    public String getConcept() {
        return Concept;
    }

    public void setConcept(String concept) {
        Concept = concept;
    }

    public String getValDate() {
        return ValDate;
    }

    public void setValDate(String valDate) {
        ValDate = valDate;
    }
}
