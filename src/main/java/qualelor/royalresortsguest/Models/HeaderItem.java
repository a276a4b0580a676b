package qualelor.royalresortsguest.Models;

/**
 * Header row of a stay list; the status is the group key ("3" checked out, "2" in house, else
 * upcoming). It always reports TYPE_HEADER.
 */
public class HeaderItem extends ListItem {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int getType() {
        return TYPE_HEADER;
    }
}
