/*
 * Supplies an RRRewards_Fragment with its reward balance service, reward charge service and
 * SharedPreferences by writing its fields directly. The three Providers are kept from
 * construction. injectMembers pulls one value from each provider and hands it to the matching
 * static setter, so a single field can also be set without an injector instance.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.ServiceWmApplyRewardCharge;
import qualelor.royalresortsguest.Services.ServiceWmGetRewardBalance;

public final class RRRewards_Fragment_MembersInjector implements MembersInjector<RRRewards_Fragment> {
  private final Provider<ServiceWmGetRewardBalance> serviceWmGetRewardBalanceProvider;

  private final Provider<ServiceWmApplyRewardCharge> serviceWmApplyRewardChargeProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RRRewards_Fragment_MembersInjector(
      Provider<ServiceWmGetRewardBalance> serviceWmGetRewardBalanceProvider,
      Provider<ServiceWmApplyRewardCharge> serviceWmApplyRewardChargeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.serviceWmGetRewardBalanceProvider = serviceWmGetRewardBalanceProvider;
    this.serviceWmApplyRewardChargeProvider = serviceWmApplyRewardChargeProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<RRRewards_Fragment> create(
      Provider<ServiceWmGetRewardBalance> serviceWmGetRewardBalanceProvider,
      Provider<ServiceWmApplyRewardCharge> serviceWmApplyRewardChargeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RRRewards_Fragment_MembersInjector(serviceWmGetRewardBalanceProvider, serviceWmApplyRewardChargeProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RRRewards_Fragment instance) {
    // get() is called on every provider for each injection, so whether fragments share one
    // instance or each get a new one depends on each provider. The order is balance service,
    // charge service, then preferences.
    injectServiceWmGetRewardBalance(instance, serviceWmGetRewardBalanceProvider.get());
    injectServiceWmApplyRewardCharge(instance, serviceWmApplyRewardChargeProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Each static setter assigns one fragment field directly, so those fields must not be private
   * and must be reachable from this package.
   */
  public static void injectServiceWmGetRewardBalance(RRRewards_Fragment instance,
      ServiceWmGetRewardBalance serviceWmGetRewardBalance) {
    instance.serviceWmGetRewardBalance = serviceWmGetRewardBalance;
  }

  public static void injectServiceWmApplyRewardCharge(RRRewards_Fragment instance,
      ServiceWmApplyRewardCharge serviceWmApplyRewardCharge) {
    instance.serviceWmApplyRewardCharge = serviceWmApplyRewardCharge;
  }

  public static void injectSharedPreferences(RRRewards_Fragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
