package qualelor.royalresortsguest.Models;

/**
 * Date header of a transaction list; it always reports TYPE_HEADER.
 */
public class HeaderTransactionItem extends ListTransaction {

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
