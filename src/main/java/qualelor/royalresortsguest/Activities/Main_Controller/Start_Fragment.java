package qualelor.royalresortsguest.Activities.Main_Controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Utilities.Utils;

/**
 * First screen of the controller: the landing page in a WebView. The toolbar's right button opens
 * the notification list.
 */
public class Start_Fragment extends Fragment {

    WebView wvStart;
    private Main_Controller_Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_start, container, false);

        wvStart = (WebView) view.findViewById(R.id.wvStart);
        wvStart.getSettings().setJavaScriptEnabled(true);
        // Links open inside the WebView instead of a browser.
        wvStart.setWebViewClient(new WebViewClient());
        wvStart.loadUrl(Utils.URL_LANDING_ROYAL_CARIBBEAN);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.activity = (Main_Controller_Activity) getActivity();

        activity.tvTitle.setText(R.string.caribbean_title);
        // The toolbar buttons are shared, so their icon, text and listener are set again here.
        activity.btRightToolbar.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_notifications_white_24dp), null);
        activity.btRightToolbar.setText(null);
        activity.btRightToolbar.setEnabled(true);
        activity.btRightToolbar.setPadding(0, 0, 20, 0);
        activity.btRightToolbar.setVisibility(View.VISIBLE);
        activity.btRightToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.setFragment(new Notification_Fragment(), true);
            }
        });
    }
}
