/*
 * Carries a people identifier, an app code, a type and a channel identifier for a configuration
 * request, all as strings with plain accessors and no validation.
 */
package qualelor.royalresortsguest.Models.Request;

public class ConfigurationRequest {
    /**
     * PeopleID and AppCode start with capitals, so their setters assign without "this.", while
     * iType and pkChannelID use "this." because their parameters share the field name.
     */
    private  String PeopleID;
    private String AppCode;
    private String iType;
    private String pkChannelID;

    public String getPeopleID() {
        return PeopleID;
    }

    public void setPeopleID(String peopleID) {
        PeopleID = peopleID;
    }

    public String getAppCode() {
        return AppCode;
    }

    public void setAppCode(String appCode) {
        AppCode = appCode;
    }

    public String getiType() {
        return iType;
    }

    public void setiType(String iType) {
        this.iType = iType;
    }

    public String getPkChannelID() {
        return pkChannelID;
    }

    public void setPkChannelID(String pkChannelID) {
        this.pkChannelID = pkChannelID;
    }
}
