package qualelor.royalresortsguest;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import org.robolectric.Robolectric;

import qualelor.royalresortsguest.Activities.Login_Activity;
import qualelor.royalresortsguest.Activities.MainActivity;
import qualelor.royalresortsguest.Activities.Main_Controller.Main_Controller_Activity;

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
}
