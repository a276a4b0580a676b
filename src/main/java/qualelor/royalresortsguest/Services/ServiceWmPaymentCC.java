/*
 * Sends a credit card payment for a stay through the injected service interface and reports the
 * outcome to an IPaymentService listener. sendPayment stores the listener, builds the request from
 * the card, the stay and a current timestamp, and enqueues it. A reply body is streamed to the XML
 * parser with this object as receiver, while an empty body or a transport failure goes straight to
 * onPaymentFail. parseXML turns the parsed message into onPaymentDone or onPaymentFail, so
 * sendPayment must run first to set the listener that parseXML uses.
 */
package qualelor.royalresortsguest.Services;

import android.content.Context;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import qualelor.royalresortsguest.Models.Card;
import qualelor.royalresortsguest.Models.Response.Stay;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.interfaces.IPaymentService;
import qualelor.royalresortsguest.Services.interfaces.IServiceParserXML;
import qualelor.royalresortsguest.Utilities.Utils;

public class ServiceWmPaymentCC implements IServiceParserXML {
    ServiceParserXMLNoJSON serviceParserXML=new ServiceParserXMLNoJSON();
    IQualeLor_Services services;
    IPaymentService paymentService;
    Context context;
    JSONObject jsonObject;
    public ServiceWmPaymentCC(IQualeLor_Services services) {
        this.services=services;
    }

    public void sendPayment(Context context, final Card card, String amount, Stay sta, String email, final IPaymentService paymentService, String strPeopleFDeskID){
        this.context=context;
        this.paymentService = paymentService;
        String payment=Utils.getPayment();
        // Minute precision in year-month-day hour:minute form, taken from the device's local clock
        // at the moment of the call.
        SimpleDateFormat dateFormat= new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String date = dateFormat.format(Calendar.getInstance().getTime());

        // Arguments are positional in wmServiceWmPaymentCC, so reordering any of them here changes
        // which value the server reads in each slot.
        services.wmServiceWmPaymentCC( Utils.getDataBaseVersion(),sta.getStayInfoID(),
                strPeopleFDeskID, amount,
                card.getNumber(), card.getMonth()+card.getYear(),
                card.getCvv(), sta.getFkAccID(),
                sta.getFkTrxTypeID(), date,
                sta.getAccCode(), email,
                context.getResources().getString(R.string.language), sta.getFkPlaceID(),card.getPesos(),
                "cqsCMUTp8V8wld6dDBoBTw==", "Rhw267Y5Pfkk1SOtnGpwZA==", payment)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        ResponseBody body = response.body();
                        // Retrofit leaves the body null for non-success statuses, so those are
                        // reported with the HTTP status message instead of being parsed.
                        if (body == null) {
                            paymentService.onPaymentFail(response.message());
                            return;
                        }
                        serviceParserXML.init(ServiceWmPaymentCC.this, body.byteStream(), card);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.d("fallo", call.isExecuted()+"");
                        paymentService.onPaymentFail(t.getMessage());
                    }
                });

    }

    @Override
    public void parseJson(JSONArray jsonArray, Object type) {

    }

    @Override
    public void parseXML(String message) {
        // A leading "1" marks an accepted payment; the prefix is stripped before passing it on
        if(message.contains("Approved")){
            // Example: "1, Approved: AUTHCODE=X7" becomes "X7". Any other text containing Approved
            // still counts as done, with only that exact substring removed if it is present.
            message=message.replace("1, Approved: AUTHCODE=","");
            paymentService.onPaymentDone(message);
        }else{
            // Example: "1, Queued" becomes "Queued" and counts as done. Text that does not start
            // with 1, such as "0, Declined", goes to onPaymentFail unchanged.
            if(message.startsWith("1")){
                message=message.replace("1, ","");
                paymentService.onPaymentDone(message);
            }else{
                paymentService.onPaymentFail(message);
            }
        }

    }
}
