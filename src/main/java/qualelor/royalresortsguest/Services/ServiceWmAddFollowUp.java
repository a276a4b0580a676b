/*
 * Sends a guest follow-up record to the remote service and reports the outcome through an
 * IFollowUpService listener. addFollowUp passes every field of the FollowUp, plus an email
 * address, into one wmAddFollowUp call and enqueues it. When the call completes, the XML body is
 * parsed. Success is reported only when the text of the first <string> element is exactly "1,OK".
 * Any other text, a missing body, an empty element, a parse error or a transport failure goes to
 * onAddFollowDenied with whatever reason text is at hand.
 */
package qualelor.royalresortsguest.Services;

import android.util.Log;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import okhttp3.ResponseBody;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import qualelor.royalresortsguest.Models.Response.FollowUp;
import qualelor.royalresortsguest.Services.interfaces.IFollowUpService;

public class ServiceWmAddFollowUp {
    private IQualeLor_Services services;

    public ServiceWmAddFollowUp(IQualeLor_Services services) {
        this.services = services;
    }

    public void addFollowUp(FollowUp followUp, final IFollowUpService followUpService, String emailAddress) {
        // All values are passed by position, so this order must match the parameter order declared
        // for wmAddFollowUp on IQualeLor_Services.
        Call<ResponseBody> call = services.wmAddFollowUp(followUp.getStrDataBase(),followUp.getUnitcode(),followUp.getStayinfoID(),
                followUp.getiPeopleID(),followUp.getfTypeID(),followUp.getReqShort(),followUp.getReqlong(),followUp.getSolution(),
                followUp.getExpect(),followUp.getFinish(),followUp.getStatusID(),followUp.getStrLenguaje(),followUp.getStrDocumentCode()
        ,followUp.getStrUserNameWM(),followUp.getStrUserPassWord(), emailAddress);
        // enqueue returns at once and the listener is called later from Retrofit's callback, so
        // addFollowUp itself produces no result.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Retrofit gives a null body for a non-2xx status, so the HTTP status message
                // becomes the denial reason.
                if (response.body() == null) {
                    followUpService.onAddFollowDenied(response.message());
                    return;
                }
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                DocumentBuilder db;
                try {
                    db = dbf.newDocumentBuilder();

                    Document doc = db.parse(new InputSource(response.body().byteStream()));

                    // normalize merges adjacent text nodes, so the first child of <string> holds
                    // the whole result text rather than a fragment of it.
                    doc.getDocumentElement().normalize();
                    NodeList nodes = doc.getElementsByTagName("string");
                    // the first <string> element holds the result text
                    Node element = nodes.item(0);
                    // An empty <string/> has no child node, and that case is denied with an empty
                    // reason.
                    if (element == null || element.getFirstChild() == null) {
                        followUpService.onAddFollowDenied("");
                        return;
                    }
                    element = element.getChildNodes().item(0);
                    Log.d("HOL",element.getNodeValue());

                    // The match is exact and case-sensitive. For example, "1,OK" succeeds, while
                    // "1, OK" or "0,Error" is denied with that text as the reason.
                    if(element.getNodeValue().equals("1,OK")){
                        followUpService.onAddFollowSucces();
                    }else{
                        followUpService.onAddFollowDenied(element.getNodeValue());
                    }


                } catch (SAXException | IOException | ParserConfigurationException e) {
                    e.printStackTrace();
                    followUpService.onAddFollowDenied(e.getMessage());
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // Network errors and timeouts land here, and the Throwable's message, which can be
                // null, is passed on as the reason.
                followUpService.onAddFollowDenied(t.getMessage());

            }
        });

    }

}
