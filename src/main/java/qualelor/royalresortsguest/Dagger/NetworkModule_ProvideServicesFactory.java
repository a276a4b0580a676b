/*
 * Dagger factory for the IQualeLor_Services binding. get() obtains a Retrofit from the stored
 * provider, then the static helper calls NetworkModule.provideServices with it and throws
 * NullPointerException on a null result. Fetching the Retrofit first means that, when the provider
 * runs provideRetrofit, the module's static Retrofit field is already assigned by the time
 * provideServices reads it.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import qualelor.royalresortsguest.Services.IQualeLor_Services;

public final class NetworkModule_ProvideServicesFactory implements Factory<IQualeLor_Services> {
  private final NetworkModule module;

  /**
   * Resolved on every get() before provideServices runs, which makes this order of steps the one
   * that sets up the shared Retrofit.
   */
  private final Provider<Retrofit> retrofit2Provider;

  public NetworkModule_ProvideServicesFactory(NetworkModule module,
      Provider<Retrofit> retrofit2Provider) {
    this.module = module;
    this.retrofit2Provider = retrofit2Provider;
  }

  @Override
  public IQualeLor_Services get() {
    return provideServices(module, retrofit2Provider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static NetworkModule_ProvideServicesFactory create(NetworkModule module,
      Provider<Retrofit> retrofit2Provider) {
    return new NetworkModule_ProvideServicesFactory(module, retrofit2Provider);
  }

  /**
   * Takes an already obtained Retrofit; the module method creates the API interface from its
   * static field.
   */
  public static IQualeLor_Services provideServices(NetworkModule instance, Retrofit retrofit2) {
    return Preconditions.checkNotNullFromProvides(instance.provideServices(retrofit2));
  }
}
