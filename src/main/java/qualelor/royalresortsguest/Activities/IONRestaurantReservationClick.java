/*
 * Single-method listener that hands one RestaurantReservation to its implementer.
 */
package qualelor.royalresortsguest.Activities;

import qualelor.royalresortsguest.Models.DataBase.RestaurantReservation;

public interface IONRestaurantReservationClick {
    void onClickRestaurantReservation(RestaurantReservation restaurant);
}
