/*
 * Shows the pre-arrival details of the host activity's current stay and the guests registered on
 * it, and lets the user open, add or delete those guests. onActivityCreated reads the logged-in
 * guest from shared preferences as JSON and turns the activity's right toolbar button into an add
 * button. It then fills in the stay details and asks the activity's procedure service for the stay
 * people while a loading dialog shows. The answer arrives in getSayPeopleList, which stores the
 * lists on Main_Controller_Activity and calls initList, whose checkRegistered sets the
 * preregistration text, the guest limit and dateLimit before the adapter is built. Deleting a
 * guest sends the record with action "3" and reloads through that same callback.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import qualelor.royalresortsguest.Activities.Creators.Confirm_Cretator;
import qualelor.royalresortsguest.Activities.Creators.IConfirm_Creator;
import qualelor.royalresortsguest.Activities.Creators.ProgresDialog_Creator;
import qualelor.royalresortsguest.Activities.IOnClickDeletePeople;
import qualelor.royalresortsguest.Activities.IOnPeopleStayClick;
import qualelor.royalresortsguest.Adapters.People_Adapter;
import qualelor.royalresortsguest.Models.Response.AgeRange;
import qualelor.royalresortsguest.Models.Response.GuestAge;
import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.Models.Response.People;
import qualelor.royalresortsguest.Models.Response.PeopleStay;
import qualelor.royalresortsguest.Models.Response.Stay;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.interfaces.IAddStayPeopleService;
import qualelor.royalresortsguest.Services.interfaces.IStayPeopleService;
import qualelor.royalresortsguest.Utilities.Utils;

public class PreArrival_Fragment extends Fragment implements IOnClickDeletePeople, IOnPeopleStayClick, IStayPeopleService {
    /**
     * Package-private so the companion ViewBinder can assign them. They are set by
     * ButterKnife.bind in onCreateView and read from onActivityCreated on.
     */
    TextView tvLabelResortPreArrival;
    TextView tvPreArriveResort;
    TextView tvPreArrivalView;
    TextView tvLabelDatesPreArrival;
    TextView tvPreArrivalDate;
    TextView tvLabelPreregisterPreArrival;
    TextView tvPreArrivalPreregistered;
    TextView tvGuestListTitle;
    RecyclerView rvPeople;
    TextView tvPreArrivalInstructions;
    LinearLayout llPreArrivalDetails;
    private Main_Controller_Activity main_controller_activity;
    private Button btnAdd;
    private Login guest;
    private List<People> peopleList;
    private Stay stay;
    private Dialog loading;
    /**
     * True only when the stay's confirmation code starts with OW. checkRegistered uses it to hide
     * the add button from a non-member who is not the primary guest.
     */
    private Boolean isOW = false;
    /**
     * Parsed in checkRegistered from the primary guest's record. It stays null until a list
     * arrives, or when that record has no limit, and a null value leaves the add button enabled.
     */
    Date dateLimit;
    private static final String TAG = "PreArrival_Fragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        View view;
        view = inflater.inflate(R.layout.layout_fragment_prearrival, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        main_controller_activity = (Main_Controller_Activity) getActivity();
        main_controller_activity.btRightToolbar.setVisibility(View.VISIBLE);
        // The shared toolbar button becomes this screen's add button. setDefaultConfiguration
        // changes its text and icon, so it has to run after this assignment.
        btnAdd = main_controller_activity.btRightToolbar;
        main_controller_activity.btLeftToolbar.setVisibility(View.GONE);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(Utils.preferenceKey(getActivity()), Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // An empty default is returned when no guest is saved. setDefaultConfiguration
        // dereferences the parsed guest, so a stored guest is required here.
        String json = sharedPreferences.getString("guest", "");
        guest = gson.fromJson(json, Login.class);
        setDefaultConfiguration();
        Utils.sendFirebase(getActivity(), "Stay Guests", FirebaseAnalytics.Event.SELECT_CONTENT);
        stay = main_controller_activity.currentStay;
        // Without a current stay, the loading dialog, the service request and the add-button
        // listener are not set up, so the guest list is never filled.
        if (stay != null) {
            ProgresDialog_Creator pc_creator = new ProgresDialog_Creator();
            loading = pc_creator.showLoadingdialog(getActivity(), getString(R.string.loading_guest));
            loading.show();
            // The contains test guards the two-character substring, so a code shorter than two
            // characters never reaches it. A code such as OW123 sets isOW; one with OW later in it
            // does not.
            if (stay.getConfirmationCode().contains("OW")) {
                if (stay.getConfirmationCode().substring(0, 2).equals("OW")) {
                    isOW = true;
                }
            }
            setGeneralReservationDetails();
            main_controller_activity.serviceWmExecProcedure.spGetAppStayPeople(main_controller_activity, Utils.getPersonalID(main_controller_activity.sharedPreferences), stay.getStayInfoID(), this);/*The stay people list is returned through the listener.*/
            llPreArrivalDetails.setBackgroundColor(getResources().getColor(R.color.Caribbean_grey_background));
            tvLabelResortPreArrival.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
            tvLabelDatesPreArrival.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
            tvLabelPreregisterPreArrival.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
            tvPreArrivalInstructions.setTextColor(getResources().getColor(R.color.Caribbean_text_soft_grey));
            tvGuestListTitle.setTextColor(getResources().getColor(R.color.Caribbean_text_soft_grey));
            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // numOfPeople is set by checkRegistered from the primary guest's record. With
                    // a limit of 4 and four guests already listed, the user gets the
                    // maximum-guests dialog instead of the guest form.
                    if (main_controller_activity.peopleStayList.size() >= main_controller_activity.numOfPeople) {
                        new Confirm_Cretator().showConfirmAlert(getActivity(), getString(R.string.stay_detail_dialog_title), getString(R.string.stay_detail_dialog_message_max_guests), new IConfirm_Creator() {
                            @Override
                            public void onOk(AlertDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onAccept(AlertDialog dialog) {}

                            @Override
                            public void onDecline(AlertDialog dialog) {}
                        });
                    } else {
                        main_controller_activity.setFragment(new GuestInformation_Fragment(), true);
                    }
                }
            });
            // onClickPeopleStay stores a chosen guest in currentPeople before opening
            // GuestInformation_Fragment. Clearing it when this screen is set up means the add
            // button opens that fragment with no guest selected.
            if (main_controller_activity.currentPeople != null) {
                main_controller_activity.currentPeople = null;
            }
        }
    }

    /**
     * Fills in the resort name, the view and the date range, with arrival and departure formatted
     * as yyyy-MM-dd in the default locale. The preregistration text stays empty until
     * checkRegistered sets it from the loaded list.
     */
    private void setGeneralReservationDetails() {
        tvPreArriveResort.setText(stay.getPropertyName());
        tvPreArrivalView.setText(stay.getUnitViewDesc());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date arrivalDate = new Date(stay.getArrivalDate());
        Date departureDate = new Date(stay.getDepartureDate());
        tvPreArrivalDate.setText(getResources().getString(R.string.stayfrom) + " " + simpleDateFormat.format(arrivalDate) + " " + getResources().getString(R.string.to) + " " + simpleDateFormat.format(departureDate));
        tvPreArrivalPreregistered.setText("");
    }

    /**
     * Members get the memberscheckin title and everyone else gets prearrivalTitle. The toolbar
     * button loses its label and shows only the add icon at its end, with 20 pixels of right
     * padding.
     */
    private void setDefaultConfiguration() {
        if (!guest.getPeopleType().equals("MEMBER")) {
            main_controller_activity.tvTitle.setText(getResources().getString(R.string.prearrivalTitle));
        } else {
            main_controller_activity.tvTitle.setText(getResources().getString(R.string.memberscheckin));
        }
        btnAdd.setText("");
        btnAdd.setPadding(0, 0, 20, 0);
        btnAdd.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.drawable.baseline_add_24), null);
    }

    /**
     * checkRegistered runs first because it sets dateLimit, which the adapter flag depends on. An
     * exception while building the adapter shows the error_retro dialog instead of a list;
     * exceptions from checkRegistered are not caught here.
     */
    private void initList() {
        checkRegistered();
        rvPeople.setHasFixedSize(true);
        rvPeople.setLayoutManager(new LinearLayoutManager(getActivity()));
        Date actualDate = new Date();
        try{
            // The flag is true once the current time is past dateLimit. If dateLimit is still
            // null, the flag is false, matching the add button, which then stays enabled.
            rvPeople.setAdapter(new People_Adapter(getActivity(), main_controller_activity.peopleStayList, this, this, dateLimit != null && actualDate.after(dateLimit)));
        }
        catch (Exception ex){
            new Confirm_Cretator().showConfirmAlert(getActivity(), getString(R.string.prearrivalTitle), getString(R.string.error_retro), new IConfirm_Creator() {
                @Override
                public void onOk(AlertDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onAccept(AlertDialog dialog) {

                }

                @Override
                public void onDecline(AlertDialog dialog) {

                }
            });
        }

    }

    private void checkRegistered() { /*Here checking if the guest have PreRegisterDesc for set on text input*/
        for (PeopleStay ps : main_controller_activity.peopleStayList) {
            // Only the primary guest's record is used. If several match, the last one's values
            // win. If none match, the preregistration text stays empty and numOfPeople and
            // dateLimit keep their earlier values.
            if (ps.getFkPeopleFromCDRID().equals(stay.getPrimaryPeopleID())) {
                if (ps.getPreRegisterTypeDesc().equals(""))
                    tvPreArrivalPreregistered.setText("No");
                else {
                    tvPreArrivalPreregistered.setText(getResources().getString(R.string.yes) + " " + ps.getPreRegisterTypeDesc());
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                try {
                    // The limit is read as month/day/year with a 12-hour clock and an AM/PM marker
                    // in the US locale. Text that does not parse becomes an
                    // IllegalArgumentException that escapes initList.
                    SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US);
                    if (ps.getDateLimit()!=null)
                        dateLimit = formatter.parse(ps.getDateLimit());
                } catch (
                        ParseException e) {
                    throw new IllegalArgumentException(e);
                }

                if(ps.getDateLimit()!=null)
                    simpleDateFormat.format(dateLimit);

                tvPreArrivalInstructions.setText(getResources().getString(R.string.stay_detail_prearrival_instructions) + " " + ps.getNumOfPeopleForStay() + " " + getString(R.string.stay_detail_prearrival_bellboy_instructions));
                // Sets the guest limit checked by the add button. A count that is not an integer
                // throws NumberFormatException.
                main_controller_activity.numOfPeople = Integer.parseInt(ps.getNumOfPeopleForStay());

            }
        }
        // The primary guest always sees the add button. On an OW stay anyone else sees it only as
        // a member, and on other stays it keeps the visibility set in onActivityCreated.
        if (stay.getPrimaryPeopleID().equals(guest.getPersonalID())) {
            btnAdd.setVisibility(View.VISIBLE);
        } else {
            if (isOW){
                if(!guest.getPeopleType().equals("MEMBER"))
                    btnAdd.setVisibility(View.GONE);
                else
                    btnAdd.setVisibility(View.VISIBLE);
            }

        }

        /*Here automatically disabled the button if the date is greater than the date limit.*/
        btnAdd.setEnabled(true);
        Date actualDate = new Date();
        // With no limit the button stays enabled. Once the current time is past the limit, the
        // button is disabled and its add icon is tinted grey by multiplying with #BDBDBD.
        if(dateLimit!=null) {
            if (actualDate.after(dateLimit)) {
                btnAdd.setEnabled(false);
                Drawable buttonDrawable = getActivity().getResources().getDrawable(R.drawable.baseline_add_24);
                buttonDrawable.setColorFilter(Color.parseColor("#BDBDBD"), PorterDuff.Mode.MULTIPLY);
                btnAdd.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, buttonDrawable, null);

            }
        }
    }


    /**
     * Shows the loading dialog and sends the record with action code "3". On success the list is
     * requested again, and getSayPeopleList dismisses the dialog and rebuilds the list; on failure
     * the dialog is only dismissed.
     */
    @Override
    public void deletePeopleStay(PeopleStay peopleStay) {
        Log.d("STAYPRIMARY", stay.getPrimaryPeopleID());
        loading.show();
        main_controller_activity.serviceWmExecProcedure.spSetAppStayPeople(main_controller_activity, peopleStay, new IAddStayPeopleService() {
            @Override
            public void onStayPeopleAdd() {
                Log.d("h", "ho");
                main_controller_activity.serviceWmExecProcedure.spGetAppStayPeople(main_controller_activity, guest.getPersonalID(), stay.getStayInfoID(), PreArrival_Fragment.this);/*The stay people list is returned through the listener.*/

            }

            @Override
            public void onStayPeopleFail() {
                loading.dismiss();
            }
        }, "3");
    }

    @Override
    public void onError() {

    }

    /**
     * Keeps the tapped guest in the activity's currentPeople, which onActivityCreated clears when
     * this screen is set up again, then switches to GuestInformation_Fragment.
     */
    @Override
    public void onClickPeopleStay(PeopleStay peopleStay) {
        Log.d("PEOPLE", peopleStay.getFirstName());
        main_controller_activity.currentPeople = peopleStay;
        main_controller_activity.setFragment(new GuestInformation_Fragment(), true);
    }

    /**
     * Receives both the first load and each reload after a delete. The three lists are stored on
     * the activity, where the add button's guest count reads peopleStayList; then the dialog is
     * dismissed and the list is rebuilt.
     */
    @Override
    public void getSayPeopleList(List<PeopleStay> peopleStayList, List<GuestAge> guestAgeList, List<AgeRange> ageRangeList) {
        main_controller_activity.peopleStayList = peopleStayList;
        main_controller_activity.guestAgeList = guestAgeList;
        main_controller_activity.ageRangeList = ageRangeList;
        loading.dismiss();
        initList();
    }

    /**
     * The toolbar button also serves other screens, so it is passed to Utils.nullColorFilter
     * before the fragment detaches.
     */
    @Override public void onDetach() {
        Utils.nullColorFilter(btnAdd);
        super.onDetach();
    }
}
