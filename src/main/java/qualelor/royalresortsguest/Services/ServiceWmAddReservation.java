/*
 * Submits a reservation to the remote service and hands the raw result text node back through
 * IOnGetWSResultNodeResponse. AddReservation forwards its 34 string arguments in order, appends
 * five fixed trailing values and enqueues the call. The callback parses the XML body with external
 * entities and external DTD loading turned off where the parser allows it. The first text child of
 * the first <string> element is passed on unparsed, so the listener is left to interpret the
 * result. Every failure path (no body, empty element, parse error, transport error) calls the same
 * no-argument failure method, so the listener cannot tell these cases apart.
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

import qualelor.royalresortsguest.Services.interfaces.IOnGetWSResultNodeResponse;

public class ServiceWmAddReservation {
    JSONObject jsonObject;
    JSONArray  jsonArray;
    IQualeLor_Services services;
    public ServiceWmAddReservation(IQualeLor_Services services) {
        this.services = services;
    }

    /**
     * Turns one parser feature off and swallows the ParserConfigurationException that a
     * DocumentBuilderFactory throws when it does not recognise the feature. Because each feature
     * goes through its own call, one unsupported feature does not stop the remaining ones from
     * being set.
     */
    private static void setFeatureIfSupported(DocumentBuilderFactory dbf, String feature) {
        try {
            dbf.setFeature(feature, false);
        } catch (ParserConfigurationException e) {
            // feature not available on this parser
        }
    }

    /**
     * Every parameter is a String, including dates, counts, IDs and yes/no flags, so the caller
     * must already have applied any formatting the service expects. The values are sent in
     * declaration order.
     */
    public void AddReservation(String sResTypeCode,
                           String sLanguageCode,
                           String sSourceCode,
                           String iPeopleFromCDRID,
                           String sFname,
                           String sLname1,
                           String sEmailAddress,
                           String sTerminalCode,
                           String sWorkStationCode,
                           String sUserLogin,
                           String iApplicationClient,
                           String IItemVariantID,
                           String iPax,
                           String sArrivalHotelCode,
                           String sDepartureHotelCode,
                           String SPaymentTypeCode,
                           String sRoom,
                           String SConfirmationCode,
                           String dtArrivalDate,
                           String sArrivalFlightCode,
                           String sArrivalComment,
                           String dtDepartureDate,
                           String sDepartureFlightCode,
                           String ynArrival,
                           String iArrivalHotelID,
                           String iDepartureHotelID,
                           String ynIncludeDetail,
                           String SLimitDate,
                           String DtDateIn,
                           String DtDateOut,
                           String STransferTypeCode,
                           String SWebDocumentCode,
                           String SOrigin,
                           String SDestiny,
                               final IOnGetWSResultNodeResponse iOnGetWSResultNodeResponse
)
            {
        // After SDestiny come four empty strings and "POS", which fill the last five parameters of
        // wmServiceAddReservation. These are the same trailing values that
        // ServiceWmGetFlightVtmTrans sends to its own call.
        Call<ResponseBody> call = services.wmServiceAddReservation(sResTypeCode,sLanguageCode,sSourceCode,iPeopleFromCDRID,sFname,sLname1,sEmailAddress,
                sTerminalCode,sWorkStationCode,sUserLogin,iApplicationClient,IItemVariantID,iPax,sArrivalHotelCode,sDepartureHotelCode,SPaymentTypeCode,
                sRoom,SConfirmationCode,dtArrivalDate,sArrivalFlightCode,sArrivalComment,dtDepartureDate,sDepartureFlightCode,ynArrival,iArrivalHotelID,
                iDepartureHotelID,ynIncludeDetail,SLimitDate,DtDateIn,DtDateOut,STransferTypeCode,
                SWebDocumentCode,SOrigin,SDestiny,"","","","","POS");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.body() == null) {
                    iOnGetWSResultNodeResponse.onGetWSResultNodeResponseFailed();
                    return;
                }
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                DocumentBuilder db;
                try {
                    // These features must be set on the factory before newDocumentBuilder is
                    // called, or the builder created below will not use them.
                    setFeatureIfSupported(dbf, "http://xml.org/sax/features/external-general-entities");
                    setFeatureIfSupported(dbf, "http://xml.org/sax/features/external-parameter-entities");
                    setFeatureIfSupported(dbf, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
                    db = dbf.newDocumentBuilder();

                    Document doc = db.parse(new InputSource(response.body().byteStream()));

                    doc.getDocumentElement().normalize();
                    NodeList nodes = doc.getElementsByTagName("string");
                    // the first <string> element holds the result text
                    Node element = nodes.item(0);
                    // An empty <string/> has no text child, and it is reported as a failure rather
                    // than passing null to the listener.
                    if (element == null || element.getFirstChild() == null) {
                        iOnGetWSResultNodeResponse.onGetWSResultNodeResponseFailed();
                        return;
                    }
                    // The listener receives the text node, not the <string> element, and the
                    // result text is read from it with getNodeValue().
                    element = element.getChildNodes().item(0);
                iOnGetWSResultNodeResponse.onGetWSResultNodeResponseSuccess(element);



                } catch (SAXException | IOException | ParserConfigurationException e) {
                    // The stack trace goes to standard error, and the listener gets only the
                    // generic failure call.
                    e.printStackTrace();
                    iOnGetWSResultNodeResponse.onGetWSResultNodeResponseFailed();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The Throwable is dropped here, so transport errors reach the listener without
                // any detail.
                iOnGetWSResultNodeResponse.onGetWSResultNodeResponseFailed();

            }
        });
    }
}
