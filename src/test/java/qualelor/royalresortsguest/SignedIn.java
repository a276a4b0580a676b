package qualelor.royalresortsguest;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import qualelor.royalresortsguest.Activities.Login_Activity;
import qualelor.royalresortsguest.Activities.MainActivity;
import qualelor.royalresortsguest.Activities.Main_Controller.Main_Controller_Activity;
import qualelor.royalresortsguest.Dagger.NetworkModule;
import qualelor.royalresortsguest.Services.IQualeLor_Services;
import qualelor.royalresortsguest.Utilities.Utils;

/** Test helper: the way a guest reaches Main_Controller_Activity from the program's start. */
public final class SignedIn {
    private SignedIn() {
    }

    /** Launcher -> sign-in button -> Login_Activity with id and PIN; returns the screen it opens. */
    public static Intent signIn(String id, String pin) throws Exception {
        AppStart.boot();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Button) main.findViewById(R.id.btToolbarRight)).performClick();
        Login_Activity login = Robolectric.buildActivity(Login_Activity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.etEmailID)).setText(id);
        ((EditText) login.findViewById(R.id.etPin)).setText(pin);
        ((Button) login.findViewById(R.id.btLogin)).performClick();
        AppStart.settle();
        return shadowOf(login).getNextStartedActivity();
    }

    /** Signs the guest in and opens the main controller as the sign-in does. */
    public static Main_Controller_Activity controller(String id, String pin) throws Exception {
        Intent next = signIn(id, pin);
        assertNotNull("sign-in opened no screen", next);
        Main_Controller_Activity activity = Robolectric.buildActivity(Main_Controller_Activity.class, next).setup().get();
        AppStart.settle();
        return activity;
    }

    public static <T extends Activity> T started(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** The fragment the controller shows in its container, as it is now. */
    public static Fragment shown(Main_Controller_Activity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    /** Lets the replies arrive, then returns the fragment the controller shows. */
    public static Fragment settled(Main_Controller_Activity a) {
        AppStart.settle();
        return shown(a);
    }

    /** Picks that bottom navigation tab; returns the fragment it shows once settled. */
    public static Fragment tab(Main_Controller_Activity a, int id) {
        ((BottomNavigationView) a.findViewById(R.id.bottomNavigationView)).setSelectedItemId(id);
        return settled(a);
    }

    /** The first text view under v whose text contains that text, or null. */
    public static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Measures and lays out a list on a tall screen, so that its rows exist. */
    public static <V extends View> V laidOut(V v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, 8000);
        return v;
    }

    /** Lays out the list, taps the first row showing that text (fails when none does) and settles. */
    public static void tapRow(View list, String text) {
        View row = find(laidOut(list), text);
        assertNotNull("no row shows " + text, row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        AppStart.settle();
    }

    /** The latest alert dialog's message, or "" when none has shown. */
    public static String alert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null ? "" : String.valueOf(shadowOf(d).getMessage());
    }

    /** The web service pointed at the gateway's address, where each of its calls gets an error status with no body. */
    public static IQualeLor_Services errorStatusServices() {
        NetworkModule.refreshRetrofit(Utils.URL_PAY_SAR);
        return NetworkModule.getRetrofit().create(IQualeLor_Services.class);
    }
}
