/*
 * Service listener told of a reservation's success or failure, each with a message.
 */
package qualelor.royalresortsguest.Services.interfaces;

public interface IRestaurantsConfirmationService extends IServicesManager{
    void onSuccesReserve(String mensaje);
    void onFailedReserve(String mensaje);
}
