/*
 * Posts a payment through IPagaDirect_Services with a bearer token and always reports the result
 * as a WsPagaDirect. onResponsePayment receives the converted body for any HTTP response. On a
 * transport failure it receives an object built locally with success set to false and the error
 * message.
 */
package qualelor.royalresortsguest.Services;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import qualelor.royalresortsguest.Models.Response.WsPagaDirect;
import qualelor.royalresortsguest.Services.interfaces.IServiceWmPaymentSar;

public class ServiceWmPaySar {
    IPagaDirect_Services pagaDirect_services;

    public ServiceWmPaySar(IPagaDirect_Services pagaDirect_services) {
        this.pagaDirect_services = pagaDirect_services;
    }

    public void payment(String token, Float amount, String reference, String url, final IServiceWmPaymentSar iServiceWmPaymentSar) {
        // The token is sent as an Authorization-style value. For example, token "abc" becomes
        // "Bearer abc".
        Call<WsPagaDirect> call = pagaDirect_services.payments("Bearer " + token, amount, reference, url);
        call.enqueue(new Callback<WsPagaDirect>() {
            @Override
            public void onResponse(Call<WsPagaDirect> call, Response<WsPagaDirect> response) {
                // For a non-2xx status Retrofit gives a null body, and that null is passed on
                // unchanged.
                iServiceWmPaymentSar.onResponsePayment(response.body());
            }

            @Override
            public void onFailure(Call<WsPagaDirect> call, Throwable t) {
                // Builds a failed result locally, so the listener handles both outcomes through
                // the same method.
                WsPagaDirect wsPagaDirect = new WsPagaDirect();
                wsPagaDirect.setSuccess(false);
                wsPagaDirect.setError(t.getLocalizedMessage());
                iServiceWmPaymentSar.onResponsePayment(wsPagaDirect);
            }
        });

    }

}
