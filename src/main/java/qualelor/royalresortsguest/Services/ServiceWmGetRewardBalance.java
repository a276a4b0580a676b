/*
 * Loads a guest's reward points balance, writes it into a TextView and then dismisses a dialog.
 * getRewardBalance sends fixed database and flag values around the person ID and parses the XML
 * reply. It wraps the text of the first <string> element as a JSON array and copies each entry's
 * Balance into the RRRewards model and the view. The dialog is dismissed on each path through the
 * callbacks, failures included, and no other error signal is given to the caller.
 */
package qualelor.royalresortsguest.Services;

import android.app.Dialog;
import android.widget.TextView;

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

import qualelor.royalresortsguest.Models.RRRewards;

public class ServiceWmGetRewardBalance {
    JSONObject jsonObject;
    JSONArray  jsonArray;
    IQualeLor_Services services;
    public ServiceWmGetRewardBalance(IQualeLor_Services services) {

        this.services = services;
    }

    public void getRewardBalance( String sPersonalID,
                                  final RRRewards rrRewards,
                                  final TextView tvPointsBalance,
                                  final Dialog dialog
    )
    {

        // The person ID is sent between the fixed values "CDRPRD" and "true".
        Call<ResponseBody> call = services.wmServiceGetRewardBalance("CDRPRD",sPersonalID,"true");
        // On Android, Retrofit runs this callback on the main thread by default, which setText and
        // dismiss require.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // With no body the view keeps its previous text, and the dialog is still closed.
                if (response.body() == null) {
                    dialog.dismiss();
                    return;
                }
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                DocumentBuilder db;
                try {
                    db = dbf.newDocumentBuilder();

                    Document doc = db.parse(new InputSource(response.body().byteStream()));

                    doc.getDocumentElement().normalize();
                    NodeList nodes = doc.getElementsByTagName("string");
                    // the first <string> element holds a JSON array
                    Node element = nodes.item(0);
                    if (element == null || element.getFirstChild() == null) {
                        dialog.dismiss();
                        return;
                    }
                    element = element.getChildNodes().item(0);
                    StringBuilder sb = new StringBuilder();
                    // Wrapping the text lets org.json read it through getJSONArray("Result"). For
                    // example, [{"Balance":"1200"}] becomes {"Result" :[{"Balance":"1200"}] }.
                    sb.append("{\"Result\" :" + element.getNodeValue() + " }");

                    try {
                        jsonObject = new JSONObject(sb.toString());

                        jsonArray = jsonObject.getJSONArray("Result");

                        // Each entry overwrites the balance. With two entries, the last one wins
                        // in both the model and the view.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            rrRewards.setBalance(jsonArray.getJSONObject(i).getString("Balance"));
                            tvPointsBalance.setText(rrRewards.getBalance());
                        }

                    } catch (JSONException e) {
                        // After a JSON error the view keeps whatever was already written, and
                        // execution falls through to the dismiss below.
                        e.printStackTrace();
                    }


                    // Reached both after a successful JSON read and after a JSON error.
                    dialog.dismiss();



                } catch (SAXException | IOException | ParserConfigurationException e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dialog.dismiss();

            }
        });

    }
}
