/*
 * Receives the gateway's answer to the card payment. On success it records the gateway transaction
 * id on the account transaction and moves on to SarPayTrxCallback; any other answer is shown in a
 * toast.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.widget.Toast;

import qualelor.royalresortsguest.Models.Response.WsPagaDirect;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.interfaces.IServiceWmPaymentSar;

class SarPaymentCallback implements IServiceWmPaymentSar {
    final SarTrxCallback outer;
    /**
     * Account transaction id created before the payment. spUpdAccTrxPay pairs it with the
     * gateway's id.
     */
    final String idAccTrx;

    SarPaymentCallback(final SarTrxCallback outer, final String idAccTrx) {
        this.outer = outer;
        this.idAccTrx = idAccTrx;
    }

    @Override
    public void onResponsePayment(WsPagaDirect response) {
        // The pay screen's spinner has waited for the gateway's answer.
        outer.fragment.loading.dismiss();
        // A null answer shows the generic strMessage text instead of a gateway error.
        if(response != null){

            if(response.isSuccess()){
                outer.fragment.activity.serviceWmExecProcedure.spUpdAccTrxPay(idAccTrx,response.getTransaction_id(), new SarPayTrxCallback(this, response));

            }else{
                Toast.makeText(outer.fragment.getActivity(),response.getError(),Toast.LENGTH_LONG).show();
            }

        }else{
            Toast.makeText(outer.fragment.getActivity(),R.string.strMessage,Toast.LENGTH_LONG).show();
        }
    }
}
