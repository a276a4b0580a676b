/*
 * Wraps a PayMethodDisabled as a list row whose getType always returns TYPE_PayMethodDisable,
 * which keeps disabled methods separate from enabled ones in a mixed list.
 */
package qualelor.royalresortsguest.Models;

import qualelor.royalresortsguest.Models.Response.PayMethodDisabled;

public class PayMethodItemDisabled extends ListPayMethodItem {

    private PayMethodDisabled paymentmethodD;

    public PayMethodDisabled getPayMethodDisabled() {
        return paymentmethodD;
    }

    public void setPayMethodDisabled(PayMethodDisabled Paymethod) {
        this.paymentmethodD = Paymethod;
    }

    @Override
    public int getType() {
        return TYPE_PayMethodDisable;
    }
}
