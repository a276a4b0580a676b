/*
 * Reads an XML response stream and hands the raw text of its first string element, or first
 * anyType element when no string element exists, to a callback without JSON conversion. init
 * reports through IServiceParserXML.parseXML and initResCred through
 * IServiceParserXMLResCred.parseXMLResCred, each first storing its callback and the passed object
 * in this instance's fields. The callback runs after the try block whether or not parsing
 * succeeded.
 */
package qualelor.royalresortsguest.Services;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import qualelor.royalresortsguest.Services.interfaces.IServiceParserXML;
import qualelor.royalresortsguest.Services.interfaces.IServiceParserXMLResCred;

public class ServiceParserXMLNoJSON<T> {
    IServiceParserXML iServiceParserXML;
    T obj;
    /**
     * Set only by initResCred; init leaves it untouched, while both entry points overwrite obj.
     */
    IServiceParserXMLResCred iServiceParserXMLResCred;

    public void init(IServiceParserXML serviceParserXML, InputStream stream, T obj) {
        iServiceParserXML = serviceParserXML;
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        this.obj = obj;
        String content = null;
        try {
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.parse(new InputSource(stream));
            doc.getDocumentElement().normalize();
            NodeList nList = doc.getElementsByTagName("string");
            if (nList.getLength() == 0) {
                nList = doc.getElementsByTagName("anyType");
            }
            // Text of the first child node, or the empty string when no element matched or the
            // element has no children, so for an empty string element the callback gets "", not
            // null.
            content = nList.getLength() == 0 || nList.item(0).getFirstChild() == null ? "" : nList.item(0).getFirstChild().getNodeValue();
            Log.d("", content);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // content is still null here when parsing threw, so the callback sees null for unreadable
        // input and "" for an empty element.
        iServiceParserXML.parseXML(content);
    }
    /**
     * Same extraction as init, step for step, differing only in which callback interface receives
     * the result.
     */
    public void initResCred(IServiceParserXMLResCred serviceParserXML, InputStream stream, T obj) {
        iServiceParserXMLResCred = serviceParserXML;
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        this.obj = obj;
        String content = null;
        try {
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.parse(new InputSource(stream));
            doc.getDocumentElement().normalize();
            NodeList nList = doc.getElementsByTagName("string");
            if (nList.getLength() == 0) {
                nList = doc.getElementsByTagName("anyType");
            }
            content = nList.getLength() == 0 || nList.item(0).getFirstChild() == null ? "" : nList.item(0).getFirstChild().getNodeValue();
            Log.d("", content);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // As in init, a parsing failure passes null.
        iServiceParserXMLResCred.parseXMLResCred(content);
    }
}
