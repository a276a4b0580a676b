/*
 * Single-method listener that hands one Notification to its implementer.
 */
package qualelor.royalresortsguest.Activities;

import qualelor.royalresortsguest.Models.DataBase.Notification;

public interface IOnNotificationClick {
    void onNotificationClicked(Notification notification);
}
