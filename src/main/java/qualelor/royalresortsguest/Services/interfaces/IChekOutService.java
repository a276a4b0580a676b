package qualelor.royalresortsguest.Services.interfaces;

/**
 * Check-out listener; ServiceWmPosCheckOut calls the failure method with an HTTP message or an
 * exception message.
 */
public interface IChekOutService extends IServicesManager {
    void onCheckOutSucces();
    void onCheckOutFailed(String msg);
}
