/*
 * Dagger members injector for RepositoryNotifications. injectMembers fetches a BaseHelper from the
 * provider on each call and assigns it straight to the package-visible baseHelper field through
 * injectBaseHelper, replacing whatever the constructor stored.
 */
package qualelor.royalresortsguest.Data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepositoryNotifications_MembersInjector implements MembersInjector<RepositoryNotifications> {
  private final Provider<BaseHelper> baseHelperProvider;

  public RepositoryNotifications_MembersInjector(Provider<BaseHelper> baseHelperProvider) {
    this.baseHelperProvider = baseHelperProvider;
  }

  public static MembersInjector<RepositoryNotifications> create(
      Provider<BaseHelper> baseHelperProvider) {
    return new RepositoryNotifications_MembersInjector(baseHelperProvider);
  }

  @Override
  public void injectMembers(RepositoryNotifications instance) {
    injectBaseHelper(instance, baseHelperProvider.get());
  }

  public static void injectBaseHelper(
      RepositoryNotifications instance, BaseHelper baseHelper) {
    instance.baseHelper = baseHelper;
  }
}
