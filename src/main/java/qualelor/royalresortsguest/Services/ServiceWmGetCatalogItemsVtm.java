/*
 * Queries the remote item catalogue with the caller's filter arguments and hands the raw result
 * text node to an IOnGetCatalogItemsVtm listener. GetCatalogItemsVtm inserts two fixed string
 * constants between the passenger count and the five token arguments, then enqueues the call. The
 * reply is parsed as XML with external entities and DTD loading turned off where supported. The
 * first text child of the first <string> element is passed to onGetCatalogItemsVtmSuccess without
 * further parsing. A missing body, an empty element, a parse error or a transport failure each
 * ends in onGetCatalogItemsVtmFailed.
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

import qualelor.royalresortsguest.Services.interfaces.IOnGetCatalogItemsVtm;

public class ServiceWmGetCatalogItemsVtm {
    JSONObject jsonObject;
    JSONArray  jsonArray;
    IQualeLor_Services services;
    public ServiceWmGetCatalogItemsVtm(IQualeLor_Services services) {
        this.services = services;
    }

    /**
     * Every filter, including the transfer type ID and passenger count, is a String and is sent
     * unchanged in this order.
     */
    public void GetCatalogItemsVtm(String sLanguageCode,
                                   String sItemCode,
                                   String sAttributeCodes,
                                   String iTransferTypeID,
                                   String sItemTypeCodes,
                                   String sHotelArrivalCode,
                                   String sHotelDeparturCode,
                                   String iNumPax,
                                   String strToken1,
                                   String strToken2,
                                   String strToken3,
                                   String strToken4,
                                   String strToken5,
                                   final IOnGetCatalogItemsVtm iOnGetCatalogItemsVtm)
    {
        // The two constants take positions 9 and 10, between iNumPax and strToken1. Swapping them
        // or shifting an argument changes which value the service reads in each slot. The same
        // constants appear in ServiceWmGetCalagoHoteles.
        Call<ResponseBody> call = services.wmServiceCatalogItemsVtm(sLanguageCode,sItemCode,sAttributeCodes,iTransferTypeID,sItemTypeCodes,sHotelArrivalCode,
                sHotelDeparturCode,iNumPax,"D+Uc8486oGRjSoaDa+EfCvr13Bblzsw/","D+Uc8486oGRjSoaDa+EfCijqneZlaFinX7yC4Dl2wFc=",strToken1,strToken2,strToken3,strToken4,strToken5);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Retrofit gives a null body for a non-2xx status, and that case is reported as a
                // plain failure.
                if (response.body() == null) {
                    iOnGetCatalogItemsVtm.onGetCatalogItemsVtmFailed();
                    return;
                }
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                DocumentBuilder db;
                try {
                    // If any setFeature throws, the exception is ignored, and the builder keeps
                    // the features set before it.
                    try {
                        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                    } catch (ParserConfigurationException ignored) {
                        // feature not supported by this platform's parser
                    }
                    db = dbf.newDocumentBuilder();

                    // An IOException while reading the stream, or malformed XML, is caught below
                    // and reported as a failure.
                    Document doc = db.parse(new InputSource(response.body().byteStream()));

                    // normalize merges adjacent text nodes, so the whole result text sits in one
                    // child node.
                    doc.getDocumentElement().normalize();
                    NodeList nodes = doc.getElementsByTagName("string");
                    // the first <string> element holds the result text
                    Node element = nodes.item(0);
                    // A reply with no <string> element, or an empty one, is a failure rather than
                    // a null handed to the listener.
                    if (element == null || element.getFirstChild() == null) {
                        iOnGetCatalogItemsVtm.onGetCatalogItemsVtmFailed();
                        return;
                    }
                    element = element.getChildNodes().item(0);
                    // The listener receives the text node, not the <string> element, and reads the
                    // result with getNodeValue().
                    iOnGetCatalogItemsVtm.onGetCatalogItemsVtmSuccess(element);



                } catch (SAXException | IOException | ParserConfigurationException e) {
                    e.printStackTrace();
                    // The stack trace is printed, and the listener gets only the generic failure
                    // call.
                    iOnGetCatalogItemsVtm.onGetCatalogItemsVtmFailed();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network errors and timeouts reach the listener without the Throwable.
                iOnGetCatalogItemsVtm.onGetCatalogItemsVtmFailed();

            }
        });
    }
}
