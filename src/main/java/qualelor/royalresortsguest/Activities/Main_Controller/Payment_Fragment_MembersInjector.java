/*
 * Dagger members injector that supplies Payment_Fragment with its SharedPreferences: injectMembers
 * pulls an instance from the provider and hands it to injectSharedPreferences, which writes the
 * fragment's field directly.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Payment_Fragment_MembersInjector implements MembersInjector<Payment_Fragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public Payment_Fragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<Payment_Fragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new Payment_Fragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(Payment_Fragment instance) {
    // The provider is asked again on every call, so each injection gets whatever its binding
    // returns at that moment.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(Payment_Fragment instance,
      SharedPreferences sharedPreferences) {
    // Direct assignment requires the field to be non-private.
    instance.sharedPreferences = sharedPreferences;
  }
}
