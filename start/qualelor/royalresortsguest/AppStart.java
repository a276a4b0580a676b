package qualelor.royalresortsguest;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import qualelor.royalresortsguest.Activities.MainActivity;
import qualelor.royalresortsguest.Dagger.NetworkModule;
import qualelor.royalresortsguest.Dagger.PaySarModule;
import qualelor.royalresortsguest.Utilities.Utils;
import stubserver.StubServer;

/**
 * The start: runs the back-end stand-in from stubs/server, does what Android does at process start
 * (the manifest's content providers), points the app at the stand-in and opens the launcher activity
 * under Robolectric, with the app's own Application. It saves a PNG of the screen and prints its path.
 * Run it with the command in the README; the tests start the app through {@link #boot()} the same way.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static StubServer server;

    /** Starts the stand-in once per run and points this Application's services at it. */
    public static StubServer boot() throws Exception {
        if (server == null) {
            server = StubServer.start();
        }
        Utils.GLOBAL_URL = server.url();
        Utils.URL_PAY_SAR = server.payUrl();
        NetworkModule.refreshRetrofit(Utils.GLOBAL_URL);
        PaySarModule.refreshRetrofit(Utils.URL_PAY_SAR);
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, BuildConfig.APPLICATION_ID + ".firebaseinitprovider");
        Robolectric.setupContentProvider(PicassoProvider.class, "qualelor.royalresortsguest.com.squareup.picasso");
        return server;
    }

    /** Lets the main looper run until the stand-in's replies have arrived and been handled. */
    public static void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws Exception {
        boot();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen: " + png);
    }
}
