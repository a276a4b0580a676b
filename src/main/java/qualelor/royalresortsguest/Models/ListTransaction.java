/*
 * Base class for transaction list rows; subclasses return TYPE_HEADER or TYPE_TRANSACTION from
 * getType.
 */
package qualelor.royalresortsguest.Models;

public abstract class ListTransaction {
    public final static int TYPE_HEADER=0;
    public final static int TYPE_TRANSACTION =1;

    abstract public int getType();
}
