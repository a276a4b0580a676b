/*
 * Dagger factory that produces ServiceWmAddReservation by calling
 * NetworkModule.proServiceWmAddReservation. get() first asks the stored provider for an
 * IQualeLor_Services, then passes it, together with the module, to the static helper, which calls
 * the module method and rejects a null result. The factory stores no result, so each get() runs
 * the module method again.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.IQualeLor_Services;
import qualelor.royalresortsguest.Services.ServiceWmAddReservation;

public final class NetworkModule_ProServiceWmAddReservationFactory implements Factory<ServiceWmAddReservation> {
  private final NetworkModule module;

  /**
   * Queried on every get(); the provider alone decides whether the same API object comes back each
   * time.
   */
  private final Provider<IQualeLor_Services> iQualeLor_servicesProvider;

  public NetworkModule_ProServiceWmAddReservationFactory(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    this.module = module;
    this.iQualeLor_servicesProvider = iQualeLor_servicesProvider;
  }

  @Override
  public ServiceWmAddReservation get() {
    return proServiceWmAddReservation(module, iQualeLor_servicesProvider.get());
  }

  public static NetworkModule_ProServiceWmAddReservationFactory create(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    // Does the same as the constructor, offered as a static creation method.
    return new NetworkModule_ProServiceWmAddReservationFactory(module, iQualeLor_servicesProvider);
  }

  public static ServiceWmAddReservation proServiceWmAddReservation(NetworkModule instance,
      IQualeLor_Services iQualeLor_services) {
    // Callable without a factory instance when the caller already holds the API object.
    // checkNotNullFromProvides throws NullPointerException if the module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.proServiceWmAddReservation(iQualeLor_services));
  }
}
