/*
 * Charges an amount against a guest's reward account and reports the server's result strings
 * through IOnRRRewardsPaymentService. applyRewardCharge combines its eight arguments with five
 * fixed values in one wmServiceApplyRewardCharge call. On completion it parses the XML body,
 * treats the text of the first <string> element as a JSON array and reads strResult from each
 * entry. A missing body, an empty element, an XML or JSON error, or a transport failure each calls
 * onRRRewardsPaymentFailed.
 */
package qualelor.royalresortsguest.Services;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import qualelor.royalresortsguest.Services.interfaces.IOnRRRewardsPaymentService;

public class ServiceWmApplyRewardCharge {
    /**
     * Set by each response callback to the wrapper object and its Result array from the most
     * recent parse.
     */
    JSONObject jsonObject;
    JSONArray jsonArray;
    IQualeLor_Services services;
    public ServiceWmApplyRewardCharge(IQualeLor_Services services) {
        this.services = services;
    }

    public void applyRewardCharge(String strAccId,
                                  String iPersonaID,
                                  String iKeyCardID,
                                  String strPlaceCode,
                                  String mAmount,
                                  String iStoreID,
                                  String sRemark,
                                  String dTrxDate,
                                  final IOnRRRewardsPaymentService iOnRRRewardsPaymentService
    ){
        // Fixed values fill positions 1, 3, 9, 10 and 13. The caller's values go to positions 2, 4
        // to 8, 11 and 12. The amount and date are strings and are sent unchanged.
        Call<ResponseBody> call = services.wmServiceApplyRewardCharge("FDESK_CANCUN",
                strAccId,
                "RRPPAY",
                iPersonaID,
                iKeyCardID,
                strPlaceCode,
                mAmount,
                iStoreID,
                "RRP",
                "",
                sRemark,
                dTrxDate,
                "usrGuestApp");

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.body() == null) {
                    iOnRRRewardsPaymentService.onRRRewardsPaymentFailed();
                    return;
                }
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                DocumentBuilder db;
                try {
                    // The inner try keeps an unsupported feature from being fatal. If one
                    // setFeature throws, the builder is still created with whatever features were
                    // set before it.
                    try {
                        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                    } catch (ParserConfigurationException ignored) {
                        // feature not supported by this platform's parser
                    }
                    db = dbf.newDocumentBuilder();

                    Document doc = db.parse(new InputSource(response.body().byteStream()));

                    doc.getDocumentElement().normalize();
                    NodeList nodes = doc.getElementsByTagName("string");
                    // the first <string> element holds a JSON array
                    Node element = nodes.item(0);
                    // An empty <string/> has no text child, and it is reported as a failure.
                    if (element == null || element.getFirstChild() == null) {
                        iOnRRRewardsPaymentService.onRRRewardsPaymentFailed();
                        return;
                    }
                    element = element.getChildNodes().item(0);
                    StringBuilder sb = new StringBuilder();
                    // Wrapping the array text in an object lets org.json read it through
                    // getJSONArray("Result"). For example, [{"strResult":"OK"}] becomes {"Result"
                    // :[{"strResult":"OK"}] }. Text that is not a JSON array makes the parse or
                    // getJSONArray throw JSONException, which leads to the failure callback.
                    sb.append("{\"Result\" :" + element.getNodeValue() + " }");


                    try {
                        jsonObject = new JSONObject(sb.toString());

                        jsonArray = jsonObject.getJSONArray("Result");

                        // onRRRewardsPaymentSuccess runs once per array entry. A two-entry array
                        // gives two success calls, and an empty array gives no callback at all.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // getString throws if an entry has no strResult. In that case the
                            // success calls for earlier entries have already been made before the
                            // failure callback fires.
                            String result = jsonArray.getJSONObject(i).getString("strResult");
                            iOnRRRewardsPaymentService.onRRRewardsPaymentSuccess(result);

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        iOnRRRewardsPaymentService.onRRRewardsPaymentFailed();
                    }


                } catch (SAXException | IOException | ParserConfigurationException e) {
                    e.printStackTrace();
                    iOnRRRewardsPaymentService.onRRRewardsPaymentFailed();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport errors reach the listener without the Throwable's detail.
                iOnRRRewardsPaymentService.onRRRewardsPaymentFailed();

            }
        });

    }
}
