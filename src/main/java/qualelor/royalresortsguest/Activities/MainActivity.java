/*
 * Hosts a guest web portal in a WebView under a toolbar whose buttons handle sign-in, QR scanning
 * and navigation. onCreate binds views, injects dependencies, prepares the local database and
 * wires the listeners, then initData loads the default portal and branding. onResume reads the
 * stored guest JSON to relabel the sign-in button, and the button's click handler later checks
 * that label to choose between the login screen and the main menu. A page download goes through a
 * storage-permission check, and PDFurl carries the URL to onRequestPermissionsResult when the
 * grant arrives later. Scanned QR results come back through onActivityResult.
 */
package qualelor.royalresortsguest.Activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.IOException;

import javax.inject.Inject;

import qualelor.royalresortsguest.Activities.Main_Controller.Main_Controller_Activity;
import qualelor.royalresortsguest.Data.BaseHelper;
import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.IQualeLor_Services;
import qualelor.royalresortsguest.Utilities.QualeLorApplication;
import qualelor.royalresortsguest.Utilities.Utils;

public class MainActivity extends BaseActivityWmExecProcedure {
    @Inject
    IQualeLor_Services services;
    @Inject
    SharedPreferences sharedPreferences;


    Button btSignIn;
    WebView wbPrincipal;
    BaseHelper baseHelper;
    Toolbar tbMain;
    ImageView ivBack, ivMenu, ivLogin, ivQR, ivLogoMain;
    private TextView tvTitle;
    /**
     * Last URL passed to the download listener. It is kept in a field because, when permission
     * must first be requested, loadPDF runs later from onRequestPermissionsResult, which has no
     * other way to reach it.
     */
    private String PDFurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be applied before setContentView, since views already inflated keep the
        // previous theme.
        Utils.setTheme(this);
        setContentView(R.layout.activity_main);



        // Binding must come before setSupportActionBar and every listener below, because tbMain,
        // wbPrincipal and the other view fields stay null until the binder assigns them.
        ButterKnife.bind(this);
        setSupportActionBar(tbMain);
        ((QualeLorApplication) getApplication()).getAppcomponent().inject(this);

            Log.d("appname", Utils.getApplicationName(getBaseContext()));
        addShortcut();
        // Sets Utils.DATABASENAME, which the BaseHelper constructor below reads, so this call has
        // to come first.
        Utils.setDATABASENAME(getBaseContext());
        Utils.sendFirebase(getBaseContext(), "Home", FirebaseAnalytics.Event.APP_OPEN);


        baseHelper = new BaseHelper(getBaseContext(), Utils.DATABASENAME, null, 1);

        // A failed database creation is only printed; the activity carries on and the WebView
        // still loads.
        try {
            baseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // JavaScript must be on for the javascript: URL injected in onPageFinished to run; DOM
        // storage gives the loaded pages localStorage and sessionStorage.
        wbPrincipal.getSettings().setJavaScriptEnabled(true);
        wbPrincipal.getSettings().setDomStorageEnabled(true);


        //Set title component
        tvTitle = tbMain.findViewById(R.id.tvToolbarTitle);



        btSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as the signed-in flag. onResume sets it to the signin string
                // when no guest JSON is stored and to the main-menu string otherwise, so a
                // matching label opens the login screen and any other label opens the main
                // controller.
                if (btSignIn.getText().toString().equals(getResources().getString(R.string.signin))) {
                    startActivity(new Intent(MainActivity.this, Login_Activity.class));
                } else {
                    startActivity(new Intent(MainActivity.this, Main_Controller_Activity.class));
                }

            }
        });

        final Button btQRCode = tbMain.findViewById(R.id.btToolbarLeft);
        btQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                scanQRCode();
            }
        });

        ivQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR icon reuses the toolbar's left-button handler, so both start the same
                // scan.
                btQRCode.callOnClick();
            }
        });


        wbPrincipal.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                super.onReceivedError(view, request, error);

            }

            // Runs after each page load, including the viewer page opened by loadPDF.
            @Override
            public void onPageFinished(WebView view, String url) {

                // The injected script removes the first element with role toolbar; if the page has
                // none, querySelector yields null and the script throws inside the page without
                // affecting the app.
                super.onPageFinished(view, url);


                //Remove the page's toolbar element
                wbPrincipal.loadUrl("javascript:(function() { " +
                        "document.querySelector('[role=\"toolbar\"]').remove();})()");

                //Let touches through to the page again after a delay
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Returning false leaves events to the WebView, replacing loadPDF's
                        // listener that returns true; the 5000 ms delay keeps a freshly loaded
                        // page untouchable for that long.
                        wbPrincipal.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View View, MotionEvent motionEvent) {
                                return false;
                            }
                        });
                    }
                }, 5000);

            }
        });

        wbPrincipal.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(final String url, String userAgent, final String contentDisposition, final String mimetype, long contentLength) {


                // Stored before the check so the immediate branch and the later permission
                // callback use the same URL.
                PDFurl = url;
                // Without the grant, the request goes out and loading waits for
                // onRequestPermissionsResult under Utils.REQUEST_WRITE; with it, the file opens at
                // once.
                if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    // you need to request permissions...
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Utils.REQUEST_WRITE);

                } else
                    loadPDF(PDFurl);
            }
        });


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no history entry the tap does nothing and the activity stays open.
                if (wbPrincipal.canGoBack()) {
                    wbPrincipal.goBack();
                }
            }
        });

        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the default portal that initData shows first, discarding the current
                // page.
                loadResortsCaribean();
            }
        });

        initData();

    }

    /**
     * Starts a QR-only scan through the ZXing integrator with CaptureQRActivity as the capture
     * screen, orientation unlocked and no beep; the result comes back through onActivityResult.
     */
    private void scanQRCode() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setCaptureActivity(CaptureQRActivity.class);
        integrator.setOrientationLocked(false);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        integrator.setPrompt(getString(R.string.qr_scanning));
        integrator.setBeepEnabled(false);
        integrator.initiateScan();
    }


    /**
     * Called once at the end of onCreate, after all listeners are set, to load the default portal
     * and apply its title, logo and toolbar color.
     */
    private void initData() {

        loadResortsCaribean();
        tvTitle.setText(R.string.caribbean_title);
        ivLogoMain.setImageResource(R.drawable.logo_caribbean);
        tbMain.setBackgroundColor(getResources().getColor(R.color.Caribbean_colorPrimary));


    }

    private void loadGranResidences() {
        wbPrincipal.loadUrl("https://portal-one.example/guest-services/index.html");
    }

    private void loadResortsCaribean() {
        wbPrincipal.loadUrl("https://portal-two.example/webapptest/");
    }

    private void loadQualeLor() {
        wbPrincipal.loadUrl("https://portal-three.example/guest-services-app/");
    }

    private void loadCostaLinda() {
        wbPrincipal.loadUrl("https://portal-four.example/webapptest/index.html");
    }

    private void loadSar() {
        wbPrincipal.loadUrl("https://portal-five.example/webapp");
    }

    /**
     * Opens the file through an online viewer page, passing the download URL percent-encoded as
     * one query parameter; for example a ? or & inside it becomes %3F or %26 so it cannot split
     * the parameter. The listener returning true then swallows every touch until onPageFinished's
     * delayed reset replaces it.
     */
    private void loadPDF(String urlPDF) {

        wbPrincipal.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(urlPDF));
        wbPrincipal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not the scanner's, so those
        // results are ignored here; getContents is null when the scan was cancelled.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() != null) {
                // Only text that parses as a web URL is opened in an outside app. Any other QR text
                // just shows a toast.
                if (URLUtil.isNetworkUrl(result.getContents()))
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result.getContents())));
                else
                    Toast.makeText(this, R.string.qr_invalid_url, Toast.LENGTH_LONG).show();

            }
        }
    }

    @Override
    public void spGetGuestStay(Login login) {

        super.spGetGuestStay(login);




    }

    @Override
    public void error(String error) {
        // Failures whose message contains "retrofit2" are shown as a generic string; any other
        // message is shown as it is. getCurrentFocus picks the view that anchors the snackbar.
        if (error.contains("retrofit2")) {
            Utils.showSnackBar(this, getCurrentFocus(), getResources().getString(R.string.error_retro));
        } else {
            Utils.showSnackBar(this, getCurrentFocus(), error);
        }
    }

    @Override
    protected void onResume() {

        // An empty default means no guest is signed in; any stored JSON switches the toolbar
        // button to the main-menu label.
        String json = sharedPreferences.getString("guest", "");


        if (!json.equals("")) {
            Login guest = new Gson().fromJson(json, Login.class);

            if (btSignIn != null) {
                btSignIn.setText(R.string.Main_Menu);
                ivLogin.setVisibility(View.GONE);
            }
        } else {


            btSignIn.setText(R.string.signin);
            ivLogin.setImageResource(R.drawable.sign_in_android);
        }

        // Reattached on every resume; the login icon simply clicks the sign-in button, so it
        // follows whichever screen the current label selects.
        if (ivLogin != null) {
            ivLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    btSignIn.callOnClick();

                }
            });
        }

        super.onResume();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // loadPDF reads the URL the download listener saved in PDFurl. A denial leaves the
            // current page as it is.
            case Utils.REQUEST_WRITE: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission granted...
                    loadPDF(PDFurl);
                }
            }
        }
    }


    /**
     * Builds a home-screen shortcut intent for this activity, named after the app label with the
     * launcher icon, and sets it as this activity's result with RESULT_OK; a caller receives it
     * only if it started this activity for a result.
     */
    private void addShortcut() {
        Intent.ShortcutIconResource icon = null;
        //Adding shortcut for MainActivity
        //on Home screen
        Intent shortcutIntent = new Intent(this, MainActivity.class);
        Intent addIntent = new Intent();
        icon = Intent.ShortcutIconResource.fromContext(this, R.mipmap.ic_launcher_caribbean);



        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getApplicationInfo().loadLabel(getPackageManager()).toString());
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);


        setResult(Activity.RESULT_OK, addIntent);
    }
}
