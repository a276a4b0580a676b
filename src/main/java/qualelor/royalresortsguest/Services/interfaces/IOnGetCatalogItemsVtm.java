/*
 * Callback that receives a result DOM node, or a bare failure notice with no details.
 */
package qualelor.royalresortsguest.Services.interfaces;

import org.w3c.dom.Node;

public interface IOnGetCatalogItemsVtm {
    void onGetCatalogItemsVtmSuccess(Node result);
    void onGetCatalogItemsVtmFailed();
}
