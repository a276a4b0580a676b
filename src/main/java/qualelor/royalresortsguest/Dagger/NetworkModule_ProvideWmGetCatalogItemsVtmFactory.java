/*
 * Supplies a ServiceWmGetCatalogItemsVtm to Dagger by delegating to
 * NetworkModule.provideWmGetCatalogItemsVtm. Each get() pulls an IQualeLor_Services from its
 * provider and hands it, with the stored module, to the static provide method, which rejects a
 * null result.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.IQualeLor_Services;
import qualelor.royalresortsguest.Services.ServiceWmGetCatalogItemsVtm;

public final class NetworkModule_ProvideWmGetCatalogItemsVtmFactory implements Factory<ServiceWmGetCatalogItemsVtm> {
  private final NetworkModule module;

  private final Provider<IQualeLor_Services> iQualeLor_servicesProvider;

  public NetworkModule_ProvideWmGetCatalogItemsVtmFactory(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    this.module = module;
    this.iQualeLor_servicesProvider = iQualeLor_servicesProvider;
  }

  @Override
  public ServiceWmGetCatalogItemsVtm get() {
    // Nothing is cached here, so each call reaches the module again; any reuse depends on how the
    // holding component wraps this factory.
    return provideWmGetCatalogItemsVtm(module, iQualeLor_servicesProvider.get());
  }

  public static NetworkModule_ProvideWmGetCatalogItemsVtmFactory create(NetworkModule module,
      Provider<IQualeLor_Services> iQualeLor_servicesProvider) {
    return new NetworkModule_ProvideWmGetCatalogItemsVtmFactory(module, iQualeLor_servicesProvider);
  }

  public static ServiceWmGetCatalogItemsVtm provideWmGetCatalogItemsVtm(NetworkModule instance,
      IQualeLor_Services iQualeLor_services) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideWmGetCatalogItemsVtm(iQualeLor_services));
  }
}
