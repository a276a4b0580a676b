/*
 * Shows one restaurant's website and manages the toolbar's reserve button. The restaurant comes
 * from the "restaurant" JSON argument, and its website URL is loaded into a JavaScript-enabled
 * WebView. When a page finishes loading, a script strips a toolbar element, and touch is
 * re-enabled five seconds later. Downloads go to loadPDF once storage permission is held, asking
 * for it first if needed. Stays loaded through RepositoryStays arrive at getListStay, which saves
 * them on the activity and calls showReserve to set up the button that leads to
 * Restaurant_Availability_Fragment.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import qualelor.royalresortsguest.Data.RepositoryStays;
import qualelor.royalresortsguest.Data.interfaces.IRepositoryStay;
import qualelor.royalresortsguest.Models.Response.Restaurant;
import qualelor.royalresortsguest.Models.Response.Stay;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Utilities.Utils;

public class Restaurants_Web_Fragment extends Fragment implements IRepositoryStay {

    //region Variables
    WebView wvRestaurant;
    /**
     * Holds the download URL between onDownloadStart and onRequestPermissionsResult, because the
     * permission answer comes back in a separate callback.
     */
    private String UrlPDF;

    Main_Controller_Activity activity;
    /**
     * Parsed once in onActivityCreated. The reserve button serializes it again for the
     * availability screen.
     */
    Restaurant restaurant;
    /**
     * Kept as a field because the reserve click listener reuses it after onActivityCreated has
     * returned.
     */
    Gson gson;
    RepositoryStays repositoryStays;

    //endregion
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.layout_fragment_restaurants_web, container, false);
        initialize(view);
        return view;
    }

    private void initialize(View view){ ButterKnife.bind(this, view); }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (Main_Controller_Activity) getActivity();

        // Needed for the javascript: URL loaded in onPageFinished to run.
        wvRestaurant.getSettings().setJavaScriptEnabled(true);
        activity.tvTitle.setText(getString(R.string.stay_title));
        activity.getCurrentStay();

        gson = new Gson();
        // Requires arguments containing "restaurant". If that string is null, Gson returns null
        // and the getWebsiteURL call below throws.
        restaurant = gson.fromJson(getArguments().getString("restaurant"), Restaurant.class);

        repositoryStays =  new RepositoryStays(activity.baseHelper);
        repositoryStays.setiRepositoryStay(this);
        // The results arrive in getListStay, which runs showReserve. The reserve button is only
        // configured from there.
        repositoryStays.RetrieveStays();

        Utils.sendFirebase(getActivity(), "Restaurant", "select_content");
        wvRestaurant.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Removes the page's toolbar element
                wvRestaurant.loadUrl("javascript:(function() { document.querySelector('[role=\"toolbar\"]').remove();})()");
                // Handler() uses the UI thread's looper, where WebViewClient callbacks run. After
                // 5000 ms, a listener that returns false lets touches reach the page again.
                // Because this also fires after the viewer page loads, the blocking from loadPDF
                // ends about five seconds later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wvRestaurant.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View arg0, MotionEvent arg1) {
                                return false;
                            }
                        });
                    }
                }, 5000);
            }
        });


        wvRestaurant.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(final String url, String userAgent, final String contentDisposition, final String mimetype, long contentLength) {

                // Saved before the permission check so both the direct path and the permission
                // callback open the same URL.
                UrlPDF = url;
                // Utils.REQUEST_WRITE is also the code onRequestPermissionsResult checks.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Utils.REQUEST_WRITE);
                else
                    loadPDF(UrlPDF);
            }
        });

        String url = restaurant.getWebsiteURL();
        wvRestaurant.loadUrl(url);
    }

    // Shows the file through the Google Drive viewer and blocks touch input on the WebView
    private void loadPDF(String url) {

        String load = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
        wvRestaurant.loadUrl(load);
        wvRestaurant.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // Returning true consumes every touch, so the WebView gets no input until
                // onPageFinished's delayed listener replaces this one.
                return true;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the single write permission is requested, so one granted result is expected. A
        // denial leaves the page as it is and opens no file.
        if (requestCode == Utils.REQUEST_WRITE) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadPDF(UrlPDF);
            }
        }
    }

    /**
     * Any INHOUSE stay enables the button, white when enabled and grey when not. globalStay
     * changes only for an INHOUSE stay whose departure is still ahead, and the last such stay
     * wins. Visibility follows globalStay, which may hold a value set by another screen, since it
     * is never cleared here. For example, a single INHOUSE stay that departed yesterday enables
     * the button but leaves globalStay as it was.
     */
    public void showReserve(){
        boolean flgEnabled = false;

        int stayCount = activity.stayList.size();
        boolean bReserve = false;
        Date dateCode = Calendar.getInstance().getTime();

        if(activity.stayList.size()>0){

            for(Stay stay : activity.stayList){

                if(stay.getStatusCode().equals("INHOUSE")) {

                    flgEnabled = true;

                    if (new Date().before(new Date(stay.getDepartureDate()))) {
                        activity.globalStay = stay;
                    }

                }
            }
        }

        if(flgEnabled) {
            // 0xFFFFFFFF is opaque white and 0xFF888888 is opaque grey, in ARGB order.
            activity.btRightToolbar.setTextColor(0xFFFFFFFF);
            activity.btRightToolbar.setEnabled(true);
        } else {
            activity.btRightToolbar.setTextColor(0xFF888888);
            activity.btRightToolbar.setEnabled(false);
        }


        // Replaces the title set in onActivityCreated and the label and drawables left by earlier
        // screens.
        activity.btRightToolbar.setText(getResources().getString(R.string.reserve));
        activity.tvTitle.setText(R.string.controller_restaurants);
        activity.btRightToolbar.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        activity.btRightToolbar.setPadding(0,0,20,0);

        // An invisible button receives no clicks, so the listener below only runs when globalStay
        // is set.
        if(activity.globalStay == null){
            activity.btRightToolbar.setVisibility(View.INVISIBLE);
        } else {
            activity.btRightToolbar.setVisibility(View.VISIBLE);
        }

        activity.btRightToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click tests the stay's checkout departure date, not the departure date used
                // above. If that date has passed, only the nostays dialog is shown.
                if(new Date().before(new Date(activity.globalStay.getDepartureDateCheckOut()))) {
                    Restaurant_Availability_Fragment fragment_reserve = new Restaurant_Availability_Fragment();

                    Bundle bundle = new Bundle();
                    // The restaurant is serialized again under the same "restaurant" key for the
                    // availability screen.
                    bundle.putString("restaurant", gson.toJson(restaurant));
                    fragment_reserve.setArguments(bundle);

                    Main_Controller_Activity activity_restaurants = (Main_Controller_Activity) getActivity();
                    activity_restaurants.setFragment(fragment_reserve, true);
                }else{
                    Utils.showConfirmDialog(getContext(), getResources().getString(R.string.nostays));
                }
            }
        });
    }

    @Override
    public void insertStay(Boolean inserted) {
    }

    @Override
    public void getListStay(List<Stay> stays) {
        activity.stayList = stays;
        showReserve();
    }

    @Override
    public void deleteStays(int deleted) {

    }
}
