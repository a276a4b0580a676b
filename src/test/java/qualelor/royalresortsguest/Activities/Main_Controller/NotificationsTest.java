/*
 * Robolectric tests that sign in through SignedIn.controller and drive notifications end to end.
 * push() hands a Bundle to MessageHandler, a posted system notification is opened by replaying its
 * content intent into a new Main_Controller_Activity, and the list, detail and channel screens are
 * reached through the shared toolbar button. AppStart.settle() follows each step so pending
 * replies finish before anything is read.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualelor.royalresortsguest.SignedIn.alert;
import static qualelor.royalresortsguest.SignedIn.laidOut;
import static qualelor.royalresortsguest.SignedIn.shown;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;


import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import qualelor.royalresortsguest.AppStart;
import qualelor.royalresortsguest.Firebase.MessageHandler;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.SignedIn;

/** Pushes, the notification list, its detail and the channels, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private Main_Controller_Activity activity;

    @Before
    public void signIn() throws Exception {
        // Each test starts on a controller signed in as guest 1001 with PIN 1234.
        activity = SignedIn.controller("1001", "1234");
    }

    /** Delivers a push to the app's service the way firebase-messaging does. */
    private static void push(String body, String id) {
        Bundle b = new Bundle();
        b.putString("gcm.notification.body", body);
        // This id also becomes the system notification's id: the push sent with "12" is fetched
        // back with getNotification(12).
        b.putString("google.c.a.c_id", id);
        // setupService runs onCreate, where MessageHandler injects its fields, and the message is
        // then handled synchronously on the test thread.
        Robolectric.setupService(MessageHandler.class).onMessageReceived(new RemoteMessage(b));
    }

    private static String json(String category, String date, String hour, String message, String html) {
        return String.format("{\"CategoryDesc\":\"%s\",\"Date\":\"%s\",\"Hour\":\"%s\",\"Message\":\"%s\","
                + "\"ImageURL\":\"\",\"HTMLMessage\":\"%s\"}", category, date, hour, message, html);
    }

    /** The list's rows: a day header's date or a notification's message, laid out in full. */
    private List<View> rows() {
        AppStart.settle();
        Notification_Fragment list = (Notification_Fragment) shown(activity);
        // A RecyclerView creates its row views only during layout, so without this the child count
        // could be zero.
        laidOut(list.rvNotifications);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.rvNotifications.getChildCount(); i++) {
            rows.add(list.rvNotifications.getChildAt(i));
        }
        return rows;
    }

    private static String text(View row) {
        // Only header rows contain tvNotificationDate, so its absence marks a notification row,
        // and that row's message is read instead.
        TextView date = row.findViewById(R.id.tvNotificationDate);
        return date != null ? date.getText().toString()
                : ((TextView) row.findViewById(R.id.tvNotificationItemMessage)).getText().toString();
    }

    private Main_Controller_Activity tap(int pushId) {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification shown = shadowOf(manager).getNotification(pushId);
        // getSavedIntent unwraps the PendingIntent; the intent must target
        // Main_Controller_Activity and is then used to start a fresh one.
        Intent intent = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Main_Controller_Activity.class.getName(), intent.getComponent().getClassName());
        Main_Controller_Activity opened = Robolectric.buildActivity(Main_Controller_Activity.class, intent).setup().get();
        AppStart.settle();
        return opened;
    }

    @Test
    public void jsonAndPlainPushesAreStoredShownAndOpenTheirDetail() {
        push(json("SPA", "5 March 2024", "10:00:00", "Spa at five", "<b>Spa</b> opens at five"), "11");
        push("Your towels are on their way", "12");

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(manager).size());
        // The plain-text push carries no category, and its notification is titled FDESK.
        assertEquals("FDESK", String.valueOf(shadowOf(manager).getNotification(12).extras
                .getCharSequence(android.app.Notification.EXTRA_TITLE)));

        Notification_Detail_Fragment json = (Notification_Detail_Fragment) shown(tap(11));
        assertEquals("SPA", json.tvCategory.getText().toString());
        // The detail shows HTMLMessage with its tags rendered, not Message ("Spa at five").
        assertEquals("Spa opens at five", json.tvMessage.getText().toString());
        Notification_Detail_Fragment plain = (Notification_Detail_Fragment) shown(tap(12));
        assertEquals("Your towels are on their way", plain.tvMessage.getText().toString());

        activity.btRightToolbar.performClick();
        // Four rows: the two pushes fall on different days, which gives two date headers and two
        // notifications.
        assertEquals(4, rows().size());
    }

    @Test
    public void pushWithoutCampaignIdIsShownAndOneWithoutBodyIsIgnored() {
        push("Your room is ready", null);
        push(null, "41");
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the push with a body reaches the notification manager; the one with no campaign id
        // is still posted.
        assertEquals(1, shadowOf(manager).size());
        activity.btRightToolbar.performClick();
        assertEquals(2, rows().size());
    }

    @Test
    public void listShowsDaysAndNotificationsNewestFirst() {
        push(json("FDESK", "12 November 2023", "09:00:00", "A", "null"), "1");
        push(json("FDESK", "5 March 2024", "08:00:00", "B", "null"), "2");
        push(json("FDESK", "20 February 2024", "18:00:00", "C", "null"), "3");
        push(json("FDESK", "5 March 2024", "21:30:00", "D", "null"), "4");

        activity.btRightToolbar.performClick();
        List<String> texts = new ArrayList<>();
        for (View row : rows()) {
            texts.add(text(row));
        }
        // Days run newest first and, inside a day, by hour: D (21:30) comes before B (08:00).
        // Dates are compared as dates, since "20 February 2024" has to come before "12 November
        // 2023".
        assertEquals(Arrays.asList("5 March 2024", "D", "B", "20 February 2024", "C", "12 November 2023", "A"), texts);
    }

    @Test
    public void openingANotificationMarksItReadWithoutAddingARow() {
        push("Checkout reminder", "21");
        activity.btRightToolbar.performClick();
        // Row 0 is the day header, so row 1 is the notification; an unread category is bold.
        TextView category = rows().get(1).findViewById(R.id.tvNotificationItemCategory);
        assertEquals(Typeface.DEFAULT_BOLD, category.getTypeface());

        rows().get(1).findViewById(R.id.llNotificationItem).performClick();
        AppStart.settle();
        assertEquals("Checkout reminder", ((Notification_Detail_Fragment) shown(activity)).tvMessage.getText().toString());
        // Back returns to the list, which must still hold two rows, with the category now in the
        // normal face.
        activity.onBackPressed();

        List<View> rows = rows();
        assertEquals(2, rows.size());
        assertEquals(Typeface.DEFAULT, ((TextView) rows.get(1).findViewById(R.id.tvNotificationItemCategory)).getTypeface());
    }

    private List<Switch> channels() {
        AppStart.settle();
        LinearLayout rows = ((Notification_Configuration_Fragment) shown(activity)).llConfiguration;
        // At most four extra settles; if the rows still never arrive, the list stays empty and the
        // size assertions fail.
        for (int i = 0; i < 4 && rows.getChildCount() == 0; i++) {
            AppStart.settle(); // the first reply of a cold run can take longer than one settle
        }
        List<Switch> switches = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Child 1 of each row is cast to Switch, so the row layout must keep the switch in
            // that slot.
            switches.add((Switch) ((LinearLayout) rows.getChildAt(i)).getChildAt(1));
        }
        return switches;
    }

    private void openChannels() {
        // The first press, on the start screen, opens the list; the second, on the list screen,
        // opens the channel settings.
        activity.btRightToolbar.performClick();
        AppStart.settle();
        activity.btRightToolbar.performClick();
    }

    @Test
    public void channelSwitchIsKeptByTheServer() {
        openChannels();
        List<Switch> switches = channels();
        assertEquals(3, switches.size());
        assertEquals(Arrays.asList(true, false, true), Arrays.asList(switches.get(0).isChecked(),
                switches.get(1).isChecked(), switches.get(2).isChecked()));

        switches.get(1).setChecked(true);
        AppStart.settle();
        // The latest dialog is closed, so no error alert stays open after the save.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        activity.onBackPressed();
        AppStart.settle();
        // Reopening reloads the channels from the server, so a checked switch shows the change was
        // stored.
        activity.btRightToolbar.performClick();
        switches = channels();
        assertTrue(switches.get(1).isChecked());
        // Turned off again so the server state is back to true, false, true for the other tests.
        switches.get(1).setChecked(false);
        AppStart.settle();
    }

    @Test
    public void offlineSwitchShowsAnErrorAndTheRetryRedrawsTheRowsOnce() {
        openChannels();
        Switch first = channels().get(0);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The toggle runs with no active network; restoring the network right after lets the retry
        // reach the server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        first.setChecked(false);
        shadowOf(connectivity).setActiveNetworkInfo(network);

        assertEquals(activity.getString(R.string.notification_configuration_internet_error), alert());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        List<Switch> switches = channels();
        assertEquals(3, switches.size());
        // Accepting the alert retried the load: three switches, not six, so the rows were redrawn
        // once rather than appended, and the first is on again because the offline change was
        // never saved.
        assertTrue(switches.get(0).isChecked());
    }
}
