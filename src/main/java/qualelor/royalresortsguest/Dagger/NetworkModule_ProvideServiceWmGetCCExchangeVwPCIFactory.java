/*
 * Dagger factory for ServiceWmGetCCExchangeVwPCI. get() resolves an IQualeLor_Services from the
 * stored provider, then the static helper calls NetworkModule.provideServiceWmGetCCExchangeVwPCI
 * and throws NullPointerException if that returns null. No result is stored, so each get() makes
 * the module build again.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.IQualeLor_Services;
import qualelor.royalresortsguest.Services.ServiceWmGetCCExchangeVwPCI;

public final class NetworkModule_ProvideServiceWmGetCCExchangeVwPCIFactory implements Factory<ServiceWmGetCCExchangeVwPCI> {
  private final NetworkModule module;

  /**
   * Supplies the API object on every get(); whether it is the same object each time depends on the
   * provider.
   */
  private final Provider<IQualeLor_Services> iQualeLor_servicesProvider;

  public NetworkModule_ProvideServiceWmGetCCExchangeVwPCIFactory(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    this.module = module;
    this.iQualeLor_servicesProvider = iQualeLor_servicesProvider;
  }

  @Override
  public ServiceWmGetCCExchangeVwPCI get() {
    return provideServiceWmGetCCExchangeVwPCI(module, iQualeLor_servicesProvider.get());
  }

  /**
   * Does exactly what the constructor does, taking the module and provider.
   */
  public static NetworkModule_ProvideServiceWmGetCCExchangeVwPCIFactory create(
      NetworkModule module, Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    return new NetworkModule_ProvideServiceWmGetCCExchangeVwPCIFactory(module, iQualeLor_servicesProvider);
  }

  /**
   * Callable directly when the API object is already at hand; checkNotNullFromProvides rejects a
   * null module result with NullPointerException.
   */
  public static ServiceWmGetCCExchangeVwPCI provideServiceWmGetCCExchangeVwPCI(NetworkModule instance,
      IQualeLor_Services iQualeLor_services) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceWmGetCCExchangeVwPCI(iQualeLor_services));
  }
}
