/*
 * Empty interface that declares no methods for implementers to supply.
 */
package qualelor.royalresortsguest.Services.interfaces;

public interface IServiceWmPaymentCC {
}
