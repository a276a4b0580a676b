/*
 * Dagger factory for ServiceWmAddFollowUp. On each get() it pulls an IQualeLor_Services from its
 * provider and hands it to NetworkModule.provideServiceWmAddFollowUp through the static helper,
 * which throws NullPointerException if the module returns null. It caches nothing, so repeated
 * calls build repeated wrappers.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.IQualeLor_Services;
import qualelor.royalresortsguest.Services.ServiceWmAddFollowUp;

public final class NetworkModule_ProvideServiceWmAddFollowUpFactory implements Factory<ServiceWmAddFollowUp> {
  private final NetworkModule module;

  /**
   * Asked for a fresh value on every get(); the factory never holds on to the API object it
   * returns.
   */
  private final Provider<IQualeLor_Services> iQualeLor_servicesProvider;

  public NetworkModule_ProvideServiceWmAddFollowUpFactory(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    this.module = module;
    this.iQualeLor_servicesProvider = iQualeLor_servicesProvider;
  }

  @Override
  public ServiceWmAddFollowUp get() {
    return provideServiceWmAddFollowUp(module, iQualeLor_servicesProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same two arguments.
   */
  public static NetworkModule_ProvideServiceWmAddFollowUpFactory create(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    return new NetworkModule_ProvideServiceWmAddFollowUpFactory(module, iQualeLor_servicesProvider);
  }

  /**
   * Lets a caller that already holds the API object skip the provider. The null check turns a null
   * module result into a NullPointerException at this point rather than later.
   */
  public static ServiceWmAddFollowUp provideServiceWmAddFollowUp(NetworkModule instance,
      IQualeLor_Services iQualeLor_services) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceWmAddFollowUp(iQualeLor_services));
  }
}
