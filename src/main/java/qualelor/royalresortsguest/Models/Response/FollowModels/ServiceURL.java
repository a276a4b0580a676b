/*
 * Mutable holder of five String fields with one getter and setter each; nothing is validated or
 * converted, and a new instance has all fields null.
 */
package qualelor.royalresortsguest.Models.Response.FollowModels;

public class ServiceURL {
    private String Code;
    private String CfgDesc;
    private String img;
    private String sUlr;

    private String Ord;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getCfgDesc() {
        return CfgDesc;
    }

    public void setCfgDesc(String cfgDesc) {
        CfgDesc = cfgDesc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * The accessor keeps the field's lowercase first letter, so it is spelled getsUlr, not
     * getSUlr.
     */
    public String getsUlr() {
        return sUlr;
    }

    public void setsUlr(String sUlr) {
        this.sUlr = sUlr;
    }

    public String getOrd() {
        return Ord;
    }

    public void setOrd(String ord) {
        Ord = ord;
    }
}
