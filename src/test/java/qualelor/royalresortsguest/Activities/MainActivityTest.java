/*
 * Robolectric tests of MainActivity's toolbar after AppStart.boot(): signed out, the right button
 * shows the sign-in label and opens Login_Activity; with a guest JSON stored under "guest", it
 * shows the menu label instead.
 */
package qualelor.royalresortsguest.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qualelor.royalresortsguest.AppStart;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Utilities.QualeLorApplication;
import qualelor.royalresortsguest.Utilities.Utils;

/** The home portal as the program starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every activity is built on a freshly booted app.
        AppStart.boot();
    }

    @Test
    public void signedOutPortalShowsTitleAndOpensSignIn() {
        // setup() takes the activity through create, start and resume, so the toolbar is filled
        // before it is read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tvToolbarTitle);
        Button signIn = activity.findViewById(R.id.btToolbarRight);
        assertEquals(activity.getString(R.string.caribbean_title), title.getText().toString());
        assertEquals(activity.getString(R.string.signin), signIn.getText().toString());

        signIn.performClick();
        // Robolectric only records the started intent, so the check is made on its target class.
        assertEquals(Login_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storedGuestTurnsTheButtonIntoTheMenu() {
        QualeLorApplication app = ApplicationProvider.getApplicationContext();
        // commit(), not apply(), so the write is finished before the activity reads it; a JSON
        // holding only PersonalID is enough to count as signed in.
        app.getSharedPreferences(Utils.preferenceKey(app), Context.MODE_PRIVATE).edit()
                .putString("guest", "{\"PersonalID\":\"1001\"}").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button signIn = activity.findViewById(R.id.btToolbarRight);
        assertEquals(activity.getString(R.string.Main_Menu), signIn.getText().toString());
    }
}
