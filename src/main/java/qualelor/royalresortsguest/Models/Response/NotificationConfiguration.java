/*
 * One notification channel entry, holding a channel id, a description and a selection flag, all
 * strings with plain accessors.
 */
package qualelor.royalresortsguest.Models.Response;

public class NotificationConfiguration {
    private String pkChannelID;
    private String ChannelDesc;
    /**
     * Held as a String, not a boolean, so callers compare its text; it is null when unset.
     */
    private String ynChannelSelected;

    public String getPkChannelID() {
        return pkChannelID;
    }

    public void setPkChannelID(String pkChannelID) {
        this.pkChannelID = pkChannelID;
    }

    public String getChannelDesc() {
        return ChannelDesc;
    }

    public void setChannelDesc(String channelDesc) {
        ChannelDesc = channelDesc;
    }

    public String getYnChannelSelected() {
        return ynChannelSelected;
    }

    public void setYnChannelSelected(String ynChannelSelected) {
        this.ynChannelSelected = ynChannelSelected;
    }

}
