/*
 * Dagger Factory that asks RepositoryModule for a BaseHelper on every get(). It needs no
 * dependencies besides the stored module, and checkNotNullFromProvides throws NullPointerException
 * if the module returns null.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import qualelor.royalresortsguest.Data.BaseHelper;

public final class RepositoryModule_ProvideBaseHelperFactory implements Factory<BaseHelper> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideBaseHelperFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public BaseHelper get() {
    return provideBaseHelper(module);
  }

  public static RepositoryModule_ProvideBaseHelperFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideBaseHelperFactory(module);
  }

  public static BaseHelper provideBaseHelper(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseHelper());
  }
}
