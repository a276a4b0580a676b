/*
 * Dagger Factory for the SAR base URL string, with no dependencies beyond the module; it returns
 * what PaySarModule.provideUrlSar reads from Utils.URL_PAY_SAR and fails with NullPointerException
 * if that value is null.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaySarModule_ProvideUrlSarFactory implements Factory<String> {
  private final PaySarModule module;

  public PaySarModule_ProvideUrlSarFactory(PaySarModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUrlSar(module);
  }

  public static PaySarModule_ProvideUrlSarFactory create(PaySarModule module) {
    return new PaySarModule_ProvideUrlSarFactory(module);
  }

  public static String provideUrlSar(PaySarModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlSar());
  }
}
