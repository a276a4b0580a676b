/*
 * Service listener that receives six lists from one follows request, or a message on failure.
 */
package qualelor.royalresortsguest.Services.interfaces;

import java.util.List;

import qualelor.royalresortsguest.Models.Response.FollowModels.Requiere;
import qualelor.royalresortsguest.Models.Response.FollowModels.ServiceURL;
import qualelor.royalresortsguest.Models.Response.FollowModels.ServiceVTM;
import qualelor.royalresortsguest.Models.Response.FollowModels.ServiceVTMHours;
import qualelor.royalresortsguest.Models.Response.FollowModels.Services;

public interface IFollowsService  extends IServicesManager{
    /**
     * Services is both the first and the last parameter. Because both lists share a type, swapping
     * them still compiles, so callers must keep this order.
     */
    void onSuccesFollows(List<Services> services,
                         List<Requiere> requieres,
                         List<ServiceURL> sericeUrls,
                         List<ServiceVTM> serviceVTMS,
                         List<ServiceVTMHours> serviceVTMHours,
                         List<Services> travelServices);
    void onFailedFollows(String msg);
}
