/*
 * Service listener that receives a services list and a restaurant list together in one call, or a
 * failure message.
 */
package qualelor.royalresortsguest.Services.interfaces;

import java.util.List;

import qualelor.royalresortsguest.Models.Response.FollowModels.Services;
import qualelor.royalresortsguest.Models.Response.Restaurant;

public interface IRestaurantsService extends IServicesManager {
    void onSuccesRestaurants(List<Services> services, List<Restaurant> restaurant);
    void onFailedRestaurants(String msg);
}
