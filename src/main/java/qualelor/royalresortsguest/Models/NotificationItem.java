/*
 * Wraps one Notification as a list row, so item rows and date headers can share one list told
 * apart by getType().
 */
package qualelor.royalresortsguest.Models;

import qualelor.royalresortsguest.Models.DataBase.Notification;

/**
 * List row wrapping one notification; it always reports TYPE_NOTIFICATION.
 */
public class NotificationItem extends ListNotification {

    /**
     * Null until setNotification is called.
     */
    private Notification notification;

    public Notification getNotification() {
        return notification;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    @Override
    public int getType() {
        return TYPE_NOTIFICATION;
    }
}
