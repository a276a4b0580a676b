/*
 * Requests a hotel catalogue from the remote service and hands the raw result text node to an
 * IOnGetCalagoHoteles listener. GetCalagoHoteles sends two fixed string constants ahead of the
 * language, mode and five token arguments, then enqueues the call. It parses the XML reply with
 * external entities and DTD loading disabled where the parser supports that. The first text child
 * of the first <string> element goes to onGetCalagoHotelesSuccess unparsed. Every failure path
 * calls onGetCalagoHotelesFailed, which carries no detail.
 */
package qualelor.royalresortsguest.Services;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import qualelor.royalresortsguest.Services.interfaces.IOnGetCalagoHoteles;

public class ServiceWmGetCalagoHoteles {
    JSONObject jsonObject;
    JSONArray  jsonArray;
    IQualeLor_Services services;
    public ServiceWmGetCalagoHoteles(IQualeLor_Services services) {
        this.services = services;
    }

    public void GetCalagoHoteles(String sleguage,
                                 String iModo,
                                 String strToken1,
                                 String strToken2,
                                 String strToken3,
                                 String strToken4,
                                 String strToken5,
                                 final IOnGetCalagoHoteles iOnGetCalagoHoteles)
    {
        // The two leading constants are sent unchanged on every request.
        // ServiceWmGetCatalogItemsVtm sends the same two values separately, so changing them here
        // does not change them there.
        Call<ResponseBody> call = services.wmServiceGetCalagoHoteles("D+Uc8486oGRjSoaDa+EfCvr13Bblzsw/","D+Uc8486oGRjSoaDa+EfCijqneZlaFinX7yC4Dl2wFc=",sleguage,iModo,strToken1,strToken2,strToken3,strToken4,strToken5);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // The body is read once into a local, so the null check and byteStream() use the
                // same object.
                ResponseBody body = response.body();
                if (body == null) {
                    iOnGetCalagoHoteles.onGetCalagoHotelesFailed();
                    return;
                }
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                DocumentBuilder db;
                try {
                    // An unsupported feature is ignored, and the builder is then created with the
                    // features set before the exception.
                    try {
                        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                    } catch (ParserConfigurationException ignored) {
                        // feature not supported by this platform's parser
                    }
                    db = dbf.newDocumentBuilder();

                    Document doc = db.parse(new InputSource(body.byteStream()));

                    // normalize merges adjacent text nodes, so the first child below carries the
                    // full result text.
                    doc.getDocumentElement().normalize();
                    NodeList nodes = doc.getElementsByTagName("string");
                    // the first <string> element holds the result text
                    Node element = nodes.item(0);
                    // An empty <string/> has no text child, and it is reported as a failure rather
                    // than passing null to the listener.
                    if (element == null || element.getFirstChild() == null) {
                        iOnGetCalagoHoteles.onGetCalagoHotelesFailed();
                        return;
                    }
                    element = element.getChildNodes().item(0);
                    // The listener receives the text node itself, and the result is read from it
                    // with getNodeValue().
                    iOnGetCalagoHoteles.onGetCalagoHotelesSuccess(element);



                } catch (SAXException | IOException | ParserConfigurationException e) {
                    e.printStackTrace();
                    iOnGetCalagoHoteles.onGetCalagoHotelesFailed();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport errors are reported without the Throwable.
                iOnGetCalagoHoteles.onGetCalagoHotelesFailed();

            }
        });
    }

}
