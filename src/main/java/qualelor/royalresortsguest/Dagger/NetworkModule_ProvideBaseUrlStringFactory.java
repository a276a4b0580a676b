package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the base URL string. It has no dependencies, so it needs only the module; each get()
 * reads the URL again.
 */
public final class NetworkModule_ProvideBaseUrlStringFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvideBaseUrlStringFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrlString(module);
  }

  public static NetworkModule_ProvideBaseUrlStringFactory create(NetworkModule module) {
    return new NetworkModule_ProvideBaseUrlStringFactory(module);
  }

  public static String provideBaseUrlString(NetworkModule instance) {
    // Throws NullPointerException if Utils.GLOBAL_URL is null.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlString());
  }
}
