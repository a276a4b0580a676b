/*
 * Fills the two injected fields of a ResortCredits instance from providers. injectMembers asks
 * each provider for a value on every call and assigns it directly to the field. The static inject
 * methods each set one field, which works only because the fields are non-private and in this
 * package.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;

public final class ResortCredits_MembersInjector implements MembersInjector<ResortCredits> {
  private final Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ResortCredits_MembersInjector(
      Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.serviceWmExecProcedureProvider = serviceWmExecProcedureProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ResortCredits> create(
      Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ResortCredits_MembersInjector(
        serviceWmExecProcedureProvider, sharedPreferencesProvider);
  }

  /**
   * Sets the service first, then the preferences, using whatever object each provider supplies at
   * the time of the call.
   */
  @Override
  public void injectMembers(ResortCredits instance) {
    injectServiceWmExecProcedure(instance, serviceWmExecProcedureProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectServiceWmExecProcedure(
      ResortCredits instance, ServiceWmExecProcedure serviceWmExecProcedure) {
    instance.serviceWmExecProcedure = serviceWmExecProcedure;
  }

  public static void injectSharedPreferences(
      ResortCredits instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
