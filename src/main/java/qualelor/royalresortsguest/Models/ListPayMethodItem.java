/*
 * Base class for payment method rows, which getType marks as enabled or disabled.
 */
package qualelor.royalresortsguest.Models;

public abstract class ListPayMethodItem {
    public final static int TYPE_PayMethod = 0;
    public final static int TYPE_PayMethodDisable = 1;

    abstract public int getType();
}
