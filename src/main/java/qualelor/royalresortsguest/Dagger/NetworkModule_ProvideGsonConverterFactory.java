/*
 * Dagger factory for the Converter.Factory binding: get() calls NetworkModule.provideGsonConverter
 * through the static helper, which throws NullPointerException if the module returns null. It
 * needs no other dependency, so the module is its only state.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class NetworkModule_ProvideGsonConverterFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonConverterFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    // provideGsonConverter calls GsonConverterFactory.create() each time, so this factory on its
    // own yields a new converter on every call.
    return provideGsonConverter(module);
  }

  public static NetworkModule_ProvideGsonConverterFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonConverterFactory(module);
  }

  public static Converter.Factory provideGsonConverter(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverter());
  }
}
