/*
 * Single-method listener that hands one PreAuthorization to its implementer.
 */
package qualelor.royalresortsguest.Activities;

import qualelor.royalresortsguest.Models.Response.PreAuthorization;

public interface IOnPreAuthorizationClick {
    void onClickPreauthorization(PreAuthorization authorization);
}
