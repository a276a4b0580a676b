/*
 * Fills the two service fields of CreateTransfersFragmentWelcome from Dagger providers. create and
 * the constructor only store the providers. injectMembers calls get() on each provider and assigns
 * the results to the fragment's fields, so the fragment must expose those fields to this package.
 * The static inject methods set one field each from a value the caller supplies.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.ServiceWmGetCalagoHoteles;
import qualelor.royalresortsguest.Services.ServiceWmGetCatalogItemsVtm;

/**
 * Holds only providers; what each get() returns, shared or new, depends on how the provider is
 * bound.
 */
public final class CreateTransfersFragmentWelcome_MembersInjector implements MembersInjector<CreateTransfersFragmentWelcome> {
  private final Provider<ServiceWmGetCalagoHoteles> serviceWmGetCalagoHotelesProvider;

  private final Provider<ServiceWmGetCatalogItemsVtm> serviceWmGetCatalogItemsVtmProvider;

  public CreateTransfersFragmentWelcome_MembersInjector(
      Provider<ServiceWmGetCalagoHoteles> serviceWmGetCalagoHotelesProvider, 
      Provider<ServiceWmGetCatalogItemsVtm> serviceWmGetCatalogItemsVtmProvider) {
    this.serviceWmGetCalagoHotelesProvider = serviceWmGetCalagoHotelesProvider;
    this.serviceWmGetCatalogItemsVtmProvider = serviceWmGetCatalogItemsVtmProvider;
  }

  public static MembersInjector<CreateTransfersFragmentWelcome> create(
      Provider<ServiceWmGetCalagoHoteles> serviceWmGetCalagoHotelesProvider, 
      Provider<ServiceWmGetCatalogItemsVtm> serviceWmGetCatalogItemsVtmProvider) {
    return new CreateTransfersFragmentWelcome_MembersInjector(
        serviceWmGetCalagoHotelesProvider, serviceWmGetCatalogItemsVtmProvider);
  }

  @Override
  public void injectMembers(CreateTransfersFragmentWelcome instance) {
    // Both fields are assigned on every call, and injecting the same instance again overwrites
    // them.
    instance.serviceWmGetCalagoHoteles = serviceWmGetCalagoHotelesProvider.get();
    instance.serviceWmGetCatalogItemsVtm = serviceWmGetCatalogItemsVtmProvider.get();
  }

  public static void injectServiceWmGetCalagoHoteles(
      CreateTransfersFragmentWelcome instance,
      ServiceWmGetCalagoHoteles serviceWmGetCalagoHoteles) {
    instance.serviceWmGetCalagoHoteles = serviceWmGetCalagoHoteles;
  }

  public static void injectServiceWmGetCatalogItemsVtm(
      CreateTransfersFragmentWelcome instance,
      ServiceWmGetCatalogItemsVtm serviceWmGetCatalogItemsVtm) {
    instance.serviceWmGetCatalogItemsVtm = serviceWmGetCatalogItemsVtm;
  }
}
