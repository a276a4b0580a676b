/*
 * Dagger members injector for Recovery_Activity with a single provider; injectMembers asks it for
 * a ServiceWmExecProcedure and stores it in the activity's services field, and the static
 * injectServices does the same assignment for callers that already hold a value.
 */
package qualelor.royalresortsguest.Activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;

public final class Recovery_Activity_MembersInjector
    implements MembersInjector<Recovery_Activity> {
  private final Provider<ServiceWmExecProcedure> servicesProvider;

  public Recovery_Activity_MembersInjector(Provider<ServiceWmExecProcedure> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  public static MembersInjector<Recovery_Activity> create(
      Provider<ServiceWmExecProcedure> servicesProvider) {
    return new Recovery_Activity_MembersInjector(servicesProvider);
  }

  @Override
  public void injectMembers(Recovery_Activity instance) {
    injectServices(instance, servicesProvider.get());
  }

  public static void injectServices(
      Recovery_Activity instance, ServiceWmExecProcedure services) {
    instance.services = services;
  }
}
