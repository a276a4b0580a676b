/*
 * Shows the restaurant list inside Main_Controller_Activity and reuses that activity's shared
 * toolbar, stay and service fields. Once the activity exists, it retitles the toolbar, points the
 * right button at the history screen and hides the left one. It then shows a loading dialog, logs
 * an analytics event and asks the activity's procedure service for restaurants. The service
 * answers through onSuccesRestaurants or onFailedRestaurants, and both of them dismiss the dialog.
 * Tapping a row calls onClickRestaunt, which passes the restaurant as JSON to a new
 * Restaurants_Web_Fragment.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.List;

import qualelor.royalresortsguest.Activities.Creators.ProgresDialog_Creator;
import qualelor.royalresortsguest.Activities.IOnRestaurantClick;
import qualelor.royalresortsguest.Adapters.Restaurants_Adapter;
import qualelor.royalresortsguest.Models.Response.FollowModels.Services;
import qualelor.royalresortsguest.Models.Response.Restaurant;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.interfaces.IRestaurantsService;
import qualelor.royalresortsguest.Utilities.Utils;

public class Restaurants_Fragment extends Fragment implements IRestaurantsService, IOnRestaurantClick {

    /**
     * Assigned in onActivityCreated. The API calls, callbacks and toolbar setup all read it, so
     * none of them may run before that point.
     */
    Main_Controller_Activity activity;

    /**
     * Filled by the ViewBinder during ButterKnife.bind in onCreateView and cleared on unbind. The
     * success callback needs it bound.
     */
    RecyclerView rvRestaurant;

    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Created and shown in onActivityCreated, then dismissed by whichever service callback fires.
     * A callback arriving before it is created would find it null.
     */
    private Dialog dialogLoading;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.layout_fragment_restaurants, container, false);
        // Binding here, before onActivityCreated, makes rvRestaurant usable by the time the
        // service answers.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast assumes the host is Main_Controller_Activity. Any other host throws
        // ClassCastException here.
        activity = (Main_Controller_Activity) getActivity();
        Utils.nullColorFilter(activity.btRightToolbar);
        activity.tvTitle.setText(R.string.controller_restaurants);
        // The right toolbar button opens the reservation history.
        activity.btRightToolbar.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        activity.btRightToolbar.setText(R.string.restaurants_history);
        activity.btRightToolbar.setEnabled(true);
        activity.btRightToolbar.setVisibility(View.VISIBLE);
        // The listener keeps this fragment and asks it for its activity only when clicked, so it
        // finds the current host at that moment.
        activity.btRightToolbar.setOnClickListener(new Restaurants_Fragment_HistoryClickListener(this));
        activity.btLeftToolbar.setVisibility(View.GONE);

        // The loading dialog is shown before the request starts and is dismissed in
        // onSuccesRestaurants or onFailedRestaurants.
        dialogLoading = new ProgresDialog_Creator().showLoadingdialog(getActivity(), getResources().getString(R.string.loading_stays));
        dialogLoading.show();
        Utils.sendFirebase(getActivity(), "RestaurantList", "select_content");

        // The request is sent last, after the dialog is visible, because the callbacks close that
        // dialog.
        getRestaurants();
    }

//region API

    private void getRestaurants()
    {
        // The current stay's ID is sent when the activity has one. Otherwise the literal "0" is
        // passed in its place.
        if (activity.globalStay != null) {
            // This fragment is passed as the IRestaurantsService listener that receives the
            // result.
            activity.serviceWmExecProcedure.spGetRestaurantDefault(getActivity(), activity.globalStay.getStayInfoID(), this);
        }else{
            activity.serviceWmExecProcedure.spGetRestaurantDefault(getActivity(), "0", this);
        }
    }

    @Override
    public void onSuccesRestaurants(List<Services> servicesList, List<Restaurant> restaurants) {
        int total = restaurants.size();

        // Each success builds a fresh layout manager and adapter, so a second callback replaces
        // the list instead of appending to it.
        mLayoutManager = new LinearLayoutManager(getActivity());
        rvRestaurant.setLayoutManager(mLayoutManager);

        // The adapter gets this fragment as its click listener, which is how row taps reach
        // onClickRestaunt.
        Restaurants_Adapter mAdapter = new Restaurants_Adapter(getActivity(), restaurants, this);
        rvRestaurant.setAdapter(mAdapter);

        dialogLoading.dismiss();
    }

    @Override
    public void onFailedRestaurants(String message) {
        dialogLoading.dismiss();
        // The service's message is shown unchanged for a long toast, using the activity as the
        // context.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }


//endregion
//region Interface
    @Override
    public void onClickRestaunt(Restaurant restaurant){

        Gson gson = new Gson();
        Restaurants_Web_Fragment restaurants_fragment = new Restaurants_Web_Fragment();

        Bundle bundle = new Bundle();
        // Stored under the key "restaurant". Restaurants_Web_Fragment reads that same key and
        // turns it back into a Restaurant with Gson.
        bundle.putString("restaurant", gson.toJson(restaurant));
        restaurants_fragment.setArguments(bundle);

        Main_Controller_Activity main_controller_activity = (Main_Controller_Activity) getActivity();
        main_controller_activity.setFragment(restaurants_fragment,Boolean.TRUE);

    }
//endregion
}
