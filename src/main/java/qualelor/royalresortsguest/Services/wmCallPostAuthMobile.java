/*
 * Submits a payment request tied to an existing pre-authorization's transaction ID and reports the
 * outcome to an IPaymentService listener. sendPayment stores the listener and the context,
 * enqueues the request with several fixed arguments, and sends any reply body to the XML parser
 * with this object as receiver. An empty body or a transport failure goes to onPaymentFail
 * instead. parseXML then maps the parsed message to onPaymentDone or onPaymentFail, using the
 * listener that sendPayment stored.
 */
package qualelor.royalresortsguest.Services;

import android.content.Context;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import qualelor.royalresortsguest.Models.Response.PreAuthorization;
import qualelor.royalresortsguest.Models.Response.Stay;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.interfaces.IPaymentService;
import qualelor.royalresortsguest.Services.interfaces.IServiceParserXML;
import qualelor.royalresortsguest.Utilities.Utils;

public class wmCallPostAuthMobile<T> implements IServiceParserXML {
    ServiceParserXMLNoJSON serviceParserXML=new ServiceParserXMLNoJSON();
    IQualeLor_Services services;
    IPaymentService paymentService;
    Context context;
    JSONObject jsonObject;
    public wmCallPostAuthMobile(IQualeLor_Services services) {
        this.services=services;
    }

    public void sendPayment(Context context, final PreAuthorization preAuthorization, String amount, String fdesk, Stay sta, String email, IPaymentService paymentService){
        // The listener is kept in a field because parseXML runs later and cannot reach the method
        // parameter.
        this.paymentService = paymentService;
        this.context=context;
        String payment=Utils.getPayment();
        services.wmCallPostAuthMobile(
                Utils.getDataBaseVersion(), preAuthorization.getAccTrxID(), amount, "POSTAUTHBAN", "Y", email, fdesk, payment,
                "cqsCMUTp8V8wld6dDBoBTw==", context.getResources().getString(R.string.language), "Rhw267Y5Pfkk1SOtnGpwZA==" )
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        ResponseBody body = response.body();
                        if (body == null) {
                            wmCallPostAuthMobile.this.paymentService.onPaymentFail(response.message());
                            return;
                        }
                        serviceParserXML.init(wmCallPostAuthMobile.this, body.byteStream(), preAuthorization);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        wmCallPostAuthMobile.this.paymentService.onPaymentFail(t.getMessage());
                    }
                });

    }
    @Override
    public void parseJson(JSONArray jsonArray, Object type) {

    }

    @Override
    public void parseXML(String message) {
        if(message.contains("Approved")){
            // Example: "0,Approved: AUTHCODE=X7" becomes "X7". The removed prefix has no space
            // after the comma, so "0, Approved: AUTHCODE=X7" passes through unchanged.
            message=message.replace("0,Approved: AUTHCODE=","");
            paymentService.onPaymentDone(message);
        }else{
            // Any message without Approved counts as a failure here, whatever its leading digit.
            paymentService.onPaymentFail(message);
        }
    }
}
