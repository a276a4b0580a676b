/*
 * Base class for notification list rows; subclasses return TYPE_HEADER or TYPE_NOTIFICATION from
 * getType.
 */
package qualelor.royalresortsguest.Models;

public abstract class ListNotification {
    public final static int TYPE_HEADER=0;
    public final static int TYPE_NOTIFICATION =1;

    abstract public int getType();

}
