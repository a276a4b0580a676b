/*
 * Callbacks through which a repository returns restaurant reservation lists, insert outcomes and
 * integer delete results.
 */
package qualelor.royalresortsguest.Data.interfaces;

import java.util.List;

import qualelor.royalresortsguest.Models.DataBase.RestaurantReservation;

public interface IRepositoryReservation {
    void getListReservation(List<RestaurantReservation> reservationList);
    void insertReservation(Boolean result);
    void deleteReservation(int result);

}
