/*
 * Dagger members injector that assigns CheckOut_Fragment's sharedPreferences field. Each
 * injectMembers call takes a SharedPreferences from the stored provider and hands it to the static
 * injectSharedPreferences, which writes it straight into the fragment's field.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckOut_Fragment_MembersInjector implements MembersInjector<CheckOut_Fragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CheckOut_Fragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<CheckOut_Fragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CheckOut_Fragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CheckOut_Fragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(
      CheckOut_Fragment instance, SharedPreferences sharedPreferences) {
    // Plain field write, so the field must not be private. Calling it again replaces the earlier
    // value.
    instance.sharedPreferences = sharedPreferences;
  }
}
