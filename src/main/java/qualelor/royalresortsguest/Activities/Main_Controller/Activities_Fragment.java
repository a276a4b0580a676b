/*
 * Loads Utils.getActivitiesUrl() into a JavaScript-enabled WebView when the view is built; once
 * the host activity exists, it sets the shared toolbar's title and hides the right button.
 */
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
 * The activities page in a WebView. Main_Controller_Activity.onBackPressed walks wvActivities'
 * history before leaving this screen.
 */
public class Activities_Fragment extends Fragment {

    WebView wvActivities;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_activities, container, false);

        wvActivities = (WebView) view.findViewById(R.id.wvActivities);
        wvActivities.getSettings().setJavaScriptEnabled(true);
        // Links stay inside the WebView, so they enter its history.
        wvActivities.setWebViewClient(new WebViewClient());
        // The URL is asked for again on every view creation, so coming back to this screen reloads
        // the page.
        wvActivities.loadUrl(Utils.getActivitiesUrl());

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast is unchecked: hosting this fragment in any other activity throws
        // ClassCastException.
        Main_Controller_Activity activity = (Main_Controller_Activity) getActivity();

        activity.tvTitle.setText(R.string.controller_activities);
        // Hidden because the shared button may still carry the icon and listener another screen
        // gave it, such as Start_Fragment's notification link.
        activity.btRightToolbar.setVisibility(View.GONE);
    }
}
