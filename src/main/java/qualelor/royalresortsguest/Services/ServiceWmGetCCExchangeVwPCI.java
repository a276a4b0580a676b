/*
 * Looks up card information for a card number and an account, and leaves XML parsing to a
 * ServiceParserXMLNoJSON. checkCard stores the IPaymentService, then enqueues wmGetCCExchangeVwPCI
 * with the database version from Utils, the card number and the stay's account ID. The response
 * stream is handed to the parser together with this object as its IServiceParserXML. parseXML
 * passes any result text it receives to paymentService.typeCC, and failures go to onPaymentFail.
 */
package qualelor.royalresortsguest.Services;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import qualelor.royalresortsguest.Activities.BaseActivityWmExecProcedure;
import qualelor.royalresortsguest.Activities.Main_Controller.Main_Controller_Activity;
import qualelor.royalresortsguest.Models.Card;
import qualelor.royalresortsguest.Models.Response.Stay;
import qualelor.royalresortsguest.Services.interfaces.IPaymentService;
import qualelor.royalresortsguest.Services.interfaces.IServiceParserXML;
import qualelor.royalresortsguest.Utilities.Utils;

public class ServiceWmGetCCExchangeVwPCI implements IServiceParserXML {
    IQualeLor_Services services;
    /**
     * checkCard stores the listener here so that parseXML, which receives only a string, can reach
     * the caller. A second checkCard made before the first reply arrives replaces it.
     */
    IPaymentService paymentService;
    BaseActivityWmExecProcedure baseActivityWmExecProcedure;
    JSONObject jsonObject;
    ServiceParserXMLNoJSON serviceParserXML = new ServiceParserXMLNoJSON<>();

    public ServiceWmGetCCExchangeVwPCI(IQualeLor_Services services) {
        this.services = services;
    }

    public void checkCard(Main_Controller_Activity base, final Card card, Stay sta, IPaymentService paymentService) {
        this.paymentService = paymentService;
        Call<ResponseBody> call = services.wmGetCCExchangeVwPCI(Utils.getDataBaseVersion(), card.getNumber(), sta.getFkAccID());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.body() != null) {
                    // The Card object is passed through to the parser alongside the stream.
                    serviceParserXML.init(ServiceWmGetCCExchangeVwPCI.this, response.body().byteStream(), card);
                } else {
                    // A missing body is routed through this callback's own onFailure, so the
                    // caller receives the HTTP status message through onPaymentFail.
                    onFailure(call, new IOException(response.message()));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                paymentService.onPaymentFail(t.getMessage());
            }
        });
    }

    @Override
    public void parseJson(JSONArray jsonArray, Object object) {

    }

    @Override
    public void parseXML(String result) {
        // Uses the listener from the most recent checkCard call.
        paymentService.typeCC(result);

    }

}
