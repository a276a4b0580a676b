/*
 * Sets the three injected fields of Login_Confirmation_Activity from providers. The constructor,
 * or create, stores one provider per dependency. Each call to injectMembers asks every provider
 * for a value and hands it to a static setter, in the order service, preferences, then stay
 * repository. The static setters write the package-visible fields directly and can also be used
 * alone with values already in hand.
 */
package qualelor.royalresortsguest.Activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import qualelor.royalresortsguest.Data.RepositoryStays;
import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;

public final class Login_Confirmation_Activity_MembersInjector implements MembersInjector<Login_Confirmation_Activity> {
  /**
   * The providers are read on every injectMembers call, so a provider that creates new objects
   * gives each injected activity its own instance.
   */
  private final Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<RepositoryStays> repositoryStaysProvider;

  public Login_Confirmation_Activity_MembersInjector(
      Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RepositoryStays> repositoryStaysProvider) {
    this.serviceWmExecProcedureProvider = serviceWmExecProcedureProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.repositoryStaysProvider = repositoryStaysProvider;
  }

  /**
   * Factory that does the same as the constructor.
   */
  public static MembersInjector<Login_Confirmation_Activity> create(
      Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RepositoryStays> repositoryStaysProvider) {
    return new Login_Confirmation_Activity_MembersInjector(serviceWmExecProcedureProvider, sharedPreferencesProvider, repositoryStaysProvider);
  }

  /**
   * Must run before the activity uses any of the three fields. The activity triggers it in
   * onCreate, before calling setiRepositoryStay.
   */
  @Override
  public void injectMembers(Login_Confirmation_Activity instance) {
    injectServiceWmExecProcedure(instance, serviceWmExecProcedureProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRepositoryStays(instance, repositoryStaysProvider.get());
  }

  public static void injectServiceWmExecProcedure(Login_Confirmation_Activity instance,
      ServiceWmExecProcedure serviceWmExecProcedure) {
    instance.serviceWmExecProcedure = serviceWmExecProcedure;
  }

  public static void injectSharedPreferences(Login_Confirmation_Activity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectRepositoryStays(Login_Confirmation_Activity instance,
      RepositoryStays repositoryStays) {
    instance.repositoryStays = repositoryStays;
  }
}
