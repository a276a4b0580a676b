/*
 * Callback that receives a DOM node on success, or a no-argument notice on failure.
 */
package qualelor.royalresortsguest.Services.interfaces;

import org.w3c.dom.Node;

public interface IOnGetCalagoHoteles {
    void onGetCalagoHotelesSuccess(Node calagoHoteles);
    void onGetCalagoHotelesFailed();
}
