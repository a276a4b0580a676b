/*
 * Callbacks a notification repository uses to return insert outcomes, loaded notification lists
 * and delete results; MessageHandler implements it.
 */
package qualelor.royalresortsguest.Data.interfaces;

import java.util.List;

import qualelor.royalresortsguest.Models.DataBase.Notification;

public interface IRepositoryNotifications {
    void insertNotifications(Boolean result);
    void getListNotifications(List<Notification> notificationList);
    void deleteNotifications(int result);
}
