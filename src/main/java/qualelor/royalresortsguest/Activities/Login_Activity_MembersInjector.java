/*
 * Acts as Dagger's members injector for Login_Activity. It keeps one provider per injected field,
 * and injectMembers asks each provider for a value and writes it into the activity's
 * package-private field. The static inject methods each do one assignment, so a single field can
 * be set without going through the providers. It must run before any of the three fields is read.
 */
package qualelor.royalresortsguest.Activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import qualelor.royalresortsguest.Data.RepositoryStays;
import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;

public final class Login_Activity_MembersInjector implements MembersInjector<Login_Activity> {
  private final Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RepositoryStays> repositoryStaysProvider;

  public Login_Activity_MembersInjector(
      Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RepositoryStays> repositoryStaysProvider) {
    this.serviceWmExecProcedureProvider = serviceWmExecProcedureProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.repositoryStaysProvider = repositoryStaysProvider;
  }

  /**
   * create only wraps the constructor and injects nothing itself.
   */
  public static MembersInjector<Login_Activity> create(
      Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RepositoryStays> repositoryStaysProvider) {
    return new Login_Activity_MembersInjector(
        serviceWmExecProcedureProvider, sharedPreferencesProvider, repositoryStaysProvider);
  }

  @Override
  public void injectMembers(Login_Activity instance) {
    // The providers are asked again on every call, so whether the activity gets a new object or a
    // shared one depends on the scope of the binding behind each provider.
    injectServiceWmExecProcedure(instance, serviceWmExecProcedureProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRepositoryStays(instance, repositoryStaysProvider.get());
  }

  public static void injectServiceWmExecProcedure(Login_Activity instance, ServiceWmExecProcedure serviceWmExecProcedure) {
    instance.serviceWmExecProcedure = serviceWmExecProcedure;
  }

  public static void injectSharedPreferences(Login_Activity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectRepositoryStays(Login_Activity instance, RepositoryStays repositoryStays) {
    instance.repositoryStays = repositoryStays;
  }
}
