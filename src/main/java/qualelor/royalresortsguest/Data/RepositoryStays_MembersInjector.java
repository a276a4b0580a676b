/*
 * Sets RepositoryStays' package-visible baseHelper field from a Provider of BaseHelper, taking a
 * value from the provider on each injectMembers call. injectBaseHelper does the same assignment
 * with a helper passed in directly.
 */
package qualelor.royalresortsguest.Data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepositoryStays_MembersInjector implements MembersInjector<RepositoryStays> {
  private final Provider<BaseHelper> baseHelperProvider;

  public RepositoryStays_MembersInjector(Provider<BaseHelper> baseHelperProvider) {
    this.baseHelperProvider = baseHelperProvider;
  }

  public static MembersInjector<RepositoryStays> create(Provider<BaseHelper> baseHelperProvider) {
    return new RepositoryStays_MembersInjector(baseHelperProvider);
  }

  @Override
  public void injectMembers(RepositoryStays instance) {
    injectBaseHelper(instance, baseHelperProvider.get());
  }

  public static void injectBaseHelper(RepositoryStays instance, BaseHelper baseHelper) {
    instance.baseHelper = baseHelper;
  }
}
