/*
 * Shows an online service page inside the fragment: onCreateView inflates the layout, loads the
 * address held in serviceURL into the WebView, then turns on JavaScript and installs a default
 * WebViewClient so followed links load in the same view. onActivityCreated keeps the host cast to
 * Main_Controller_Activity.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import qualelor.royalresortsguest.Models.Response.FollowModels.ServiceURL;
import qualelor.royalresortsguest.R;

public class OnlineService_Fragment extends Fragment{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_online_service, container, false);

        WebView wv = (WebView) view.findViewById(R.id.wvOnlineService);
        wv.loadUrl(serviceURL.getsUlr());
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setWebViewClient(new WebViewClient());

        return view;
    }

    /**
     * Must be assigned before the view is created, because onCreateView reads it with no null
     * check.
     */
    public ServiceURL serviceURL;
    private Main_Controller_Activity activity;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.activity = (Main_Controller_Activity) getActivity();
    }
}
