/*
 * Payment listener; ServiceWmPaymentCC and wmCallPostAuthMobile call its done and fail methods.
 */
package qualelor.royalresortsguest.Services.interfaces;

public interface IPaymentService extends IServicesManager {
    void onPaymentFail(String msg);
    void onPaymentDone(String msg);
    void typeCC(String num);
}
