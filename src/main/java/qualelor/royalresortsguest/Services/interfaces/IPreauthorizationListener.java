/*
 * Callback that delivers a list of pre-authorizations on success, or an error message on failure.
 */
package qualelor.royalresortsguest.Services.interfaces;

import java.util.List;

import qualelor.royalresortsguest.Models.Response.PreAuthorization;

public interface IPreauthorizationListener {
    void getPreauthorizations(List<PreAuthorization> preauthorizations);
    void onPreauthorizationError(String errorMessage);
}
