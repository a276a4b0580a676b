/*
 * Service listener with a single no-argument notice for a resort credits payment.
 */
package qualelor.royalresortsguest.Services.interfaces;

public interface IResortCreditsPayment  extends IServicesManager {
    void onResortCreditsPayment();
}
