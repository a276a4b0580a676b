/*
 * Injects three services into CreateTransfersSubmit: the flight lookup, the reservation submission
 * and the hotel catalog service. The constructor and create only keep the providers. injectMembers
 * calls get() on each provider in declaration order and writes the results into the matching
 * fields of the instance. The three static inject methods let a caller set any one field directly,
 * without a provider.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.ServiceWmAddReservation;
import qualelor.royalresortsguest.Services.ServiceWmGetCalagoHoteles;
import qualelor.royalresortsguest.Services.ServiceWmGetFlightVtmTrans;

/**
 * Stateless apart from the three final providers, so one injector can fill any number of
 * CreateTransfersSubmit instances.
 */
public final class CreateTransfersSubmit_MembersInjector implements MembersInjector<CreateTransfersSubmit> {
  private final Provider<ServiceWmGetFlightVtmTrans> serviceWmGetFlightVtmTransProvider;

  private final Provider<ServiceWmAddReservation> serviceWmAddReservationProvider;

  private final Provider<ServiceWmGetCalagoHoteles> serviceWmGetCalagoHotelesProvider;

  public CreateTransfersSubmit_MembersInjector(
      Provider<ServiceWmGetFlightVtmTrans> serviceWmGetFlightVtmTransProvider, 
      Provider<ServiceWmAddReservation> serviceWmAddReservationProvider, 
      Provider<ServiceWmGetCalagoHoteles> serviceWmGetCalagoHotelesProvider) {
    this.serviceWmGetFlightVtmTransProvider = serviceWmGetFlightVtmTransProvider;
    this.serviceWmAddReservationProvider = serviceWmAddReservationProvider;
    this.serviceWmGetCalagoHotelesProvider = serviceWmGetCalagoHotelesProvider;
  }

  public static MembersInjector<CreateTransfersSubmit> create(
      Provider<ServiceWmGetFlightVtmTrans> serviceWmGetFlightVtmTransProvider, 
      Provider<ServiceWmAddReservation> serviceWmAddReservationProvider, 
      Provider<ServiceWmGetCalagoHoteles> serviceWmGetCalagoHotelesProvider) {
    return new CreateTransfersSubmit_MembersInjector(
        serviceWmGetFlightVtmTransProvider,
        serviceWmAddReservationProvider,
        serviceWmGetCalagoHotelesProvider);
  }

  @Override
  public void injectMembers(CreateTransfersSubmit instance) {
    // Each get() is called on every injection; whether repeated calls return the same object
    // depends on how the provider is bound.
    instance.serviceWmGetFlightVtmTrans = serviceWmGetFlightVtmTransProvider.get();
    instance.serviceWmAddReservation = serviceWmAddReservationProvider.get();
    instance.serviceWmGetCalagoHoteles = serviceWmGetCalagoHotelesProvider.get();
  }

  /**
   * Sets only this field and leaves the other two as they were.
   */
  public static void injectServiceWmGetFlightVtmTrans(
      CreateTransfersSubmit instance,
      ServiceWmGetFlightVtmTrans serviceWmGetFlightVtmTrans) {
    instance.serviceWmGetFlightVtmTrans = serviceWmGetFlightVtmTrans;
  }

  public static void injectServiceWmAddReservation(
      CreateTransfersSubmit instance,
      ServiceWmAddReservation serviceWmAddReservation) {
    instance.serviceWmAddReservation = serviceWmAddReservation;
  }

  public static void injectServiceWmGetCalagoHoteles(
      CreateTransfersSubmit instance,
      ServiceWmGetCalagoHoteles serviceWmGetCalagoHoteles) {
    instance.serviceWmGetCalagoHoteles = serviceWmGetCalagoHoteles;
  }
}
