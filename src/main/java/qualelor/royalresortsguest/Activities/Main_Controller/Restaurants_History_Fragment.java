/*
 * Lists the guest's stored restaurant reservations, with a two-button switch that asks for history
 * or latest entries. In onActivityCreated it sets up the shared toolbar, prepares the database and
 * refreshes the activity's stay list through RepositoryStays. If a stay is in house and its
 * departure is still ahead, it makes that stay the activity's global stay and creates the
 * reservation repository. The switch buttons request a list from that repository with a true or
 * false flag, and the answer arrives at getListReservation, which rebuilds the adapter. Tapping a
 * reservation opens a read-only ConfirmRestaurantFragment filled from it, and getListStay replaces
 * the activity's stay list.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import qualelor.royalresortsguest.Activities.Creators.ProgresDialog_Creator;
import qualelor.royalresortsguest.Activities.IONRestaurantReservationClick;
import qualelor.royalresortsguest.Activities.IOnRequireClick;
import qualelor.royalresortsguest.Adapters.Restaurant_History_Adapter;
import qualelor.royalresortsguest.Data.BaseHelper;
import qualelor.royalresortsguest.Data.RepositoryRestaurantReservation;
import qualelor.royalresortsguest.Data.RepositoryStays;
import qualelor.royalresortsguest.Data.interfaces.IRepositoryReservation;
import qualelor.royalresortsguest.Data.interfaces.IRepositoryStay;
import qualelor.royalresortsguest.Models.ConfirmReserve;
import qualelor.royalresortsguest.Models.DataBase.RestaurantReservation;
import qualelor.royalresortsguest.Models.Response.FollowModels.Requiere;
import qualelor.royalresortsguest.Models.Response.Restaurant;
import qualelor.royalresortsguest.Models.Response.Stay;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Utilities.Utils;

public class Restaurants_History_Fragment extends Fragment implements IRepositoryReservation, IOnRequireClick, IONRestaurantReservationClick, IRepositoryStay {
//region Variables
    private Main_Controller_Activity activity;

    /**
     * This field and the three view fields below are filled by the ViewBinder in initialize.
     * initData touches them right after the activity is set.
     */
    RecyclerView rvRequieres;
    LinearLayout llSwitchRequest;
    Button btRequireHistory;
    Button btRequireLatest;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    /**
     * Handed to the adapter on every setRestaurants. orderByName sets it to true and orderByDate
     * sets it to false, each only after sending its repository request.
     */
    private boolean isHistory= false;
    private List<Restaurant> requiereList;
    /**
     * Stays null until a qualifying stay is found in onActivityCreated. Both switch handlers check
     * for null and then only recolour the buttons.
     */
    RepositoryRestaurantReservation repositoryRestaurantReservation;
    RepositoryStays repositoryStays;
    private Dialog loading;

//endregion

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.layout_fragment_history_restaurant, container, false);
        initialize(view);
        return view;
    }

    /**
     * Must run before initData, which styles llSwitchRequest and btRequireLatest.
     */
    private void initialize(View view){ ButterKnife.bind(this, view); }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (Main_Controller_Activity) getActivity();

        // Placed after activity is assigned, since initData configures the activity's toolbar and
        // title.
        initData();

        // Opened with version 1. An IOException from createDataBase is only printed and setup
        // continues. This helper feeds the reservation repository, while stays use the activity's
        // own helper.
        BaseHelper baseHelper = new BaseHelper(getContext(), Utils.DATABASENAME, null, 1);
        try {
            baseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }


        repositoryStays =  new RepositoryStays(activity.baseHelper);
        repositoryStays.setiRepositoryStay(this);
        // The results come back through getListStay, which overwrites activity.stayList.
        repositoryStays.RetrieveStays();

        Utils.sendFirebase(getActivity(), "Restaurant", "select_content");

        // The loop reads activity.stayList as it stands after RetrieveStays returns.
        if(activity.stayList.size() > 0) {
            for (Stay stay : activity.stayList) {
                // A stay qualifies only when its status code is exactly "INHOUSE" and the current
                // time is before its departure date. The loop does not stop at the first match, so
                // with two qualifying stays the later one becomes globalStay and keeps the last
                // repository created.
                if (stay.getStatusCode().equals("INHOUSE") && new Date().before(new Date(stay.getDepartureDate()))) {
                    activity.globalStay = stay;
                    // This fragment is the repository's callback target, so its results arrive in
                    // getListReservation and the other IRepositoryReservation methods.
                    repositoryRestaurantReservation = new RepositoryRestaurantReservation(this, baseHelper);
                    repositoryRestaurantReservation.RetriveAcounts();
                    loading = new ProgresDialog_Creator().showLoadingdialog(getActivity(), "Getting Services");
                    requiereList = new ArrayList<>();
                }
            }
        }

        // The history button sends the request with flag true through orderByName.
        btRequireHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderByName();
            }
        });

        // The latest button sends the request with flag false through orderByDate.
        btRequireLatest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderByDate();
            }
        });

        // Reset on every activity creation, matching initData, which highlights the latest button
        // as the default.
        isHistory = false;
    }

    /**
     * Restyles the shared toolbar for this screen. The title is set twice, and the later
     * controller_restaurants string is what stays visible.
     */
    private void initData(){
        activity.btRightToolbar.setVisibility(View.VISIBLE);
        // Clears the label that Restaurants_Fragment put on the right toolbar button.
        activity.btRightToolbar.setText(null);
        activity.btRightToolbar.setPadding(0, 0, 20, 0);
        activity.tvTitle.setText(getResources().getString(R.string.reservations));
        // Marks the latest button as selected at start. The switch handlers later move the
        // highlight between the two buttons.
        llSwitchRequest.setBackground(getResources().getDrawable(R.drawable.background_switch_caribbean));
        btRequireLatest.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btRequireLatest.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        activity.tvTitle.setText(R.string.controller_restaurants);
        activity.btRightToolbar.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        // Replaces the history listener that Restaurants_Fragment set, so on this screen the right
        // button opens NewRequest_Fragment.
        activity.btRightToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
NewRequest_Fragment newRequest_fragment = new NewRequest_Fragment();
                activity.setFragment(newRequest_fragment, true);

            }
        });
    }


    /**
     * Each call builds a new layout manager and adapter over the given list, replacing any earlier
     * rows. An empty list shows no rows.
     */
    private void setRestaurants(List<RestaurantReservation> RestaurantReservation){

        rvRequieres.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        rvRequieres.setLayoutManager(mLayoutManager);

        // This fragment is passed twice, as the require click listener and as the reservation
        // click listener, along with the current isHistory value.
        mAdapter = new Restaurant_History_Adapter(getActivity(), RestaurantReservation, this, isHistory, this);
        rvRequieres.setAdapter(mAdapter);

    }

    /**
     * Moves the highlight to the history button and dims the latest one. The request is sent only
     * when the stay list is non-empty, a global stay is set and the repository exists.
     */
    private void orderByName(){
        btRequireHistory.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btRequireLatest.setBackground(null);
        btRequireHistory.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimaryDark));
        btRequireLatest.setTextColor(getResources().getColor(R.color.colorAccent));
        if(activity.stayList.size() > 0) {
            if(activity.globalStay != null) {
                if(repositoryRestaurantReservation!=null) {
                    // The first argument, true, selects the history list. The stay ID limits the
                    // results to the current stay.
                    repositoryRestaurantReservation.RetriveRestaurantList(true, activity.globalStay.getStayInfoID());
                    isHistory = true;
                }
            }
        }
    }

    /**
     * The mirror of orderByName: it highlights the latest button and requests with flag false for
     * the same stay.
     */
    private void orderByDate(){
        btRequireLatest.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btRequireHistory.setBackground(null);
        btRequireLatest.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimaryDark));
        btRequireHistory.setTextColor(getResources().getColor(R.color.colorAccent));

        if(activity.stayList.size() > 0) {
            if(activity.globalStay != null) {
                if(repositoryRestaurantReservation!=null) {
                    repositoryRestaurantReservation.RetriveRestaurantList(false, activity.globalStay.getStayInfoID());
                    isHistory = false;
                }
            }
        }
    }

    @Override
    public void onRequireClicked(Requiere require) {
// The selected require is handed over through the shared activity field rather than through
// fragment arguments.
activity.currentRequire = require;
activity.setFragment(new RequestDetail_Fragment(), true);
    }


    @Override
    public void insertReservation(Boolean inserted) {
    }

    @Override
    public void getListReservation(List<RestaurantReservation> RestaurantReservation) {
        Log.d("tamres", "" + RestaurantReservation.size());
        setRestaurants(RestaurantReservation);
    }

    @Override
    public void deleteReservation(int deleted) {

    }


    @Override
    public void onClickRestaurantReservation(RestaurantReservation reservation) {
        // Copies the reservation's display fields into a ConfirmReserve for the confirmation
        // screen.
        ConfirmReserve confirmReserve = new ConfirmReserve();
        // Splits at the first space. "Ana Maria Lopez" gives first name "Ana" and last name
        // "Maria Lopez"; a name without a space gives an empty last name.
        String[] fullname = reservation.getName().split(" ", 2);
        ConfirmRestaurantFragment restaurant = new ConfirmRestaurantFragment();
        confirmReserve.setZoneCode(reservation.getZoneDescripcion());
        confirmReserve.setTimen(reservation.getTimeReservation());
        confirmReserve.setDaten(reservation.getDateReservation());
        confirmReserve.setRoomNum(reservation.getUnitCode());
        confirmReserve.setRestaurantName(reservation.getRestaurantName());
        // The counts become strings, so 2 adults and 0 children give "2" and "0".
        confirmReserve.setNumAdult(Integer.toString(reservation.getAdults()));
        confirmReserve.setNumChildren(Integer.toString(reservation.getChildrens()));
        confirmReserve.setFirstName(fullname[0]);
        confirmReserve.setLastName(fullname.length > 1 ? fullname[1] : "");
        confirmReserve.setNote(reservation.getComments());
        // These fields are set directly on the new fragment instead of arguments. ynReadOnly makes
        // the reused confirmation screen display-only.
        restaurant.confirmReserve = confirmReserve;
        restaurant.ynReadOnly = true;
        activity.setFragment(restaurant, true);
    }

    @Override
    public void getListStay(List<Stay> stays) {
        activity.stayList = stays;
    }

    @Override
    public void deleteStays(int deleted) {

    }

    @Override
    public void insertStay(Boolean inserted) {

    }
}
