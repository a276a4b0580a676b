/*
 * Opens a full-screen WebView on the page named by the launching intent, with JavaScript on and
 * links kept inside the view.
 */
package qualelor.royalresortsguest.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Utilities.Utils;

/**
 * Shows a voucher's ticket page, the "URL" extra, in a WebView.
 */
public class VoucherViewAcitivty extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window is built with that theme.
        Utils.setTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_view);

        WebView wvVoucher = (WebView) findViewById(R.id.wvVoucher);
        wvVoucher.getSettings().setJavaScriptEnabled(true);
        wvVoucher.setWebViewClient(new WebViewClient());
        wvVoucher.loadUrl(getIntent().getStringExtra("URL"));
    }
}
