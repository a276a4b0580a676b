/*
 * Dagger factory for ServiceWmExecProcedure, typed with the raw class that the module method
 * declares. get() first resolves an IQualeLor_Services from the provider, then the static helper
 * calls NetworkModule.provideServiceWmExecProcedure and throws NullPointerException on a null
 * result. The factory keeps nothing between calls, so each get() asks the module again.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.IQualeLor_Services;
import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;

public final class NetworkModule_ProvideServiceWmExecProcedureFactory implements Factory<ServiceWmExecProcedure> {
  private final NetworkModule module;

  /**
   * Queried once per get() call; whatever it returns becomes the wrapper's API object.
   */
  private final Provider<IQualeLor_Services> iQualeLor_servicesProvider;

  public NetworkModule_ProvideServiceWmExecProcedureFactory(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    this.module = module;
    this.iQualeLor_servicesProvider = iQualeLor_servicesProvider;
  }

  @Override
  public ServiceWmExecProcedure get() {
    return provideServiceWmExecProcedure(module, iQualeLor_servicesProvider.get());
  }

  /**
   * Static creation method with the same effect as the constructor.
   */
  public static NetworkModule_ProvideServiceWmExecProcedureFactory create(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    return new NetworkModule_ProvideServiceWmExecProcedureFactory(module, iQualeLor_servicesProvider);
  }

  /**
   * The module method wraps the API object with a diamond constructor, yet the value passes
   * through here as the raw type.
   */
  public static ServiceWmExecProcedure provideServiceWmExecProcedure(NetworkModule instance,
      IQualeLor_Services iQualeLor_services) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceWmExecProcedure(iQualeLor_services));
  }
}
