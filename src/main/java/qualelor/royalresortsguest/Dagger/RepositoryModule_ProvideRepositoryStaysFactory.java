/*
 * Dagger Factory that supplies RepositoryStays by calling RepositoryModule.provideRepositoryStays
 * on every get(). The module creates the BaseHelper itself, so this factory holds only the module.
 * A null result raises NullPointerException instead of being returned.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import qualelor.royalresortsguest.Data.RepositoryStays;

public final class RepositoryModule_ProvideRepositoryStaysFactory implements Factory<RepositoryStays> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideRepositoryStaysFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public RepositoryStays get() {
    return provideRepositoryStays(module);
  }

  public static RepositoryModule_ProvideRepositoryStaysFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideRepositoryStaysFactory(module);
  }

  public static RepositoryStays provideRepositoryStays(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryStays());
  }
}
