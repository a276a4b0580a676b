/*
 * Tests the main controller as reached after sign-in: bottom navigation, the stays list and its
 * cache, logging out and signing in again, the account detail and vouchers, pre-arrival guest
 * forms, check-out time picking and the profile camera picture. Static helpers are shared across
 * the tests. stays() signs in and opens the stays tab, save() fills and saves the guest form and
 * returns the snackbar text, pickCheckOut() drives the date dialog and then the time dialog, and
 * ok() confirms the latest alert. Tests move between fragments with the SignedIn helpers tab,
 * settled, tapRow, find and laidOut, and one test reuses TransfersTest.quote to load a stay's
 * people into the controller.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static qualelor.royalresortsguest.SignedIn.find;
import static qualelor.royalresortsguest.SignedIn.laidOut;
import static qualelor.royalresortsguest.SignedIn.settled;
import static qualelor.royalresortsguest.SignedIn.tab;
import static qualelor.royalresortsguest.SignedIn.tapRow;

import android.app.Activity;
import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import qualelor.royalresortsguest.Activities.Login_Activity;
import qualelor.royalresortsguest.AppStart;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.ServiceWmPosCheckOut;
import qualelor.royalresortsguest.SignedIn;
import qualelor.royalresortsguest.Utilities.Utils;

/** The main controller and the guest's stays, reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StaysTest {

    /** The guest's stays list, reached through the stays tab. */
    static Main_Controller_Activity stays(String id, String pin) throws Exception {
        Main_Controller_Activity a = SignedIn.controller(id, pin);
        // Checking the fragment type here means a failure points at navigation rather than at the
        // list contents.
        assertTrue(tab(a, R.id.navigation_stays) instanceof Stays_Fragment);
        return a;
    }

    /**
     * Reads by id from the activity's whole view tree, so it sees whichever fragment is currently
     * attached.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void ok() {
        // Presses the positive button of the most recent alert, so callers must have just raised
        // the alert they mean to confirm.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void bottomNavigationOpensEachScreen() throws Exception {
        Main_Controller_Activity a = SignedIn.controller("1001", "1234");
        Start_Fragment start = (Start_Fragment) settled(a);
        assertEquals(Utils.URL_LANDING_ROYAL_CARIBBEAN, shadowOf(start.wvStart).getLastLoadedUrl());
        // On the start screen the right toolbar button opens notifications.
        a.btRightToolbar.performClick();
        assertTrue(settled(a) instanceof Notification_Fragment);

        Activities_Fragment web = (Activities_Fragment) tab(a, R.id.navigation_activities);
        assertEquals(Utils.getActivitiesUrl(), shadowOf(web.wvActivities).getLastLoadedUrl());
        ShadowWebView wv = shadowOf(web.wvActivities);
        // Pushing two history entries gives the web view somewhere to go back to. The back press
        // must then call goBack exactly once and keep the same fragment instead of leaving the
        // tab.
        wv.pushEntryToHistory(Utils.getActivitiesUrl());
        wv.pushEntryToHistory(Utils.getActivitiesUrl() + "#tours");
        a.onBackPressed();
        assertSame(web, settled(a));
        assertEquals(1, wv.getGoBackInvocations());

        assertTrue(tab(a, R.id.navigation_restaurants) instanceof Restaurants_Fragment);
        assertTrue(tab(a, R.id.navigation_services) instanceof Request_Fragment);
        assertTrue(tab(a, R.id.navigation_start) instanceof Start_Fragment);
    }

    @Test
    public void staysCachedMoreThanThreeHoursAgoAreFetchedAgain() throws Exception {
        Main_Controller_Activity a = stays("1001", "1234");
        // Leaving for the start tab first makes the later switch re-enter the stays screen.
        tab(a, R.id.navigation_start);
        android.content.ContentValues v = new android.content.ContentValues();
        v.put("PropertyName", "Old name");
        // Rewrites the name of the cached stays with no selection, so the old name would still
        // show if the cache were reused.
        a.baseHelper.update(v, "tblStay", null);
        // Stores Date.toString() text for a moment 4 × 3600 × 1000 = 14,400,000 ms ago. That is
        // four hours, past the three-hour limit in the test name, so re-entering the tab must
        // fetch the stays again.
        Utils.putInShared("lastStayUpdate", new java.util.Date(System.currentTimeMillis() - 4 * 3600 * 1000L).toString(), a.sharedPreferences);
        tab(a, R.id.navigation_stays);
        assertNull(find(laidOut((RecyclerView) a.findViewById(R.id.rvStays)), "Old name"));
    }

    @Test
    public void staysAreGroupedAndReachTheController() throws Exception {
        Main_Controller_Activity a = stays("1001", "1234");
        // Three stays appear as six adapter items. The count must stay at six after the left
        // toolbar button and after leaving and re-entering the tab, while tblStay keeps three
        // rows, so refreshing never duplicates cached stays.
        assertEquals(3, a.stayList.size());
        RecyclerView rv = a.findViewById(R.id.rvStays);
        assertEquals(6, rv.getAdapter().getItemCount());
        a.btLeftToolbar.performClick();
        settled(a);
        assertEquals(6, rv.getAdapter().getItemCount());
        tab(a, R.id.navigation_start);
        tab(a, R.id.navigation_stays);
        assertEquals("each stay cached once", 3, a.baseHelper.getList("tblStay", null).getCount());
        assertEquals(6, ((RecyclerView) a.findViewById(R.id.rvStays)).getAdapter().getItemCount());
    }

    @Test
    public void logoutClearsLocalDataAndSignInReturnsToStays() throws Exception {
        Main_Controller_Activity a = stays("1001", "1234");
        // On the stays screen the right toolbar button asks to log out. Confirming must clear the
        // stored guest and the cached stays and show the login-info screen.
        a.btRightToolbar.performClick();
        ok();
        assertTrue(settled(a) instanceof Login_Info_Fragment);
        assertEquals("", a.sharedPreferences.getString("guest", ""));
        assertEquals(0, a.baseHelper.getList("tblStay", null).getCount());

        a.findViewById(R.id.frgLoginInfo_btnGoLogin).performClick();
        // The login screen is started for a result. The test builds it from that intent, marks the
        // controller as its caller, and later hands its result back with receiveResult, as the
        // system would.
        Intent login = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).clearNextStartedActivities();
        Login_Activity l = Robolectric.buildActivity(Login_Activity.class, login).create().get();
        shadowOf(l).setCallingActivity(a.getComponentName());
        ((EditText) l.findViewById(R.id.etEmailID)).setText("1001");
        ((EditText) l.findViewById(R.id.etPin)).setText("1234");
        l.findViewById(R.id.btLogin).performClick();
        AppStart.settle();
        assertTrue(l.isFinishing());
        // Signing in must finish the login screen with a result instead of launching another
        // controller.
        assertNull("a second controller was started", shadowOf(l).getNextStartedActivity());
        shadowOf(a).receiveResult(login, shadowOf(l).getResultCode(), shadowOf(l).getResultIntent());
        assertTrue(settled(a) instanceof Stays_Fragment);
    }

    @Test
    public void accountShowsTotalsPerGuestAndOpensVoucher() throws Exception {
        Main_Controller_Activity a = stays("1001", "1234");
        tapRow(a.findViewById(R.id.rvStays), "A101");
        assertTrue(settled(a) instanceof DetailStay_Fragment);
        // Unit A101's total is 1870.00 for the whole stay. The third tab narrows the total and the
        // pay button to that one guest's 120.00, and the first tab restores 1870.00.
        assertTrue(text(a, R.id.tvTotalAmount).contains("1870.00"));
        TabLayout tabs = a.findViewById(R.id.tlPeoples);
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(2).select();
        assertTrue(text(a, R.id.tvTotalAmount), text(a, R.id.tvTotalAmount).contains("Luis Lopez: $120.00"));
        assertTrue(text(a, R.id.btPay).contains("120.00"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btPay).getVisibility());
        // An open account shows Pay and hides Check-out, the reverse of the settled stay tested
        // below.
        assertEquals(View.GONE, a.findViewById(R.id.btCheckOut).getVisibility());
        tabs.getTabAt(0).select();
        assertTrue(text(a, R.id.btPay).contains("1870.00"));

        tapRow(a.findViewById(R.id.rvTransactions), "Pool Bar");
        assertTrue(settled(a) instanceof VaucherDetail_Fragment);
        assertEquals(View.VISIBLE, a.findViewById(R.id.btGetVoucherPDF).getVisibility());
        // The consumption list has two items, and a quantity of twelve must read "12.0".
        a.findViewById(R.id.btGetConsumption).performClick();
        settled(a);
        RecyclerView items = a.findViewById(R.id.rvConsumptionDetails);
        assertEquals(2, items.getAdapter().getItemCount());
        assertNotNull("a two-digit quantity keeps its decimal", find(laidOut(items), "12.0"));
    }

    /** Fills the guest form and saves it; returns the snackbar text shown, or "" when none. */
    static String save(Main_Controller_Activity a, String first, String last, String age, String mail) {
        ((EditText) a.findViewById(R.id.etGuestInfoFirstName)).setText(first);
        ((EditText) a.findViewById(R.id.etGuestInfoLastName)).setText(last);
        ((EditText) a.findViewById(R.id.etGuestInfoAge)).setText(age);
        ((EditText) a.findViewById(R.id.etGuestInfoEmail)).setText(mail);
        // The right toolbar button saves the form. After settling, the snackbar text is read from
        // the window's decor view.
        a.btRightToolbar.performClick();
        AppStart.settle();
        View bar = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        String said = bar == null ? "" : ((TextView) bar).getText().toString();
        // Removes the view two levels above the text from its parent, so the next save() only sees
        // a snackbar raised by its own click. When no snackbar is shown, nothing is removed and ""
        // is returned.
        if (bar != null) ((ViewGroup) bar.getParent().getParent().getParent()).removeView((View) bar.getParent().getParent());
        return said;
    }

    @Test
    public void preArrivalGuestsAreAddedCheckedAndDeleted() throws Exception {
        Main_Controller_Activity a = stays("1002", "5678");
        tapRow(a.findViewById(R.id.rvStays), "RC5004");
        assertTrue(settled(a) instanceof PreArrival_Fragment);
        RecyclerView people = a.findViewById(R.id.rvPeople);
        assertEquals(1, people.getAdapter().getItemCount());

        a.btRightToolbar.performClick();
        assertTrue(settled(a) instanceof GuestInformation_Fragment);
        // The checks run in order: an empty first name, then a missing email or phone at age 33,
        // then age 0 out of range.
        assertEquals(a.getString(R.string.guestinfo_name_empty), save(a, "", "Smith", "33", ""));
        assertEquals(a.getString(R.string.guestinfo_email_phone_empty), save(a, "Eva", "Smith", "33", ""));
        assertEquals(a.getString(R.string.guestinfo_age_range), save(a, "Eva", "Smith", "0", "eva@example.com"));
        // At age 15 a missing email raises a confirmation alert instead of the snackbar that age
        // 33 produced, so the contact rule depends on age. Confirming keeps the form open.
        save(a, "Eva", "Smith", "15", "");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ok();
        assertTrue(settled(a) instanceof GuestInformation_Fragment);
        // A valid save returns no snackbar text and goes back to pre-arrival with two people.
        assertEquals("", save(a, "Eva", "Smith", "33", "eva@example.com"));
        assertTrue(settled(a) instanceof PreArrival_Fragment);
        people = a.findViewById(R.id.rvPeople);
        assertEquals(2, people.getAdapter().getItemCount());

        // The new row is labelled in upper case, and opening it shows the saved age.
        tapRow(a.findViewById(R.id.rvPeople), "EVA SMITH");
        assertTrue(settled(a) instanceof GuestInformation_Fragment);
        assertEquals("33", text(a, R.id.etGuestInfoAge));
        a.onBackPressed();
        assertTrue(settled(a) instanceof PreArrival_Fragment);
        people = a.findViewById(R.id.rvPeople);
        // Taps the delete view of the second row, which leaves one person.
        laidOut(people).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llEliminar).performClick();
        settled(a);
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rvPeople)).getAdapter().getItemCount());
    }

    /** Picks a check-out date and time through the screen's two pickers. */
    static void pickCheckOut(Main_Controller_Activity a, java.time.LocalDate day, int hour, int minute) {
        // Tapping the field opens a date dialog, and confirming it leads to a time dialog. The
        // main looper is idled after each step so the next dialog exists before getLatestDialog
        // reads it. Months are zero-based, hence the minus one.
        a.findViewById(R.id.tvCheckOutTime).performClick();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        date.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void settledStayAsksForCheckOutWithinItsTimeAndShowsTheSlip() throws Exception {
        Main_Controller_Activity a = stays("1005", "9753");
        // The transfer screen loads the stay's people into the activity first.
        tab(a, R.id.navigation_services);
        a.btRightToolbar.performClick();
        AppStart.settle();
        TransfersTest.quote(a);
        // The slip checked at the end of this test lists people from this loaded list of two.
        assertEquals(2, a.peopleStayList.size());
        tab(a, R.id.navigation_stays);
        tapRow(a.findViewById(R.id.rvStays), "D402");
        assertTrue(settled(a) instanceof DetailStay_Fragment);
        // A settled stay hides Pay and offers Check-out.
        assertEquals(View.GONE, a.findViewById(R.id.btPay).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btCheckOut).getVisibility());
        a.findViewById(R.id.btCheckOut).performClick();
        assertTrue(settled(a) instanceof CheckOut_Fragment);

        java.time.LocalDate departure = java.time.LocalDate.now().plusDays(2);
        String day = departure.format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        // 13:30 on the departure day is past the limit. An alert shows and the field falls back to
        // 12:00 PM that day, so noon on the departure date is the latest accepted time.
        pickCheckOut(a, departure, 13, 30);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(day + " 12:00 PM", text(a, R.id.tvCheckOutTime));
        // An earlier time on the departure day is kept as picked, and so is an evening time on the
        // day before, shown in the twelve-hour yyyy/MM/dd hh:mm a form, for example 18:45 as 06:45
        // PM.
        pickCheckOut(a, departure, 10, 15);
        assertEquals(day + " 10:15 AM", text(a, R.id.tvCheckOutTime));
        pickCheckOut(a, departure.minusDays(1), 18, 45);
        assertEquals(departure.minusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd")) + " 06:45 PM",
                text(a, R.id.tvCheckOutTime));

        // Submitting returns to the stay detail, where the slip button replaces Check-out.
        a.btRightToolbar.performClick();
        assertTrue(settled(a) instanceof DetailStay_Fragment);
        assertEquals(View.GONE, a.findViewById(R.id.btCheckOut).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btCheckOutSlip).getVisibility());
        a.findViewById(R.id.btCheckOutSlip).performClick();
        assertTrue(settled(a) instanceof CheckOutSlip_Fragment);
        // The slip's unit label joins the property name and the unit code with a hyphen.
        assertEquals("Royal Caribbean-D402", text(a, R.id.tvSlipUnit));
        assertNotNull(find(a.findViewById(R.id.llPersons), "Hugo Diaz"));
    }

    @Test
    public void failedCheckOutKeepsTheStayDepartureAsTheLimit() throws Exception {
        Main_Controller_Activity a = stays("1005", "9753");
        tapRow(a.findViewById(R.id.rvStays), "D402");
        a.findViewById(R.id.btCheckOut).performClick();
        settled(a);
        // Replaces the controller's check-out service with one built on an error-status client, so
        // the submit below fails and the check-out screen stays open.
        a.serviceWmPosCheckOut = new ServiceWmPosCheckOut(SignedIn.errorStatusServices());
        a.btRightToolbar.performClick();
        assertTrue(settled(a) instanceof CheckOut_Fragment);
        java.time.LocalDate departure = java.time.LocalDate.now().plusDays(2);
        // After the failure, 13:30 still falls back to 12:00 PM on the stay's departure date, so
        // the failed request did not move the limit.
        pickCheckOut(a, departure, 13, 30);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(departure.format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd")) + " 12:00 PM",
                text(a, R.id.tvCheckOutTime));
    }

    @Test
    public void checkOutTimesKeepTheTwelveHourLabel() throws Exception {
        Main_Controller_Activity a = stays("1005", "9753");
        tapRow(a.findViewById(R.id.rvStays), "D402");
        settled(a);
        a.findViewById(R.id.btCheckOut).performClick();
        assertTrue(settled(a) instanceof CheckOut_Fragment);
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(1);
        String d = day.format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        pickCheckOut(a, day, 0, 30);
        // 00:30 is shown as 12:30 AM, not 00:30.
        assertEquals(d + " 12:30 AM", text(a, R.id.tvCheckOutTime));
        pickCheckOut(a, day, 15, 0);
        a.findViewById(R.id.btCheckOutService).performClick();
        // The service date dialog is confirmed unchanged, and the expected date is the check-out
        // day picked above. 14:30 must read 02:30 PM.
        a.findViewById(R.id.tvCheckOutServiceTime).performClick();
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 30);
        time.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(d + " 02:30 PM", text(a, R.id.tvCheckOutServiceTime));
    }

    @Test
    public void cameraPictureIsStoredAndShownAtTheNextStart() throws Exception {
        Main_Controller_Activity a = stays("1001", "1234");
        // Grants the camera permission and registers an activity for the capture intent, so the
        // app has something to launch.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "Camera";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        a.findViewById(R.id.rlProfilePicture).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent shot = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri out = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture intent must write through the app's own content authority.
        assertEquals("qualelor.royalresortsguest.caribbean.provider", out.getAuthority());

        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // Exactly one file must exist in the pictures directory. The test writes a 40×30 red PNG
        // there as the photo before returning RESULT_OK.
        File[] taken = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, taken.length);
        try (OutputStream o = new FileOutputStream(taken[0])) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        shadowOf(a).receiveResult(shot, Activity.RESULT_OK, null);
        AppStart.settle();
        // A successful capture stores a non-empty "gallery" preference.
        assertNotEquals("", a.sharedPreferences.getString("gallery", ""));

        // A second controller built from scratch must show the picture as a RoundedBitmapDrawable,
        // so the picture is read back from storage rather than kept on the first activity's view.
        Main_Controller_Activity next = Robolectric.buildActivity(Main_Controller_Activity.class).setup().get();
        tab(next, R.id.navigation_stays);
        ImageView shown = next.findViewById(R.id.ivProfilePicture);
        assertTrue(String.valueOf(shown.getDrawable()), shown.getDrawable() instanceof RoundedBitmapDrawable);
    }
}
