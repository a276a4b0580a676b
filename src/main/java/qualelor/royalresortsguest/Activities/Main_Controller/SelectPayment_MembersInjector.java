/*
 * Gives a SelectPayment its two injected fields. The constructor, or create, keeps one Provider
 * for each dependency. injectMembers takes a value from each provider and writes it directly into
 * the fragment's fields through the static helpers.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;

public final class SelectPayment_MembersInjector implements MembersInjector<SelectPayment> {
  private final Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SelectPayment_MembersInjector(
      Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.serviceWmExecProcedureProvider = serviceWmExecProcedureProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SelectPayment> create(
      Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SelectPayment_MembersInjector(serviceWmExecProcedureProvider, sharedPreferencesProvider);
  }

  /**
   * Sets the service first and the preferences second. Neither assignment reads the other field.
   */
  @Override
  public void injectMembers(SelectPayment instance) {
    injectServiceWmExecProcedure(instance, serviceWmExecProcedureProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * The static helpers let a caller set one field alone. They assign whatever they are given,
   * without checks.
   */
  public static void injectServiceWmExecProcedure(SelectPayment instance,
      ServiceWmExecProcedure serviceWmExecProcedure) {
    instance.serviceWmExecProcedure = serviceWmExecProcedure;
  }

  public static void injectSharedPreferences(SelectPayment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
