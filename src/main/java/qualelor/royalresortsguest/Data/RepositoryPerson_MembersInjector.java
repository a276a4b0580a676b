/*
 * Sets RepositoryPerson's package-visible baseHelper field from a Provider of BaseHelper, taking a
 * value from the provider on each injectMembers call. injectBaseHelper does the same assignment
 * with a helper passed in directly.
 */
package qualelor.royalresortsguest.Data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepositoryPerson_MembersInjector implements MembersInjector<RepositoryPerson> {
  private final Provider<BaseHelper> baseHelperProvider;

  public RepositoryPerson_MembersInjector(Provider<BaseHelper> baseHelperProvider) {
    this.baseHelperProvider = baseHelperProvider;
  }

  public static MembersInjector<RepositoryPerson> create(Provider<BaseHelper> baseHelperProvider) {
    return new RepositoryPerson_MembersInjector(baseHelperProvider);
  }

  @Override
  public void injectMembers(RepositoryPerson instance) {
    injectBaseHelper(instance, baseHelperProvider.get());
  }

  public static void injectBaseHelper(RepositoryPerson instance, BaseHelper baseHelper) {
    instance.baseHelper = baseHelper;
  }
}
