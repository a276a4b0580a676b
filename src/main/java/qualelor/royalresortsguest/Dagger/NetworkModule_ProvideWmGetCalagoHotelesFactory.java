/*
 * Dagger factory for ServiceWmGetCalagoHoteles. get() pulls an IQualeLor_Services from the stored
 * provider and passes it, through the static helper, to NetworkModule.provideWmGetCalagoHoteles,
 * which must not return null or checkNotNullFromProvides throws NullPointerException. The factory
 * keeps no result, so each get() builds through the module again.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.IQualeLor_Services;
import qualelor.royalresortsguest.Services.ServiceWmGetCalagoHoteles;

public final class NetworkModule_ProvideWmGetCalagoHotelesFactory implements Factory<ServiceWmGetCalagoHoteles> {
  private final NetworkModule module;

  /**
   * Asked for a value on each get(), right before the module method runs.
   */
  private final Provider<IQualeLor_Services> iQualeLor_servicesProvider;

  public NetworkModule_ProvideWmGetCalagoHotelesFactory(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    this.module = module;
    this.iQualeLor_servicesProvider = iQualeLor_servicesProvider;
  }

  @Override
  public ServiceWmGetCalagoHoteles get() {
    return provideWmGetCalagoHoteles(module, iQualeLor_servicesProvider.get());
  }

  /**
   * Static creation method matching the constructor.
   */
  public static NetworkModule_ProvideWmGetCalagoHotelesFactory create(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    return new NetworkModule_ProvideWmGetCalagoHotelesFactory(module, iQualeLor_servicesProvider);
  }

  /**
   * Callable directly with an API object already in hand; a null module result fails here with
   * NullPointerException.
   */
  public static ServiceWmGetCalagoHoteles provideWmGetCalagoHoteles(NetworkModule instance,
      IQualeLor_Services iQualeLor_services) {
    return Preconditions.checkNotNullFromProvides(instance.provideWmGetCalagoHoteles(iQualeLor_services));
  }
}
