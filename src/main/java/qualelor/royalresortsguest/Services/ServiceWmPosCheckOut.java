/*
 * Posts a guest check-out built from a CheckOut request and reports the result to an
 * IChekOutService listener. Only HTTP status 200 counts as success. Any other status passes its
 * status message to onCheckOutFailed, and a transport failure passes the exception message. The
 * response body is never read and both parser callbacks are empty, so nothing reaches parseXML
 * here.
 */
package qualelor.royalresortsguest.Services;

import android.util.Log;

import okhttp3.ResponseBody;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import qualelor.royalresortsguest.Models.Request.CheckOut;
import qualelor.royalresortsguest.Services.interfaces.IChekOutService;
import qualelor.royalresortsguest.Services.interfaces.IServiceParserXML;

public class ServiceWmPosCheckOut implements IServiceParserXML {
    private IQualeLor_Services services;
    public ServiceWmPosCheckOut(IQualeLor_Services services) {
        this.services = services;
    }

    public void posCheckOut(CheckOut checkout,final IChekOutService service){

        // Each argument comes straight from a CheckOut getter, in the positional order that
        // wmPostCheckOut declares.
        services.wmPostCheckOut(checkout.getiType(),
                checkout.getStrStayInfoID(),
                checkout.getStrAccID(),
                checkout.getStrArrivalDate(),
                checkout.getStrDepartureDate(),
                checkout.getStrBellBoydate(),
                checkout.getStrBellBoyBag1(),
                checkout.getStrDataBase(),
                checkout.getStrUserNameWM(),
                checkout.getStrUserPassWord()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The match is exact, so other 2xx codes such as 204 are treated as failures.
                if(response.code()==200){
                    service.onCheckOutSucces();
                }else{
                    service.onCheckOutFailed(response.message());
                }

            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("RESPONSE", t.toString());
                service.onCheckOutFailed(t.getMessage());
            }
        });

    }

    @Override
    public void parseJson(JSONArray jsonArray, Object type) {

    }

    @Override
    public void parseXML(String message) {

    }
}
