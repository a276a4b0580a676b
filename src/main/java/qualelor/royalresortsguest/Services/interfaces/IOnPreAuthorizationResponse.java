/*
 * Callback with a single method that receives a list of pre-authorizations; it has no error path.
 */
package qualelor.royalresortsguest.Services.interfaces;

import java.util.List;

import qualelor.royalresortsguest.Models.Response.PreAuthorization;

public interface IOnPreAuthorizationResponse {
    void onPreAuthorizationResponse(List<PreAuthorization> response);
}
