/*
 * Sets the list fragment's repositoryNotifications field from a provider. injectMembers asks the
 * provider for a value on each call and passes it to the static setter, which assigns the
 * package-private field directly.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import qualelor.royalresortsguest.Data.RepositoryNotifications;

public final class Notification_Fragment_MembersInjector implements MembersInjector<Notification_Fragment> {
  private final Provider<RepositoryNotifications> repositoryNotificationsProvider;

  public Notification_Fragment_MembersInjector(Provider<RepositoryNotifications> repositoryNotificationsProvider) {
    this.repositoryNotificationsProvider = repositoryNotificationsProvider;
  }

  public static MembersInjector<Notification_Fragment> create(Provider<RepositoryNotifications> repositoryNotificationsProvider) {
    return new Notification_Fragment_MembersInjector(repositoryNotificationsProvider);
  }

  @Override
  public void injectMembers(Notification_Fragment instance) {
    injectRepositoryNotifications(instance, repositoryNotificationsProvider.get());
  }

  public static void injectRepositoryNotifications(Notification_Fragment instance, RepositoryNotifications repositoryNotifications) {
    instance.repositoryNotifications = repositoryNotifications;
  }
}
