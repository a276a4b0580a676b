package qualelor.royalresortsguest.Firebase;

import qualelor.royalresortsguest.Data.RepositoryNotifications;

/**
 * Assigns repositoryNotifications directly, so the field must stay non-private. MessageHandler
 * injects itself in onCreate, before a push is handled.
 */
public final class MessageHandler_MembersInjector {

  public static void injectRepositoryNotifications(MessageHandler instance, RepositoryNotifications repositoryNotifications) {
    instance.repositoryNotifications = repositoryNotifications;
  }
}
