/*
 * Fills five fields of a Stays_Fragment from providers it has held since construction.
 * injectMembers calls get() on each provider at injection time, in a fixed order, and passes the
 * value to a matching static setter. Each setter assigns the field directly, so those fields must
 * stay non-private and remain in this package. A static setter can also be called on its own to
 * set a single field.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import qualelor.royalresortsguest.Data.RepositoryNotifications;
import qualelor.royalresortsguest.Data.RepositoryPerson;
import qualelor.royalresortsguest.Data.RepositoryStays;
import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;

/**
 * The providers are stored, not their values, so every injectMembers call fetches again from each
 * one. Whether that yields a new object or a shared one is up to the provider.
 */
public final class Stays_Fragment_MembersInjector implements MembersInjector<Stays_Fragment> {
  private final Provider<RepositoryNotifications> repositoryNotificationsProvider;

  private final Provider<RepositoryStays> repositoryStaysProvider;

  private final Provider<RepositoryPerson> repositoryPersonProvider;

  private final Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public Stays_Fragment_MembersInjector(
      Provider<RepositoryNotifications> repositoryNotificationsProvider,
      Provider<RepositoryStays> repositoryStaysProvider,
      Provider<RepositoryPerson> repositoryPersonProvider,
      Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.repositoryNotificationsProvider = repositoryNotificationsProvider;
    this.repositoryStaysProvider = repositoryStaysProvider;
    this.repositoryPersonProvider = repositoryPersonProvider;
    this.serviceWmExecProcedureProvider = serviceWmExecProcedureProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Equivalent to the constructor, and takes the providers in the same order.
   */
  public static MembersInjector<Stays_Fragment> create(
      Provider<RepositoryNotifications> repositoryNotificationsProvider,
      Provider<RepositoryStays> repositoryStaysProvider,
      Provider<RepositoryPerson> repositoryPersonProvider,
      Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new Stays_Fragment_MembersInjector(
        repositoryNotificationsProvider,
        repositoryStaysProvider,
        repositoryPersonProvider,
        serviceWmExecProcedureProvider,
        sharedPreferencesProvider);
  }

  /**
   * The calls follow the provider order, and no value is checked for null before it is assigned.
   */
  @Override
  public void injectMembers(Stays_Fragment instance) {
    injectRepositoryNotifications(instance, repositoryNotificationsProvider.get());
    injectRepositoryStays(instance, repositoryStaysProvider.get());
    injectRepositoryPerson(instance, repositoryPersonProvider.get());
    injectServiceWmExecProcedure(instance, serviceWmExecProcedureProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Each static setter overwrites its field unconditionally, so calling one after injectMembers
   * replaces the injected value.
   */
  public static void injectRepositoryNotifications(
      Stays_Fragment instance, RepositoryNotifications repositoryNotifications) {
    instance.repositoryNotifications = repositoryNotifications;
  }

  public static void injectRepositoryStays(
      Stays_Fragment instance, RepositoryStays repositoryStays) {
    instance.repositoryStays = repositoryStays;
  }

  public static void injectRepositoryPerson(
      Stays_Fragment instance, RepositoryPerson repositoryPerson) {
    instance.repositoryPerson = repositoryPerson;
  }

  public static void injectServiceWmExecProcedure(
      Stays_Fragment instance, ServiceWmExecProcedure serviceWmExecProcedure) {
    instance.serviceWmExecProcedure = serviceWmExecProcedure;
  }

  public static void injectSharedPreferences(
      Stays_Fragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
