/*
 * Plain data holder for one stored notification: every field has a getter and setter, and nothing
 * is parsed, checked or derived, so date, hour and message text are kept exactly as given. The
 * capitalised field names are the row keys, so renaming one breaks any mapping done by name.
 */
package qualelor.royalresortsguest.Models.DataBase;

import java.io.Serializable;

/**
 * One row of tblNotifications. Serializable, so it travels in a Bundle under "Notification". The
 * id is the row's UUID column.
 */
public class Notification implements Serializable {

    private String CategoryDesc;
    /**
     * Date and Hour are text such as "5 March 2024" and "21:30:00"; code that orders notifications
     * has to parse them.
     */
    private String Date;
    private String Hour;
    private String ImageURL;
    private String Message;
    private String PeopleID;
    /**
     * False until setYnReaded(true), so a new instance counts as unread.
     */
    private boolean ynReaded;
    private String id;
    private String HTMLMessage;

    public String getCategoryDesc() {
        return CategoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
        CategoryDesc = categoryDesc;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getHour() {
        return Hour;
    }

    public void setHour(String hour) {
        Hour = hour;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getPeopleID() {
        return PeopleID;
    }

    public void setPeopleID(String peopleID) {
        PeopleID = peopleID;
    }

    public boolean getYnReaded() {
        return ynReaded;
    }

    public void setYnReaded(boolean ynReaded) {
        this.ynReaded = ynReaded;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHTMLMessage() {
        return HTMLMessage;
    }

    public void setHTMLMessage(String HTMLMessage) {
        this.HTMLMessage = HTMLMessage;
    }
}
