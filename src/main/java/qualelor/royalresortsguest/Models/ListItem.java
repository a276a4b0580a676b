/*
 * Base class for list rows; each subclass reports its row kind through getType, and StayItem
 * returns TYPE_STAY.
 */
package qualelor.royalresortsguest.Models;

public abstract class ListItem {
    public final static int TYPE_HEADER = 0;
    public final static int TYPE_STAY = 1;

    abstract public int getType();
}
