/*
 * Factory that provides MainActivity from an ActivitiesModule. get() calls the static
 * provideMainActivity, which calls the module's provider and passes the result through
 * Preconditions.checkNotNullFromProvides. That call throws NullPointerException if the provider
 * returns null.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import qualelor.royalresortsguest.Activities.MainActivity;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitiesModule_ProvideMainActivityFactory implements Factory<MainActivity> {
  private final ActivitiesModule module;

  public ActivitiesModule_ProvideMainActivityFactory(ActivitiesModule module) {
    this.module = module;
  }

  @Override
  public MainActivity get() {
    return provideMainActivity(module);
  }

  public static ActivitiesModule_ProvideMainActivityFactory create(ActivitiesModule module) {
    return new ActivitiesModule_ProvideMainActivityFactory(module);
  }

  public static MainActivity provideMainActivity(ActivitiesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivity());
  }
}
