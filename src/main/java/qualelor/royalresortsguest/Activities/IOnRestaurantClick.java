/*
 * Single-method listener that hands one Restaurant to its implementer.
 */
package qualelor.royalresortsguest.Activities;

import qualelor.royalresortsguest.Models.Response.Restaurant;

public interface IOnRestaurantClick {
    void onClickRestaunt(Restaurant restaurant);
}
