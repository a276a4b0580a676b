/*
 * Covers the launcher's sign-in routes against the stub server: id and PIN, the reservation form
 * reached from the login screen, and PIN recovery. setUp opens Login_Activity the way a guest
 * does, by tapping the launcher's sign-in button and building the activity from the intent that
 * tap started. Each route then fills in fields and taps its button. AppStart.settle lets the
 * replies be handled before the checks, which look at the next started activity, the stored guest,
 * a snackbar or an alert.
 */
package qualelor.royalresortsguest.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import qualelor.royalresortsguest.AppStart;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.SignedIn;
import qualelor.royalresortsguest.Activities.Main_Controller.Main_Controller_Activity;
import qualelor.royalresortsguest.Activities.Main_Controller.Stays_Fragment;
import qualelor.royalresortsguest.Utilities.Utils;

/** Sign-in with id and PIN, sign-in by reservation, PIN recovery, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private Login_Activity login;

    @Before
    public void setUp() throws Exception {
        AppStart.boot();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Button) main.findViewById(R.id.btToolbarRight)).performClick();
        login = SignedIn.started(main, Login_Activity.class);
    }

    /**
     * Reads the "guest" JSON saved in the preferences file named by Utils.preferenceKey, or ""
     * when nothing was saved, so a sign-in that stored nothing fails the contains checks.
     */
    private String guest() {
        android.content.Context app = ApplicationProvider.getApplicationContext();
        return app.getSharedPreferences(Utils.preferenceKey(app), Context.MODE_PRIVATE).getString("guest", "");
    }

    @Test
    public void idAndPinSignInStoresGuestAndOpensStays() throws Exception {
        // SignedIn signs in from a fresh launcher of its own, so setUp's login screen is not used
        // in this test.
        Main_Controller_Activity mca = SignedIn.controller("1001", "1234");
        assertTrue(guest(), guest().contains("\"PersonalID\":\"1001\""));
        assertTrue(SignedIn.tab(mca, R.id.navigation_stays) instanceof Stays_Fragment);
    }

    @Test
    public void emptyFieldsAndWrongPinAreRefused() {
        ((EditText) login.findViewById(R.id.etEmailID)).setText("1001");
        login.findViewById(R.id.btLogin).performClick();
        // With the id set and the PIN empty, the PIN field's layout shows field_required;
        // String.valueOf turns a missing error into "null", which fails the check.
        assertEquals(login.getString(R.string.field_required),
                String.valueOf(((TextInputLayout) login.findViewById(R.id.tiPin)).getError()));

        ((EditText) login.findViewById(R.id.etPin)).setText("9999");
        login.findViewById(R.id.btLogin).performClick();
        AppStart.settle();
        // A refused PIN starts no activity and leaves the login form visible, with the reason in a
        // snackbar.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(View.VISIBLE, login.findViewById(R.id.svLogin).getVisibility());
        TextView text = login.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("The ID or PIN is not correct", text.getText().toString());
    }

    /**
     * Opens the reservation form from the login screen, fills in the names, picks today plus
     * daysAhead as the check-in date and submits. The date is part of what the stub server
     * matches: Ben Smith signs in as 1002 at 5 days but is not found at 6.
     */
    private Login_Confirmation_Activity byReservation(String first, String last, int daysAhead) {
        login.findViewById(R.id.tvConfirmationCode).performClick();
        Login_Confirmation_Activity conf = SignedIn.started(login, Login_Confirmation_Activity.class);
        ((EditText) conf.findViewById(R.id.etFirstName_Confirmation)).setText(first);
        ((EditText) conf.findViewById(R.id.etLastName_Confirmation)).setText(last);
        conf.findViewById(R.id.etCheckInDate_Confirmation).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        // Calendar months count from 0, as updateDate expects, so the fields go in unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Settles after the date is confirmed and again after the submit, so the submit's reply
        // has been handled before the caller checks the result.
        AppStart.settle();
        conf.findViewById(R.id.btLogin_Confirmation).performClick();
        AppStart.settle();
        return conf;
    }

    @Test
    public void reservationSignInOpensStays() {
        Login_Confirmation_Activity conf = byReservation("Ben", "Smith", 5);
        Intent next = shadowOf(conf).getNextStartedActivity();
        assertEquals(Main_Controller_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(guest().contains("\"PersonalID\":\"1002\""));
    }

    @Test
    public void unknownReservationOrRefusedGuestGivesTheFormBack() {
        Login_Confirmation_Activity conf = byReservation("Ben", "Smith", 6);
        assertNull(shadowOf(conf).getNextStartedActivity());
        // An unknown reservation shows an alert with Login_Confirmation_DialogInfo and keeps the
        // submit button visible for another try.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(conf.getString(R.string.Login_Confirmation_DialogInfo), message.getText().toString());
        assertEquals(View.VISIBLE, conf.findViewById(R.id.btLogin_Confirmation).getVisibility());

        // Carla's reservation is found, but its holder has no app profile: spGetPeopleForApp refuses.
        conf = byReservation("Carla", "Diaz", 7);
        assertNull(shadowOf(conf).getNextStartedActivity());
        assertEquals(View.VISIBLE, conf.findViewById(R.id.btLogin_Confirmation).getVisibility());
        TextView reason = conf.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("No guest with that ID", reason.getText().toString());
    }

    /**
     * Opens Recovery_Activity from the login screen's PIN recovery link, submits the id and lets
     * the reply be handled.
     */
    private Recovery_Activity recover(String id) {
        login.findViewById(R.id.tvRecoveryPIN).performClick();
        Recovery_Activity rec = SignedIn.started(login, Recovery_Activity.class);
        ((EditText) rec.findViewById(R.id.etEmailID)).setText(id);
        rec.findViewById(R.id.btRecoverPin).performClick();
        AppStart.settle();
        return rec;
    }

    @Test
    public void recoverySendsTheMailAndCloses() {
        // A successful recovery is seen only as the recovery screen finishing.
        assertTrue(recover("1001").isFinishing());
    }

    @Test
    public void recoveryOfUnknownIdShowsTheAlert() {
        // An unknown id leaves the recovery screen open and gives the reason in an alert.
        assertTrue(!recover("4242").isFinishing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("No guest with that ID or e-mail", message.getText().toString());
    }
}
