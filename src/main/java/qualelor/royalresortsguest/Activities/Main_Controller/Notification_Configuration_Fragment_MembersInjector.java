/*
 * Fills the fragment's two @Inject fields from providers. injectMembers asks one provider for a
 * SharedPreferences and the other for a ServiceWmExecProcedure, and hands each value to its static
 * setter. The setters assign the package-private fields directly, so either one can also be called
 * alone to set a single field.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;

public final class Notification_Configuration_Fragment_MembersInjector implements MembersInjector<Notification_Configuration_Fragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider;

  /**
   * Stores the providers themselves, not their values, so nothing is fetched until injectMembers
   * runs.
   */
  public Notification_Configuration_Fragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.serviceWmExecProcedureProvider = serviceWmExecProcedureProvider;
  }

  public static MembersInjector<Notification_Configuration_Fragment> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider) {
    return new Notification_Configuration_Fragment_MembersInjector(sharedPreferencesProvider, serviceWmExecProcedureProvider);
  }

  /**
   * Asks each provider for a value on every call, and sets sharedPreferences before
   * serviceWmExecProcedure.
   */
  @Override
  public void injectMembers(Notification_Configuration_Fragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectServiceWmExecProcedure(instance, serviceWmExecProcedureProvider.get());
  }

  public static void injectSharedPreferences(Notification_Configuration_Fragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectServiceWmExecProcedure(Notification_Configuration_Fragment instance, ServiceWmExecProcedure serviceWmExecProcedure) {
    instance.serviceWmExecProcedure = serviceWmExecProcedure;
  }
}
