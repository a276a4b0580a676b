/*
 * Supplies a ServiceWmGetRewardBalance to Dagger by delegating to
 * NetworkModule.provideWmGetRewardBalance. Each get() resolves an IQualeLor_Services from its
 * provider and passes it, with the stored module, to the static provide method, which refuses a
 * null result.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.IQualeLor_Services;
import qualelor.royalresortsguest.Services.ServiceWmGetRewardBalance;

public final class NetworkModule_ProvideWmGetRewardBalanceFactory implements Factory<ServiceWmGetRewardBalance> {
  private final NetworkModule module;

  private final Provider<IQualeLor_Services> iQualeLor_servicesProvider;

  public NetworkModule_ProvideWmGetRewardBalanceFactory(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    this.module = module;
    this.iQualeLor_servicesProvider = iQualeLor_servicesProvider;
  }

  @Override
  public ServiceWmGetRewardBalance get() {
    // This factory keeps no instance, so every call asks the module again; sharing is decided by
    // the component that holds the factory.
    return provideWmGetRewardBalance(module, iQualeLor_servicesProvider.get());
  }

  public static NetworkModule_ProvideWmGetRewardBalanceFactory create(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    return new NetworkModule_ProvideWmGetRewardBalanceFactory(module, iQualeLor_servicesProvider);
  }

  public static ServiceWmGetRewardBalance provideWmGetRewardBalance(NetworkModule instance,
      IQualeLor_Services iQualeLor_services) {
    // A null from the module becomes a NullPointerException here instead of reaching the injected
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideWmGetRewardBalance(iQualeLor_services));
  }
}
