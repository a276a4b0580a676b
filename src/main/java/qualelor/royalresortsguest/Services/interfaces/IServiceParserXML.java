/*
 * Generic receiver for parser output, either a JSON array with a typed tag or a plain message.
 */
package qualelor.royalresortsguest.Services.interfaces;

import org.json.JSONArray;

public interface IServiceParserXML<T> {
    void parseJson(JSONArray jsonArray, T type);
    void parseXML(String message);
}
