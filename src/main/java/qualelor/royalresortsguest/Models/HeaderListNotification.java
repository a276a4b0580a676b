package qualelor.royalresortsguest.Models;

/**
 * Date header of a notification list; it always reports TYPE_HEADER.
 */
public class HeaderListNotification extends ListNotification {

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int getType() {
        return TYPE_HEADER;
    }
}
