/*
 * Dagger factory for the Retrofit instance: every get() pulls a converter factory and a base URL
 * from their providers and passes both to NetworkModule.provideRetrofit, caching nothing itself.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Providers rather than values, so the converter and the URL are resolved only when get() runs.
   */
  private final Provider<Converter.Factory> converterProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<Converter.Factory> converterProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.converterProvider = converterProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on each call, so the base URL is read again for every Retrofit
    // built.
    return provideRetrofit(module, converterProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<Converter.Factory> converterProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, converterProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Converter.Factory converter,
      String baseUrl) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(converter, baseUrl));
  }
}
