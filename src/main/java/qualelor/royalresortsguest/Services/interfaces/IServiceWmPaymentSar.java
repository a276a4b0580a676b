/*
 * Callback with one method that receives a WsPagaDirect response.
 */
package qualelor.royalresortsguest.Services.interfaces;

import qualelor.royalresortsguest.Models.Response.WsPagaDirect;

public interface IServiceWmPaymentSar {
    void onResponsePayment(WsPagaDirect response);
}
