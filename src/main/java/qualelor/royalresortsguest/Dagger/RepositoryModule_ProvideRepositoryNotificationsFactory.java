/*
 * Dagger Factory that supplies RepositoryNotifications by calling
 * RepositoryModule.provideRepositoryNotifications each time get() runs. The module builds the
 * repository over a BaseHelper itself, so this factory takes no providers. A null result is turned
 * into a NullPointerException rather than returned.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import qualelor.royalresortsguest.Data.RepositoryNotifications;

public final class RepositoryModule_ProvideRepositoryNotificationsFactory implements Factory<RepositoryNotifications> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideRepositoryNotificationsFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public RepositoryNotifications get() {
    return provideRepositoryNotifications(module);
  }

  public static RepositoryModule_ProvideRepositoryNotificationsFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideRepositoryNotificationsFactory(module);
  }

  public static RepositoryNotifications provideRepositoryNotifications(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryNotifications());
  }
}
