/*
 * Supplies a wmCallPostAuthMobile to Dagger by delegating to
 * NetworkModule.providewmCallPostAuthMobile. Each get() resolves an IQualeLor_Services from its
 * provider and passes it, with the stored module, to the static provide method, which refuses a
 * null result.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.IQualeLor_Services;
import qualelor.royalresortsguest.Services.wmCallPostAuthMobile;

public final class NetworkModule_ProvidewmCallPostAuthMobileFactory implements Factory<wmCallPostAuthMobile> {
  private final NetworkModule module;

  private final Provider<IQualeLor_Services> iQualeLor_servicesProvider;

  public NetworkModule_ProvidewmCallPostAuthMobileFactory(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    this.module = module;
    this.iQualeLor_servicesProvider = iQualeLor_servicesProvider;
  }

  @Override
  public wmCallPostAuthMobile get() {
    // No caching happens here, so each call builds through the module again; reuse depends on the
    // component wrapping this factory.
    return providewmCallPostAuthMobile(module, iQualeLor_servicesProvider.get());
  }

  public static NetworkModule_ProvidewmCallPostAuthMobileFactory create(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    return new NetworkModule_ProvidewmCallPostAuthMobileFactory(module, iQualeLor_servicesProvider);
  }

  public static wmCallPostAuthMobile providewmCallPostAuthMobile(NetworkModule instance,
      IQualeLor_Services iQualeLor_services) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providewmCallPostAuthMobile(iQualeLor_services));
  }
}
