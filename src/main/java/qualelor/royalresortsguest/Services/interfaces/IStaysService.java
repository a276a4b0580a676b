/*
 * Service listener that receives a list of stays, or an error message when retrieval fails.
 */
package qualelor.royalresortsguest.Services.interfaces;

import java.util.List;

import qualelor.royalresortsguest.Models.Response.Stay;

public interface IStaysService extends IServicesManager {
    void getStays(List<Stay> staiesList);
    void onStaysError(String errorMessage);
}
