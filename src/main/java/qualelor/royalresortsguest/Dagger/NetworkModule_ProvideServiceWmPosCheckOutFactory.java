/*
 * Dagger factory for ServiceWmPosCheckOut. On each get() it resolves an IQualeLor_Services from
 * the provider, then the static helper calls NetworkModule.provideServiceWmPosCheckOut and throws
 * NullPointerException if the result is null. Since nothing is cached here, every get() invokes
 * the module method afresh.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.IQualeLor_Services;
import qualelor.royalresortsguest.Services.ServiceWmPosCheckOut;

public final class NetworkModule_ProvideServiceWmPosCheckOutFactory implements Factory<ServiceWmPosCheckOut> {
  private final NetworkModule module;

  /**
   * Called on each get(), before the module method, to supply its argument.
   */
  private final Provider<IQualeLor_Services> iQualeLor_servicesProvider;

  public NetworkModule_ProvideServiceWmPosCheckOutFactory(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    this.module = module;
    this.iQualeLor_servicesProvider = iQualeLor_servicesProvider;
  }

  @Override
  public ServiceWmPosCheckOut get() {
    return provideServiceWmPosCheckOut(module, iQualeLor_servicesProvider.get());
  }

  /**
   * Equivalent to the constructor with the same module and provider.
   */
  public static NetworkModule_ProvideServiceWmPosCheckOutFactory create(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    return new NetworkModule_ProvideServiceWmPosCheckOutFactory(module, iQualeLor_servicesProvider);
  }

  /**
   * Direct route for callers already holding the API object; checkNotNullFromProvides makes a null
   * module result fail immediately with NullPointerException.
   */
  public static ServiceWmPosCheckOut provideServiceWmPosCheckOut(NetworkModule instance,
      IQualeLor_Services iQualeLor_services) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceWmPosCheckOut(iQualeLor_services));
  }
}
