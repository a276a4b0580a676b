/*
 * Callback that receives a list of restaurant availability entries on success, or an error message
 * on failure.
 */
package qualelor.royalresortsguest.Services.interfaces;

import java.util.List;

import qualelor.royalresortsguest.Models.Response.RestaurantAvailability;

public interface IRestaurantAvailabilityService {
    void onSuccesRestaurants(List<RestaurantAvailability> restaurant);
    void onErrorRestaurants(String msg);
}
