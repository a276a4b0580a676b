/*
 * Offers the same two parser callbacks as IServiceParserXML, under distinct method names.
 */
package qualelor.royalresortsguest.Services.interfaces;

import org.json.JSONArray;

public interface IServiceParserXMLResCred<T> {
    void parseJsonResCred(JSONArray jsonArray, T type);
    void parseXMLResCred(String message);
}
