/*
 * Callback that is handed a result DOM node on success, or told of failure without details.
 */
package qualelor.royalresortsguest.Services.interfaces;

import org.w3c.dom.Node;

public interface IOnGetWSResultNodeResponse{

    void onGetWSResultNodeResponseSuccess(Node result);
    void onGetWSResultNodeResponseFailed();
}
