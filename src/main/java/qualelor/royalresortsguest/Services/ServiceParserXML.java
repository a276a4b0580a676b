/*
 * Reads an XML response stream, takes the text of the first string element, or the first anyType
 * element when there is none, and turns it into a JSONArray. After parsing, the IServiceParserXML
 * callback gets parseJson with the array and the passed object on success, or parseXML("ok")
 * otherwise. XML and JSON exceptions are printed and swallowed, so a failure reaches the callback
 * the same way as an empty response.
 */
package qualelor.royalresortsguest.Services;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import qualelor.royalresortsguest.Models.Response.PeopleStay;
import qualelor.royalresortsguest.Models.Response.Transaction;
import qualelor.royalresortsguest.Services.interfaces.IServiceParserXML;

public class ServiceParserXML<T> {
    IServiceParserXML iServiceParserXML;
    T obj;
    public void init(IServiceParserXML serviceParserXML, InputStream stream, T obj) {
        iServiceParserXML = serviceParserXML;
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        this.obj = obj;
        JSONArray jArray = null;
        try {
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.parse(new InputSource(stream));
            doc.getDocumentElement().normalize();
            // getElementsByTagName returns matches in document order, so only the first matching
            // element's text is used.
            NodeList nList = doc.getElementsByTagName("string");
            if (nList.getLength() == 0) {
                nList = doc.getElementsByTagName("anyType");
            }
            // A node value is null when the first child is an element rather than text, so this
            // guard sends such responses to the parseXML("ok") path.
            if (nList.getLength() > 0 && nList.item(0).getFirstChild() != null
                    && nList.item(0).getFirstChild().getNodeValue() != null) {
            Log.d("", nList.item(0).getChildNodes().item(0).getNodeValue());
            try {
                String content = nList.item(0).getChildNodes().item(0).getNodeValue();
                // segments after the first "&SEP&" are joined into one JSON array text
                String[] resultado1 = content.split("&SEP&");
                String message = "";
                // The runtime class of obj decides the wrapping; a null obj matches neither type.
                // For a Transaction, "X&SEP&{a}&SEP&{b}" builds "[{a},{b}," and dropping the last
                // comma yields "[{a},{b}]".
                if (obj instanceof Transaction || obj instanceof PeopleStay) {
                    message = "[";
                }
                if(resultado1.length > 1) {
                    for(int j = 1; j < resultado1.length;j+=1){
                        message += resultado1[j] + ",";
                    }
                    if (obj instanceof Transaction || obj instanceof PeopleStay) {
                        message = message.substring(0,message.length()-1) + "]";
                    }
                    jArray = new JSONArray(message);
                }else{
                    // With no separator the whole text must itself be a JSON array; split drops
                    // trailing empty pieces, so "[1]&SEP&" also lands here as "[1]".
                    jArray = new JSONArray(resultado1[0]);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            }
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (jArray != null) {
            iServiceParserXML.parseJson(jArray, obj);
        } else {
            iServiceParserXML.parseXML("ok");
        }
    }
}
