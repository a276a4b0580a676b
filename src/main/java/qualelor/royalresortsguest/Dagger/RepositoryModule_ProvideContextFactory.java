/*
 * Dagger Factory for Context. get() returns the Application held by RepositoryModule through
 * checkNotNullFromProvides, so a module built with a null Application fails here with
 * NullPointerException.
 */
package qualelor.royalresortsguest.Dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideContextFactory implements Factory<Context> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideContextFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static RepositoryModule_ProvideContextFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideContextFactory(module);
  }

  public static Context provideContext(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
