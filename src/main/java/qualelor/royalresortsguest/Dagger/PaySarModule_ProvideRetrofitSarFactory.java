/*
 * Dagger Factory for the SAR Retrofit instance. Each get() resolves a Converter.Factory and the
 * named base URL from their providers and passes both, with the stored module, to
 * PaySarModule.provideRetrofitSar. Both providers are queried on every call, even when the module
 * returns its stored instance.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class PaySarModule_ProvideRetrofitSarFactory implements Factory<Retrofit> {
  private final PaySarModule module;

  private final Provider<Converter.Factory> converterProvider;

  private final Provider<String> urlSarProvider;

  public PaySarModule_ProvideRetrofitSarFactory(PaySarModule module,
      Provider<Converter.Factory> converterProvider, Provider<String> urlSarProvider) {
    this.module = module;
    this.converterProvider = converterProvider;
    this.urlSarProvider = urlSarProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitSar(module, converterProvider.get(), urlSarProvider.get());
  }

  public static PaySarModule_ProvideRetrofitSarFactory create(PaySarModule module,
      Provider<Converter.Factory> converterProvider, Provider<String> urlSarProvider) {
    return new PaySarModule_ProvideRetrofitSarFactory(module, converterProvider, urlSarProvider);
  }

  public static Retrofit provideRetrofitSar(PaySarModule instance, Converter.Factory converter,
      String urlSar) {
    // A null from the module raises NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitSar(converter, urlSar));
  }
}
