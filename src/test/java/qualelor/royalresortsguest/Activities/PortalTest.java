/*
 * Drives the launcher activity's portal web view and its QR scanning under Robolectric, after
 * AppStart.boot has pointed the app at the stub server. One test walks the back and menu buttons
 * and the download path, where storage permission must be granted before the document viewer
 * loads. The other test feeds scan results back through the capture activity and checks which
 * texts open a view intent.
 */
package qualelor.royalresortsguest.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.google.zxing.integration.android.IntentIntegrator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import qualelor.royalresortsguest.AppStart;
import qualelor.royalresortsguest.R;

/** Portal navigation and QR scan, on the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class PortalTest {
    /**
     * The portal home: the menu button loads it, and the back test pushes it as the first history
     * entry.
     */
    private static final String START = "https://portal-two.example/webapptest/";

    private MainActivity main;
    private WebView web;

    @Before
    public void setUp() throws Exception {
        AppStart.boot();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        web = main.findViewById(R.id.wbPrincipal);
    }

    @Test
    public void backMenuAndDownloadDriveThePortal() {
        // The shadow's history gives back something to return to. The first click goes from START
        // + "spa" to START; the second has no earlier entry and must not call goBack again, so the
        // count stays at 1.
        ShadowWebView shadow = shadowOf(web);
        shadow.pushEntryToHistory(START);
        shadow.pushEntryToHistory(START + "spa");
        main.findViewById(R.id.ivMainBack).performClick();
        assertEquals(START, web.getUrl());
        main.findViewById(R.id.ivMainBack).performClick();
        assertEquals(1, shadow.getGoBackInvocations());

        web.loadUrl("https://portal-two.example/webapptest/dining");
        main.findViewById(R.id.ivMainMenu).performClick();
        assertEquals(START, shadow.getLastLoadedUrl());

        String pdf = "https://portal-two.example/menu.pdf?lang=en";
        // Starting a download only asks for WRITE_EXTERNAL_STORAGE, so the loaded URL stays START
        // until the permission result arrives.
        shadow.getDownloadListener().onDownloadStart(pdf, "", "", "application/pdf", 10);
        assertEquals(START, shadow.getLastLoadedUrl());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        main.onRequestPermissionsResult(3, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // After the grant, the PDF opens through the Drive viewer with its URL percent-encoded as
        // a query value: "://" becomes "%3A%2F%2F" and "?lang=en" becomes "%3Flang%3Den".
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=https%3A%2F%2Fportal-two.example%2Fmenu.pdf%3Flang%3Den",
                shadow.getLastLoadedUrl());
    }

    /**
     * Taps the button and checks that it launched CaptureQRActivity. It then hands back RESULT_OK
     * with the text as SCAN_RESULT and returns the activity started in reply, or null when none
     * was.
     */
    private Intent scan(int button, String text) {
        main.findViewById(button).performClick();
        Intent capture = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureQRActivity.class.getName(), capture.getComponent().getClassName());
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void scannedUrlOpensAndOtherTextIsRefused() {
        Intent view = scan(R.id.btToolbarLeft, "https://example.org/offer");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/offer", view.getDataString());

        assertEquals(null, scan(R.id.ivQR, "ROOM 101"));
        assertEquals(main.getString(R.string.qr_invalid_url), ShadowToast.getTextOfLatestToast());
        // Without the reset, the second check could pass on the first scan's toast; after it, a
        // missing toast gives null and fails.
        ShadowToast.reset();
        assertEquals(null, scan(R.id.ivQR, "about:blank"));
        assertEquals(main.getString(R.string.qr_invalid_url), ShadowToast.getTextOfLatestToast());
    }
}
