/*
 * Wraps an enabled PaymentMethod as a list row whose getType always returns TYPE_PayMethod, so
 * code reading the type can pick the matching layout.
 */
package qualelor.royalresortsguest.Models;

import qualelor.royalresortsguest.Models.Response.PaymentMethod;

public class PayMethodItem  extends ListPayMethodItem {
    private PaymentMethod paymentmethod;

    public PaymentMethod getPayMethod() {
        return paymentmethod;
    }

    public void setPayMethod(PaymentMethod Paymethod) {
        this.paymentmethod = Paymethod;
    }

    @Override
    public int getType() {
       return TYPE_PayMethod;
    }
}
