/*
 * Receives Firebase push messages, stores each one as a Notification and posts a system
 * notification that opens Main_Controller_Activity. onCreate must run first because it injects
 * RepositoryNotifications and registers this service as the repository's callback. Insert results
 * then come back to insertNotifications, which asks the repository to reload. A message body is
 * parsed as JSON, and a body that is not JSON becomes a front desk message stamped with the
 * current date and hour. The push id from the extras serves as both the notification id and the
 * PendingIntent request code.
 */
package qualelor.royalresortsguest.Firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import qualelor.royalresortsguest.Data.RepositoryNotifications;
import qualelor.royalresortsguest.Data.interfaces.IRepositoryNotifications;
import qualelor.royalresortsguest.Activities.Main_Controller.Main_Controller_Activity;
import qualelor.royalresortsguest.Models.DataBase.Notification;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Utilities.QualeLorApplication;
import qualelor.royalresortsguest.Utilities.Utils;

public class MessageHandler extends FirebaseMessagingService implements IRepositoryNotifications {

    /**
     * Stays null until the inject call in onCreate fills it.
     */
    @Inject
    RepositoryNotifications repositoryNotifications;

    @Override
    public void onCreate() {
        super.onCreate();
        ((QualeLorApplication) getApplication()).getAppcomponent().inject(this);
        repositoryNotifications.setiRepositoryNotifications(this);
        // A push can start the process before any activity has set the database folder.
        Utils.setDATABASENAME(getBaseContext());
    }

    /**
     * Converts the message into an Intent so that handleIntent reads the same extras keys for
     * every message.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        handleIntent(remoteMessage.toIntent());
    }


    @Override
    public void onNewToken(String s) {
        // Logs the token read from FirebaseInstanceId rather than the parameter s.
        Log.d("refresh token", "Refreshed token: " + FirebaseInstanceId.getInstance().getToken());
        super.onNewToken(s);
    }

    public void handleIntent(Intent intent) {

        // Only the notification body is read here, and a message without a body is dropped before
        // anything is stored.
        String data=intent.getExtras().getString("gcm.notification.body");
        if (data == null) {
            return;
        }
        Notification notification=new Notification();
        // Stays null only when the JSONObject constructor throws. If parsing succeeds but a later
        // key is missing, getString throws after jdata is set, so the fallback is skipped. For
        // example, a body holding only Date and Message keeps those two fields and the id, and
        // every later field stays unset.
        JSONObject jdata = null;
        try {
            jdata = new JSONObject(data.trim());

            notification.setDate(jdata.getString("Date"));
            notification.setMessage(jdata.getString("Message"));
            notification.setId(UUID.randomUUID().toString());
            notification.setCategoryDesc(jdata.getString("CategoryDesc"));
            notification.setHour(jdata.getString("Hour"));
            notification.setImageURL(jdata.getString("ImageURL"));
            notification.setYnReaded(false);
            notification.setHTMLMessage(jdata.getString("HTMLMessage"));

        } catch (JSONException e)
        {
            e.printStackTrace();

        }
        // Body is not JSON: store it as a plain front desk message
        if (jdata==null)
        {
            // Formats the day number, the full month name in the default locale and a four-digit
            // year.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMMM yyyy");
            notification.setMessage(data);
            notification.setId(UUID.randomUUID().toString());
            notification.setCategoryDesc("FDESK");
            notification.setDate(simpleDateFormat.format(new Date()));
            notification.setHour(new SimpleDateFormat("HH:mm:ss").format(new Date()));
            // Only this fallback path sets PeopleID; the JSON path leaves it unset.
            notification.setPeopleID("0");
            notification.setImageURL(null);
            notification.setYnReaded(false);
            notification.setHTMLMessage(null);
        }
        // The push id is read from the first key, or from the second when the first is absent.
        // When neither is present, a random id is used; Long.parseLong throws if the key found holds no number.
        String c_id = intent.getExtras().getString("google.c.a.c_id");
        if (c_id == null) {
            c_id = intent.getExtras().getString("google.c.a.e");

        }


        // The notification is stored before it is shown, and the insert result arrives through
        // insertNotifications.
        repositoryNotifications.insertNotification(notification);
        // showNotification casts the long to int, which keeps only the low 32 bits; for example,
        // 4294967297 becomes 1.
        showNotification(notification, c_id != null ? Long.parseLong(c_id) : UUID.randomUUID().hashCode());

    }

    /**
     * Both the PendingIntent request code and the notification id come from id_push. A push with a
     * repeated id therefore replaces the earlier notification, and FLAG_UPDATE_CURRENT swaps in
     * the new Notification extra.
     */
    private void showNotification(Notification notification, long id_push) {

        Bundle b = new Bundle();
        b.putSerializable("Notification", notification);
        Intent intent = new Intent(this, Main_Controller_Activity.class).putExtras(b);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) id_push, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String channel = getString(R.string.notification_channel_id);
        // Channels exist only from Android O onward; creating a channel whose id already exists
        // keeps the existing one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel(channel, getString(R.string.notifications_title), NotificationManager.IMPORTANCE_DEFAULT));
        // The title shows the category and the text shows the message; auto-cancel removes the
        // notification once it is tapped.
        manager.notify((int) id_push, new NotificationCompat.Builder(this, channel)
                .setSmallIcon(R.drawable.ic_notifications_white_24dp)
                .setContentTitle(notification.getCategoryDesc())
                .setContentText(notification.getMessage())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }

    @Override
    public void insertNotifications(Boolean result) {
        Log.d("insert",result+"");
        // Each completed insert triggers a reload of the stored notifications.
        repositoryNotifications.RetrieveNotifications();

    }

    @Override
    public void getListNotifications(List<Notification> notificationList) {
        // In this class a received list is only logged by its size.
        Log.d("getlis",notificationList.size()+"");
    }

    @Override
    public void deleteNotifications(int result) {

    }
}
