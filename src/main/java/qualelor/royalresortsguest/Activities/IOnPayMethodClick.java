/*
 * Single-method listener that hands one PaymentMethod to its implementer.
 */
package qualelor.royalresortsguest.Activities;

import qualelor.royalresortsguest.Models.Response.PaymentMethod;

public interface IOnPayMethodClick {
    void onClickPayMethod(PaymentMethod method);
}
