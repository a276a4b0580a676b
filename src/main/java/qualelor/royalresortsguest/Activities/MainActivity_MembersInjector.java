/*
 * Dagger members injector for MainActivity: it holds one provider per @Inject field and, in
 * injectMembers, asks each for a value and writes it straight into the activity, shared
 * preferences first and then services.
 */
package qualelor.royalresortsguest.Activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.IQualeLor_Services;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IQualeLor_Services> servicesProvider;

  public MainActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IQualeLor_Services> servicesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.servicesProvider = servicesProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IQualeLor_Services> servicesProvider) {
    return new MainActivity_MembersInjector(sharedPreferencesProvider, servicesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() is called on each injection, so whether instances are shared depends on how the
    // component scopes the providers.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectServices(instance, servicesProvider.get());
  }

  /**
   * Static setters let the component assign one field without an injector instance; they rely on
   * same-package access to the package-private fields.
   */
  public static void injectSharedPreferences(
      MainActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectServices(
      MainActivity instance, IQualeLor_Services services) {
    instance.services = services;
  }
}
