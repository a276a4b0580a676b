package qualelor.royalresortsguest.Activities.Main_Controller;

import android.widget.Toast;

import qualelor.royalresortsguest.Models.Response.WsPagaDirect;
import qualelor.royalresortsguest.Services.interfaces.IAddAccTrx;
import qualelor.royalresortsguest.Utilities.Utils;

/**
 * Last step: after the update succeeds, it opens Payment_Web_Fragment with the payment's redirect
 * URL and token, passed through the fragment's bundleCXPay.
 */
class SarPayTrxCallback implements IAddAccTrx {
    final SarPaymentCallback outer;
    final WsPagaDirect response;

    SarPayTrxCallback(final SarPaymentCallback outer, final WsPagaDirect response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void onSucces(String response) {
        // this.response is needed because the parameter shadows the field.
        outer.outer.fragment.bundleCXPay.putString("WebPageURLCLBRPay",this.response.getRedirect_url());
        // Payment_Web_Fragment encrypts its payload with the same token the payment was made with.
        outer.outer.fragment.bundleCXPay.putString("TokenCLBRPay", Utils.getFromShared("CLBRTokenPay", outer.outer.fragment.activity.sharedPreferences));
        Payment_Web_Fragment payment_fragment = new Payment_Web_Fragment();
        payment_fragment.setArguments(outer.outer.fragment.bundleCXPay);
        outer.outer.fragment.activity.setFragment(payment_fragment,true);
    }

    @Override
    public void onError(String response) {
        Toast.makeText(outer.outer.fragment.getActivity(),response,Toast.LENGTH_LONG).show();
    }
}
