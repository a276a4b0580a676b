/*
 * Service listener that receives a RestaurantReservation on success, or a denial message
 * otherwise.
 */
package qualelor.royalresortsguest.Services.interfaces;

import qualelor.royalresortsguest.Models.DataBase.RestaurantReservation;

public interface IReserveService extends IServicesManager {
    void ReserveSuccess(RestaurantReservation restaurantReservation);
    void ReserveDenied(String denied);
}
