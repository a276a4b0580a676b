/*
 * Supplies DetailStay_Fragment with a person repository, a procedure service and SharedPreferences
 * through Dagger providers. The providers are stored at construction. injectMembers asks each one
 * for a value with get() and assigns all three fields in one pass. The static inject methods set a
 * single field from a value the caller passes in.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import qualelor.royalresortsguest.Data.RepositoryPerson;
import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;

/**
 * Keeps only the final providers, so the same injector can be reused for several fragments.
 */
public final class DetailStay_Fragment_MembersInjector implements MembersInjector<DetailStay_Fragment> {
  private final Provider<RepositoryPerson> repositoryPersonProvider;

  private final Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DetailStay_Fragment_MembersInjector(
      Provider<RepositoryPerson> repositoryPersonProvider, 
      Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider, 
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.repositoryPersonProvider = repositoryPersonProvider;
    this.serviceWmExecProcedureProvider = serviceWmExecProcedureProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<DetailStay_Fragment> create(
      Provider<RepositoryPerson> repositoryPersonProvider, 
      Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider, 
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DetailStay_Fragment_MembersInjector(
        repositoryPersonProvider, serviceWmExecProcedureProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DetailStay_Fragment instance) {
    // All three fields are overwritten on each call; none is checked for an existing value.
    instance.repositoryPerson = repositoryPersonProvider.get();
    instance.serviceWmExecProcedure = serviceWmExecProcedureProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectRepositoryPerson(
      DetailStay_Fragment instance, RepositoryPerson repositoryPerson) {
    instance.repositoryPerson = repositoryPerson;
  }

  public static void injectServiceWmExecProcedure(
      DetailStay_Fragment instance,
      ServiceWmExecProcedure serviceWmExecProcedure) {
    instance.serviceWmExecProcedure = serviceWmExecProcedure;
  }

  public static void injectSharedPreferences(
      DetailStay_Fragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
