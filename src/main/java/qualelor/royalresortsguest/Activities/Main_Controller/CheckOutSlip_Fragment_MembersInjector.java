/*
 * Assigns the fragment's two @Inject fields, SharedPreferences and then RepositoryPerson, from the
 * providers given at construction.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import qualelor.royalresortsguest.Data.RepositoryPerson;

public final class CheckOutSlip_Fragment_MembersInjector implements MembersInjector<CheckOutSlip_Fragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RepositoryPerson> repositoryPersonProvider;

  public CheckOutSlip_Fragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RepositoryPerson> repositoryPersonProvider
  ) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.repositoryPersonProvider = repositoryPersonProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<CheckOutSlip_Fragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RepositoryPerson> repositoryPersonProvider
  ) {
    return new CheckOutSlip_Fragment_MembersInjector(sharedPreferencesProvider, repositoryPersonProvider);
  }

  @Override
  public void injectMembers(CheckOutSlip_Fragment instance) {
    // Each call asks both providers again, so whether several fragments share the same instances
    // depends on how those providers are scoped.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRepositoryPerson(instance, repositoryPersonProvider.get());
  }

  /**
   * These static setters write the package-private fields directly and can be called without
   * building an injector.
   */
  public static void injectSharedPreferences(CheckOutSlip_Fragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectRepositoryPerson(CheckOutSlip_Fragment instance,
      RepositoryPerson repositoryPerson) {
    instance.repositoryPerson = repositoryPerson;
  }
}
