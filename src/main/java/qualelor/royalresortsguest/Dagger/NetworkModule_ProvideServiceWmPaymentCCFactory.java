/*
 * Dagger factory for ServiceWmPaymentCC. get() asks the provider for an IQualeLor_Services and
 * gives it, with the module, to the static helper, which calls
 * NetworkModule.provideServiceWmPaymentCC and throws NullPointerException on null. It keeps no
 * state beyond the module and provider, so each get() builds a new wrapper.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.IQualeLor_Services;
import qualelor.royalresortsguest.Services.ServiceWmPaymentCC;

public final class NetworkModule_ProvideServiceWmPaymentCCFactory implements Factory<ServiceWmPaymentCC> {
  private final NetworkModule module;

  /**
   * Consulted on every get(); its value becomes the wrapper's API object.
   */
  private final Provider<IQualeLor_Services> iQualeLor_servicesProvider;

  public NetworkModule_ProvideServiceWmPaymentCCFactory(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    this.module = module;
    this.iQualeLor_servicesProvider = iQualeLor_servicesProvider;
  }

  @Override
  public ServiceWmPaymentCC get() {
    return provideServiceWmPaymentCC(module, iQualeLor_servicesProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static NetworkModule_ProvideServiceWmPaymentCCFactory create(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    return new NetworkModule_ProvideServiceWmPaymentCCFactory(module, iQualeLor_servicesProvider);
  }

  /**
   * Usable without a factory instance when the API object is already held; a null module result
   * becomes a NullPointerException.
   */
  public static ServiceWmPaymentCC provideServiceWmPaymentCC(NetworkModule instance,
      IQualeLor_Services iQualeLor_services) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceWmPaymentCC(iQualeLor_services));
  }
}
