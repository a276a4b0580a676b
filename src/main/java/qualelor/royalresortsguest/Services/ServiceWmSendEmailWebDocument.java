/*
 * Requests a PIN recovery email for a guest and passes the result to the activity's
 * spGetPinRecovery. sendMail starts an 8-second timer alongside the request. A body that arrives
 * in time cancels the timer and goes to the XML parser with this object as receiver, and parseXML
 * then forwards the parsed message. Otherwise the timer reports an empty string, and the shared
 * timedOut flag keeps a late reply from reporting a second result.
 */
package qualelor.royalresortsguest.Services;

import android.os.CountDownTimer;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import qualelor.royalresortsguest.Activities.BaseActivityWmExecProcedure;
import qualelor.royalresortsguest.Models.Guest;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.interfaces.IServiceParserXML;

public class ServiceWmSendEmailWebDocument<T> implements IServiceParserXML {
    IQualeLor_Services services;
    ServiceParserXML serviceParserXML = new ServiceParserXML();
    JSONObject jsonObject;
    BaseActivityWmExecProcedure baseActivityWmExecProcedure;
    public ServiceWmSendEmailWebDocument(IQualeLor_Services services) {
        this.services = services;
    }
    public void sendMail(final BaseActivityWmExecProcedure base, final Guest guest){
        // Reports an empty result if no response arrives within 8 seconds
        final boolean[] timedOut = {false};
        final CountDownTimer countDownTimer = new CountDownTimer(8000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                timedOut[0] = true;
                base.spGetPinRecovery("");
            }
        };
        // Stored before the request because parseXML runs later and has no other reference to the
        // activity it reports to.
        baseActivityWmExecProcedure=base;
        String language=base.getResources().getString(R.string.language);
        services.wmSendEmailWebDocument("CDRPRD",
                "cqsCMUTp8V8wld6dDBoBTw==", "Rhw267Y5Pfkk1SOtnGpwZA==",
                language, "APP_PIN_SBRMS",
                guest.getId(), guest.getId(), "")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // If the response arrives after the 8 seconds, the empty result has
                        // already been reported and the response is ignored.
                        if (timedOut[0]) return;
                        // Without a body the timer is left running to report the empty result.
                        if (response.body() == null) return;
                        countDownTimer.cancel();
                        serviceParserXML.init(ServiceWmSendEmailWebDocument.this, response.body().byteStream(), guest);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
        // The timer starts only after the call is enqueued. The 1000 ms tick interval has no
        // effect because onTick is empty.
        countDownTimer.start();
    }

    @Override
    public void parseJson(JSONArray jsonArray, Object type) {

    }

    @Override
    public void parseXML(String message) {
        baseActivityWmExecProcedure.spGetPinRecovery(message);
    }
}
