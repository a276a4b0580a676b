/*
 * Dagger factory for ServiceWmGetFlightVtmTrans. Each get() first pulls an IQualeLor_Services from
 * its provider, then passes it through the static helper to
 * NetworkModule.provideServiceWmGetFlightVtmTrans, which must return non-null or a
 * NullPointerException follows. The factory caches nothing, so each call yields whatever the
 * module method builds then.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.IQualeLor_Services;
import qualelor.royalresortsguest.Services.ServiceWmGetFlightVtmTrans;

public final class NetworkModule_ProvideServiceWmGetFlightVtmTransFactory implements Factory<ServiceWmGetFlightVtmTrans> {
  private final NetworkModule module;

  /**
   * Resolved again on every get(), before the module method runs.
   */
  private final Provider<IQualeLor_Services> iQualeLor_servicesProvider;

  public NetworkModule_ProvideServiceWmGetFlightVtmTransFactory(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    this.module = module;
    this.iQualeLor_servicesProvider = iQualeLor_servicesProvider;
  }

  @Override
  public ServiceWmGetFlightVtmTrans get() {
    return provideServiceWmGetFlightVtmTrans(module, iQualeLor_servicesProvider.get());
  }

  /**
   * Same effect as calling the constructor with these two arguments.
   */
  public static NetworkModule_ProvideServiceWmGetFlightVtmTransFactory create(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    return new NetworkModule_ProvideServiceWmGetFlightVtmTransFactory(module, iQualeLor_servicesProvider);
  }

  /**
   * Skips the provider when the caller already has the API object; a null from the module method
   * throws NullPointerException here.
   */
  public static ServiceWmGetFlightVtmTrans provideServiceWmGetFlightVtmTrans(NetworkModule instance,
      IQualeLor_Services iQualeLor_services) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceWmGetFlightVtmTrans(iQualeLor_services));
  }
}
