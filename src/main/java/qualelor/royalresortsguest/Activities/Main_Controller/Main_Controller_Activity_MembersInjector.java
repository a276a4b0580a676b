/*
 * Fills the dependency fields of Main_Controller_Activity from nine javax.inject providers, under
 * Dagger's MembersInjector contract. The providers are captured once, through the constructor or
 * the static create factory, and never change afterwards. Each call to injectMembers asks every
 * provider for a value and passes it to a matching static setter that writes one field of the
 * activity. Those setters can also be called on their own to set a single field without going
 * through the providers.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import qualelor.royalresortsguest.Data.RepositoryPerson;
import qualelor.royalresortsguest.Services.ServiceWmAddFollowUp;
import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;
import qualelor.royalresortsguest.Services.ServiceWmGetCCExchangeVwPCI;
import qualelor.royalresortsguest.Services.ServiceWmPaySar;
import qualelor.royalresortsguest.Services.ServiceWmPaymentCC;
import qualelor.royalresortsguest.Services.ServiceWmPosCheckOut;
import qualelor.royalresortsguest.Services.wmCallPostAuthMobile;

/**
 * Keeps no state except the nine providers, so one instance can inject any number of activities.
 * Each injection calls get() on every provider again, and whether that returns a shared object or
 * a new one is up to the provider.
 */
public final class Main_Controller_Activity_MembersInjector implements MembersInjector<Main_Controller_Activity> {
  /**
   * Each provider field has a distinct type argument, so passing providers to the constructor or
   * to create in the wrong position fails to compile instead of wiring the wrong service into a
   * field.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider;

  private final Provider<ServiceWmPaymentCC> serviceWmPaymentCCProvider;

  private final Provider<ServiceWmGetCCExchangeVwPCI> serviceWmGetCCExchangeVwPCIProvider;

  private final Provider<ServiceWmPosCheckOut> serviceWmPosCheckOutProvider;

  private final Provider<wmCallPostAuthMobile> wmCallPostAuthMobileProvider;

  private final Provider<ServiceWmAddFollowUp> serviceWmAddFollowUpProvider;

  private final Provider<ServiceWmPaySar> serviceWmPaySarProvider;

  private final Provider<RepositoryPerson> repositoryPersonProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs, so building the
   * injector has no effect on the dependencies.
   */
  public Main_Controller_Activity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider,
      Provider<ServiceWmPaymentCC> serviceWmPaymentCCProvider,
      Provider<ServiceWmGetCCExchangeVwPCI> serviceWmGetCCExchangeVwPCIProvider,
      Provider<ServiceWmPosCheckOut> serviceWmPosCheckOutProvider,
      Provider<wmCallPostAuthMobile> wmCallPostAuthMobileProvider,
      Provider<ServiceWmAddFollowUp> serviceWmAddFollowUpProvider,
      Provider<ServiceWmPaySar> serviceWmPaySarProvider,
      Provider<RepositoryPerson> repositoryPersonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.serviceWmExecProcedureProvider = serviceWmExecProcedureProvider;
    this.serviceWmPaymentCCProvider = serviceWmPaymentCCProvider;
    this.serviceWmGetCCExchangeVwPCIProvider = serviceWmGetCCExchangeVwPCIProvider;
    this.serviceWmPosCheckOutProvider = serviceWmPosCheckOutProvider;
    this.wmCallPostAuthMobileProvider = wmCallPostAuthMobileProvider;
    this.serviceWmAddFollowUpProvider = serviceWmAddFollowUpProvider;
    this.serviceWmPaySarProvider = serviceWmPaySarProvider;
    this.repositoryPersonProvider = repositoryPersonProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<Main_Controller_Activity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceWmExecProcedure> serviceWmExecProcedureProvider,
      Provider<ServiceWmPaymentCC> serviceWmPaymentCCProvider,
      Provider<ServiceWmGetCCExchangeVwPCI> serviceWmGetCCExchangeVwPCIProvider,
      Provider<ServiceWmPosCheckOut> serviceWmPosCheckOutProvider,
      Provider<wmCallPostAuthMobile> wmCallPostAuthMobileProvider,
      Provider<ServiceWmAddFollowUp> serviceWmAddFollowUpProvider,
      Provider<ServiceWmPaySar> serviceWmPaySarProvider,
      Provider<RepositoryPerson> repositoryPersonProvider) {
    return new Main_Controller_Activity_MembersInjector(sharedPreferencesProvider, serviceWmExecProcedureProvider, serviceWmPaymentCCProvider, serviceWmGetCCExchangeVwPCIProvider, serviceWmPosCheckOutProvider, wmCallPostAuthMobileProvider, serviceWmAddFollowUpProvider, serviceWmPaySarProvider, repositoryPersonProvider);
  }

  @Override
  public void injectMembers(Main_Controller_Activity instance) {
    // Fields are filled in this fixed order. If a provider throws, the fields before it are
    // already set and the rest keep their old values. A null instance fails on this first
    // assignment, after the shared preferences provider has already been asked for its value.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectServiceWmExecProcedure(instance, serviceWmExecProcedureProvider.get());
    injectServiceWmPaymentCC(instance, serviceWmPaymentCCProvider.get());
    injectServiceWmGetCCExchangeVwPCI(instance, serviceWmGetCCExchangeVwPCIProvider.get());
    injectServiceWmPosCheckOut(instance, serviceWmPosCheckOutProvider.get());
    injectWmCallPostAuthMobile(instance, wmCallPostAuthMobileProvider.get());
    injectServiceWmAddFollowUp(instance, serviceWmAddFollowUpProvider.get());
    injectServiceWmPaySar(instance, serviceWmPaySarProvider.get());
    injectRepositoryPerson(instance, repositoryPersonProvider.get());
  }

  /**
   * Each static setter overwrites one activity field directly, with no null check, so the field
   * must be visible from this package. Callers can use these setters to set one dependency alone.
   */
  public static void injectSharedPreferences(Main_Controller_Activity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectServiceWmExecProcedure(Main_Controller_Activity instance,
      ServiceWmExecProcedure serviceWmExecProcedure) {
    instance.serviceWmExecProcedure = serviceWmExecProcedure;
  }

  public static void injectServiceWmPaymentCC(Main_Controller_Activity instance,
      ServiceWmPaymentCC serviceWmPaymentCC) {
    instance.serviceWmPaymentCC = serviceWmPaymentCC;
  }

  public static void injectServiceWmGetCCExchangeVwPCI(Main_Controller_Activity instance,
      ServiceWmGetCCExchangeVwPCI serviceWmGetCCExchangeVwPCI) {
    instance.serviceWmGetCCExchangeVwPCI = serviceWmGetCCExchangeVwPCI;
  }

  public static void injectServiceWmPosCheckOut(Main_Controller_Activity instance,
      ServiceWmPosCheckOut serviceWmPosCheckOut) {
    instance.serviceWmPosCheckOut = serviceWmPosCheckOut;
  }

  public static void injectWmCallPostAuthMobile(Main_Controller_Activity instance,
      wmCallPostAuthMobile wmCallPostAuthMobile) {
    instance.wmCallPostAuthMobile = wmCallPostAuthMobile;
  }

  public static void injectServiceWmAddFollowUp(Main_Controller_Activity instance,
      ServiceWmAddFollowUp serviceWmAddFollowUp) {
    instance.serviceWmAddFollowUp = serviceWmAddFollowUp;
  }

  public static void injectServiceWmPaySar(Main_Controller_Activity instance,
      ServiceWmPaySar serviceWmPaySar) {
    instance.serviceWmPaySar = serviceWmPaySar;
  }

  public static void injectRepositoryPerson(Main_Controller_Activity instance,
      RepositoryPerson repositoryPerson) {
    instance.repositoryPerson = repositoryPerson;
  }
}
