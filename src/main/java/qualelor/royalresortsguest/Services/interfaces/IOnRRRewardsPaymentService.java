/*
 * Callback that receives a result string on success, or a bare failure notice.
 */
package qualelor.royalresortsguest.Services.interfaces;

public interface IOnRRRewardsPaymentService {
    void onRRRewardsPaymentSuccess(String result);
    void onRRRewardsPaymentFailed();
}
