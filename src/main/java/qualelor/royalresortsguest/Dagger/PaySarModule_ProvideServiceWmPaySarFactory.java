/*
 * Dagger Factory for ServiceWmPaySar. Each get() fetches an IPagaDirect_Services from its provider
 * and passes it, with the stored PaySarModule, to provideServiceWmPaySar, which wraps it in a new
 * ServiceWmPaySar. Whether the result is shared is decided by the component holding this factory,
 * not here.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.IPagaDirect_Services;
import qualelor.royalresortsguest.Services.ServiceWmPaySar;

public final class PaySarModule_ProvideServiceWmPaySarFactory implements Factory<ServiceWmPaySar> {
  private final PaySarModule module;

  private final Provider<IPagaDirect_Services> iPagaDirect_ServicesProvider;

  public PaySarModule_ProvideServiceWmPaySarFactory(PaySarModule module,
      Provider<IPagaDirect_Services> iPagaDirect_ServicesProvider) {
    this.module = module;
    this.iPagaDirect_ServicesProvider = iPagaDirect_ServicesProvider;
  }

  @Override
  public ServiceWmPaySar get() {
    return provideServiceWmPaySar(module, iPagaDirect_ServicesProvider.get());
  }

  public static PaySarModule_ProvideServiceWmPaySarFactory create(PaySarModule module,
      Provider<IPagaDirect_Services> iPagaDirect_ServicesProvider) {
    return new PaySarModule_ProvideServiceWmPaySarFactory(module, iPagaDirect_ServicesProvider);
  }

  public static ServiceWmPaySar provideServiceWmPaySar(PaySarModule instance,
      IPagaDirect_Services iPagaDirect_services) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceWmPaySar(iPagaDirect_services));
  }
}
