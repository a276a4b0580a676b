/*
 * Dagger Factory for IPagaDirect_Services. get() first obtains the SAR Retrofit from
 * retrofitSarProvider and then hands it to PaySarModule.provideServices. Resolving the Retrofit
 * first is what leaves the module's static Retrofit field non-null when provideServices reads it.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import qualelor.royalresortsguest.Services.IPagaDirect_Services;

public final class PaySarModule_ProvideServicesFactory implements Factory<IPagaDirect_Services> {
  private final PaySarModule module;

  private final Provider<Retrofit> retrofitSarProvider;

  public PaySarModule_ProvideServicesFactory(PaySarModule module,
      Provider<Retrofit> retrofitSarProvider) {
    this.module = module;
    this.retrofitSarProvider = retrofitSarProvider;
  }

  @Override
  public IPagaDirect_Services get() {
    return provideServices(module, retrofitSarProvider.get());
  }

  public static PaySarModule_ProvideServicesFactory create(PaySarModule module,
      Provider<Retrofit> retrofitSarProvider) {
    return new PaySarModule_ProvideServicesFactory(module, retrofitSarProvider);
  }

  public static IPagaDirect_Services provideServices(PaySarModule instance, Retrofit retrofitSar) {
    // Rejects a null proxy with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServices(retrofitSar));
  }
}
