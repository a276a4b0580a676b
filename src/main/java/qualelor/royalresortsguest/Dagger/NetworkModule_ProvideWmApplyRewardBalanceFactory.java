/*
 * Dagger factory whose name follows the module method provideWmApplyRewardBalance while the type
 * it produces is ServiceWmApplyRewardCharge. get() resolves an IQualeLor_Services from the
 * provider, then the static helper calls that module method and throws NullPointerException on
 * null. Nothing is cached, so each get() runs the module method again.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.IQualeLor_Services;
import qualelor.royalresortsguest.Services.ServiceWmApplyRewardCharge;

public final class NetworkModule_ProvideWmApplyRewardBalanceFactory implements Factory<ServiceWmApplyRewardCharge> {
  private final NetworkModule module;

  /**
   * Queried on every get(); its result is passed straight to the module method.
   */
  private final Provider<IQualeLor_Services> iQualeLor_servicesProvider;

  public NetworkModule_ProvideWmApplyRewardBalanceFactory(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    this.module = module;
    this.iQualeLor_servicesProvider = iQualeLor_servicesProvider;
  }

  @Override
  public ServiceWmApplyRewardCharge get() {
    return provideWmApplyRewardBalance(module, iQualeLor_servicesProvider.get());
  }

  /**
   * Does the same as the constructor.
   */
  public static NetworkModule_ProvideWmApplyRewardBalanceFactory create(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    return new NetworkModule_ProvideWmApplyRewardBalanceFactory(module, iQualeLor_servicesProvider);
  }

  /**
   * Lets a caller that already holds the API object bypass the provider; the null check raises
   * NullPointerException if the module returns null.
   */
  public static ServiceWmApplyRewardCharge provideWmApplyRewardBalance(NetworkModule instance,
      IQualeLor_Services iQualeLor_services) {
    return Preconditions.checkNotNullFromProvides(instance.provideWmApplyRewardBalance(iQualeLor_services));
  }
}
