/*
 * Receives the outcome of adding the account transaction on the gateway route and, on success,
 * starts the gateway payment for that transaction.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.widget.Toast;

import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.interfaces.IAddAccTrx;
import qualelor.royalresortsguest.Utilities.Utils;

/**
 * Second step of the chain that Payment_Fragment starts. The later steps reach the fragment
 * through this object's fragment field.
 */
class SarTrxCallback implements IAddAccTrx {
    final Payment_Fragment fragment;
    final Login guest;
    final Float amountAux;

    SarTrxCallback(final Payment_Fragment fragment, final Login guest, final Float amountAux) {
        this.fragment = fragment;
        this.guest = guest;
        this.amountAux = amountAux;
    }

    @Override
    public void onSucces(String response) {

        final String language =  fragment.getActivity().getResources().getString(R.string.language);
        // Builds the return page from the guest's pay URL, the new id and the language, e.g. id
        // 5821 and language "en" add "?trxId=5821&lang=en".
        final String success_url = guest.getWebPageURLSARPay() + "?trxId=" + response + "&lang=" + language;
        final String token = Utils.getFromShared("CLBRTokenPay",fragment.activity.sharedPreferences);

        // The transaction id becomes SarPaymentCallback's idAccTrx and is used later to update this
        // same transaction.
        fragment.activity.serviceWmPaySar.payment(token,amountAux, response, success_url, new SarPaymentCallback(this, response));
    }

    @Override
    public void onError(String response) {
        // Closes the spinner that the apply button opened, since no payment follows.
        fragment.loading.dismiss();
        Toast.makeText(fragment.getActivity(),response,Toast.LENGTH_LONG).show();
    }
}
