/*
 * Dagger Factory that supplies RepositoryPerson by calling
 * RepositoryModule.provideRepositoryPerson on every get(). The module builds the BaseHelper it
 * needs, so no providers are injected here. A null from the module becomes a NullPointerException.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import qualelor.royalresortsguest.Data.RepositoryPerson;

public final class RepositoryModule_ProvideRepositoryPersonFactory implements Factory<RepositoryPerson> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideRepositoryPersonFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public RepositoryPerson get() {
    return provideRepositoryPerson(module);
  }

  public static RepositoryModule_ProvideRepositoryPersonFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideRepositoryPersonFactory(module);
  }

  public static RepositoryPerson provideRepositoryPerson(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryPerson());
  }
}
