/*
 * Lets the guest file a new service request by picking one of their stays and a request type,
 * typing a short description and comments, and submitting through the activity's follow-up
 * service. On activity creation it asks a stays repository for the guest's stays. The repository
 * calls back getListStay, which stores the list on the activity and only then runs initData to set
 * up the toolbar save button, the default stay and the two picker cards. The pickers open
 * full-screen dialogs backed by RecyclerViews and write the chosen stay or service into fields
 * that saveFollow later reads. Submission is gated by checkEmptyFields, and the service answers
 * through onAddFollowSucces or onAddFollowDenied, both of which close the shared loading dialog.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import qualelor.royalresortsguest.Activities.Creators.Confirm_Cretator;
import qualelor.royalresortsguest.Activities.Creators.IConfirm_Creator;
import qualelor.royalresortsguest.Activities.Creators.ProgresDialog_Creator;
import qualelor.royalresortsguest.Activities.IOnStayClick;
import qualelor.royalresortsguest.Adapters.Services_Adapter;
import qualelor.royalresortsguest.Adapters.Stay_Adapter;
import qualelor.royalresortsguest.Data.RepositoryStays;
import qualelor.royalresortsguest.Data.interfaces.IRepositoryStay;
import qualelor.royalresortsguest.Models.HeaderItem;
import qualelor.royalresortsguest.Models.ListItem;
import qualelor.royalresortsguest.Models.Response.FollowModels.Services;
import qualelor.royalresortsguest.Models.Response.FollowUp;
import qualelor.royalresortsguest.Models.Response.Stay;
import qualelor.royalresortsguest.Models.StayItem;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.interfaces.IFollowUpService;
import qualelor.royalresortsguest.Utilities.Utils;

/**
 * Implements both callback interfaces so that the fragment itself can be handed as listener to the
 * stays repository and to the follow-up service.
 */
public class NewRequest_Fragment extends Fragment implements IFollowUpService, IRepositoryStay {

    Main_Controller_Activity activity;
    RepositoryStays repositoryStays;

    /**
     * Set by the service picker. Because it is public and initData shows its description when
     * non-null, a value assigned before initData runs appears as the preselected type.
     */
    public Services serviceSelected;
    /**
     * Chosen stay, reset to null in onActivityCreated and then set by initData's defaults or by
     * the stay picker; saveFollow reads its unit, stay id, status and arrival date.
     */
    private Stay staySelected;

    // Views are bound by NewRequest_Fragment$$ViewBinder
    CardView cvRequestStay;

    CardView cvRequestType;

    EditText etShortDescrption;

    EditText etComments;

    TextView tvNewReqService;

    TextView tvNewReqStay;


    /**
     * Property id of staySelected, reassigned alongside it each time; saveFollow matches it
     * against each service's property to pick the email list.
     */
    private String currentPropertyID;

    /**
     * One loading dialog, shown while stays load and again when saving, and dismissed only by the
     * two follow-up callbacks.
     */
    private Dialog loading;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.layout_fragment_newrequest,container,false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast assumes the host is Main_Controller_Activity; any other host throws
        // ClassCastException here.
        this.activity = (Main_Controller_Activity) getActivity();
        repositoryStays = new RepositoryStays(((Main_Controller_Activity)getActivity()).baseHelper);
        staySelected = null;
        // The listener is registered before RetrieveStays so that the getListStay callback has a
        // target.
        repositoryStays.setiRepositoryStay(NewRequest_Fragment.this);
        repositoryStays.RetrieveStays();
        loading = new ProgresDialog_Creator().showLoadingdialog(getActivity(), getString(R.string.loading_newreques));
    }

    /**
     * Runs from getListStay, after activity.stayList holds the new list. It rewires the activity's
     * shared toolbar button, replacing whatever click handler the button had before.
     */
    private void initData(){
        activity.btRightToolbar.setVisibility(View.VISIBLE);
        activity.btRightToolbar.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        activity.btRightToolbar.setText(getString(R.string.guestinfo_save));
        activity.btRightToolbar.setPadding(0,0,0,0);
        if(serviceSelected != null){
            tvNewReqService.setText(serviceSelected.getDescriptionForExternal());

        }
        activity.tvTitle.setText(getString(R.string.request_new_title));
        cvRequestType.setCardBackgroundColor(getResources().getColor(R.color.Caribbean_grey_background));
        RelativeLayout layoutReqType = getActivity().findViewById(R.id.rlRequestType);
        layoutReqType.setBackgroundColor(getResources().getColor(R.color.Caribbean_White_Color));

        cvRequestStay.setCardBackgroundColor(getResources().getColor(R.color.Caribbean_grey_background));
        RelativeLayout layoutStays = getActivity().findViewById(R.id.rlRequestStay);
        layoutStays.setBackgroundColor(getResources().getColor(R.color.Caribbean_White_Color));
        tvNewReqStay.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
        tvNewReqService.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));

        etShortDescrption.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
        etComments.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));

        activity.btRightToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty message means all checks passed. Otherwise the first missing field's
                // message is shown; checkEmptyFields runs a second time to build it and gives the
                // same text, since nothing changes in between.
                if(checkEmptyFields().equals("")){
                    loading.show();
                    saveFollow();
                } else {
                    new Confirm_Cretator().showConfirmAlert(getActivity(),
                            getString(R.string.request_new_title),
                            checkEmptyFields(),
                            new IConfirm_Creator() {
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
        });

        //By default, the stay card set the active stay.
        for (Stay s : activity.stayList){
            // Every INHOUSE stay overwrites the previous match, so with two in-house stays the
            // later one in list order ends up selected.
            if(s.getStatusCode().equals("INHOUSE")){
                tvNewReqStay.setText(s.getPropertyName() + " - " + s.getUnitCode());
                staySelected = s;
                currentPropertyID = staySelected.getfkPropertyID();
            }
        }

        //If there isn't any active stay, get the next reserved.
        if(staySelected == null){
            // Keeps the last stay whose status is not OUT: for statuses RESERVED, RESERVED, OUT
            // the second stay is chosen. If every stay is OUT, staySelected stays null, and once a
            // description is typed the save check reports the missing stay.
            for(Stay s : activity.stayList){
                if(!(s.getStatusCode().equals("OUT"))){
                    // The default label always uses the unit code, while the picker shows the
                    // confirmation code for RESERVED stays.
                    tvNewReqStay.setText(s.getPropertyName() + " - " + s.getUnitCode());
                    staySelected = s;
                    currentPropertyID = staySelected.getfkPropertyID();
                }
            }
        }


        cvRequestStay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStays();
            }
        });


        cvRequestType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               showTypes();
            }
        });
    }

    /**
     * Called only after checkEmptyFields has returned empty, which guarantees that staySelected
     * and serviceSelected are non-null here.
     */
    private void saveFollow(){
        FollowUp followUpToSave = new FollowUp();
        followUpToSave.setStrDataBase(Utils.getDataBaseVersion());
        followUpToSave.setUnitcode(staySelected.getUnitCode());
        followUpToSave.setStayinfoID(staySelected.getStayInfoID());
        followUpToSave.setiPeopleID(Utils.getPersonalID(((Main_Controller_Activity)getActivity()).sharedPreferences));
        followUpToSave.setfTypeID(serviceSelected.getPkFollowUpTypeID());
        followUpToSave.setReqShort(etShortDescrption.getText().toString());
        followUpToSave.setReqlong(etComments.getText().toString());
        followUpToSave.setSolution("");

        // Scans the property-specific service list for an entry with both the stay's property and
        // the chosen type. The last match wins, and no match leaves the list empty.
        String emailList = "";
        for(Services s : ((Main_Controller_Activity)getActivity()).servicesListWithProperty){
            if(s.getFkPropertyID().equals(currentPropertyID)){
                if(serviceSelected.getPkFollowUpTypeID().equals(s.getPkFollowUpTypeID())){
                    emailList = s.getEmailList();
                }
            }
        }

        // An in-house stay expects service now; any other status uses the stay's arrival date.
        if(staySelected.getStatusCode().equalsIgnoreCase("INHOUSE")){
            followUpToSave.setExpect(getCurrentTime());
        } else {
            followUpToSave.setExpect(staySelected.getArrivalDate());
        }

        followUpToSave.setFinish(getCurrentTime());
        followUpToSave.setStatusID("2");
        followUpToSave.setStrLenguaje("");
        followUpToSave.setStrDocumentCode(Utils.getRequestWebDocument());
        followUpToSave.setStrUserNameWM("cqsCMUTp8V8wld6dDBoBTw==");
        followUpToSave.setStrUserPassWord("Rhv814R2Qkmz4JFqqDveOB==");

        // Passing this routes the outcome to onAddFollowSucces or onAddFollowDenied; the loading
        // dialog shown by the click handler stays up until one of them runs.
        activity.serviceWmAddFollowUp.addFollowUp(followUpToSave,this, emailList);

    }


    /**
     * Shows the stays in a full-screen dialog that ignores outside touches. It closes when a stay
     * is tapped, or on back press, as any Dialog does by default.
     */
    private void showStays(){
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_fragment_newrequest_dialog_stay);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(false);

        RecyclerView rvStays = dialog.findViewById(R.id.rvReqStays);
        TextView title = dialog.findViewById(R.id.tvRequestStayTitle);
        title.setText(getString(R.string.request_new_stays_dialog_title));
        title.setBackgroundColor(getResources().getColor(R.color.Caribbean_colorPrimary));

        rvStays.setHasFixedSize(true);
        rvStays.setLayoutManager(new LinearLayoutManager(getActivity()));

        Stay_Adapter adapter;
        // Groups the activity's stays by order number, then flattens each group into a header item
        // followed by its stays, in the map's descending key order.
        final Map<String, List<Stay>> listOfMaps = toMap(activity.stayList);

        //Builds the list with a header item for each group followed by its stays.
        List<ListItem> listOfItems = new ArrayList<>();
        for (String status : listOfMaps.keySet()) {
            HeaderItem header = new HeaderItem();
            header.setStatus(status);
            listOfItems.add(header);
            for(Stay s : listOfMaps.get(status)){
                StayItem item = new StayItem();
                item.setStay(s);
                listOfItems.add(item);
            }
        }

        adapter = new Stay_Adapter(getActivity(), listOfItems, new IOnStayClick() {
            @Override
            public void onClickStay(Stay stay) {
                staySelected = stay;
                currentPropertyID = staySelected.getfkPropertyID();
                // Reserved stays are labelled by confirmation code and other statuses by unit
                // code; the property id follows the new stay.
                if("RESERVED".equals(staySelected.getStatusCode())){
                    tvNewReqStay.setText(stay.getPropertyName() + " - " + stay.getConfirmationCode());
                }else{
                    tvNewReqStay.setText(stay.getPropertyName() + " - " + stay.getUnitCode());
                }
                dialog.dismiss();
            }
        });

        rvStays.setAdapter(adapter);
        dialog.show();

    }

    /**
     * Each stay goes under its order number when that equals Utils.OUT or Utils.IN_HOUSE,
     * otherwise under Utils.OTHER. No list is ever stored under Utils.OUT, so map.get returns null
     * for every such stay, which then goes into a new list that is never stored. For order numbers
     * OUT, IN_HOUSE, A, B, the map holds IN_HOUSE with one stay and OTHER with A then B.
     */
    private Map<String, List<Stay>> toMap(List<Stay> stays){
        Map<String, List<Stay>> map = new TreeMap<String, List<Stay>>(Collections.reverseOrder());
        for (Stay stay : stays) {
            List<Stay> value = map.get(Utils.OUT.equals(stay.getOrderNo()) || Utils.IN_HOUSE.equals(stay.getOrderNo()) ? stay.getOrderNo() : Utils.OTHER);

            if (value == null) {
                value = new ArrayList<>();
                if(stay.getOrderNo().equals(Utils.OUT)) {
                    //Stays with order "3" are left out of the map.
                }else if(stay.getOrderNo().equals(Utils.IN_HOUSE)) {
                    map.put(Utils.IN_HOUSE, value);
                }else{
                    map.put(Utils.OTHER, value);
                }

            }
            value.add(stay);
        }

        return map;
    }

    /**
     * Lists the activity's full services list, not the property-filtered one, so the choice does
     * not depend on the selected stay. Tapping an entry sets serviceSelected and its label, then
     * closes the dialog.
     */
    private void showTypes(){
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_fragment_newrequest_dialog_services);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(false);

        RecyclerView rvServices = dialog.findViewById(R.id.rvReqServices);
        TextView title = dialog.findViewById(R.id.tvRequestServiceTitle);
        title.setText(getString(R.string.request_new_services_dialog_title));
        title.setBackgroundColor(getResources().getColor(R.color.Caribbean_colorPrimary));

        rvServices.setHasFixedSize(true);
        rvServices.setLayoutManager(new LinearLayoutManager(getActivity()));
        Services_Adapter adapter = new Services_Adapter(getActivity(), ((Main_Controller_Activity) getActivity()).servicesList, new IOnServiceClick() {
            @Override
            public void onClickService(Services services) {
                serviceSelected = services;
                tvNewReqService.setText(services.getDescriptionForExternal());
                dialog.dismiss();
            }
        });

        rvServices.setAdapter(adapter);
        dialog.show();

    }

    /**
     * Returns the message for the first failing check, in the order description, stay, service, or
     * an empty string when all pass. A description of only spaces counts as empty, and comments
     * are optional.
     */
    private String checkEmptyFields(){
        if(etShortDescrption.getText().toString().trim().equals("")){
            return getString(R.string.request_short_description_empty);
        } else if (staySelected == null) {
            return getString(R.string.reques_stay_empty);
        } else if (serviceSelected == null) {
            return getString(R.string.request_service_empty);
        }

        return "";
    }

    /**
     * Formats the device's current time in its default time zone and locale, to minute precision,
     * on a 24-hour clock.
     */
    private String getCurrentTime(){
        Date actualDate = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateformat.format(actualDate);
    }

    /**
     * Closes the loading dialog and shows a confirmation with no message; pressing OK asks the
     * activity to handle back twice.
     */
    @Override
    public void onAddFollowSucces() {
        loading.dismiss();
        new Confirm_Cretator().showConfirmAlert(getContext(),
                getResources().getString(R.string.register_request),
                null,
                new IConfirm_Creator() {
                    @Override
                    public void onOk(AlertDialog dialog) {
                        activity.onBackPressed();
                        activity.onBackPressed();
                    }

                    @Override
                    public void onAccept(AlertDialog dialog) {

                    }

                    @Override
                    public void onDecline(AlertDialog dialog) {

                    }
                });
    }

    /**
     * Shows the service's message and leaves the form filled in, so the guest can correct it and
     * press save again.
     */
    @Override
    public void onAddFollowDenied(String message) {
        loading.dismiss();
        new Confirm_Cretator().showConfirmAlert(getActivity(),
                getString(R.string.request_new_title),
                message,
                new IConfirm_Creator() {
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

    /**
     * Stores the list on the activity, where initData and the stay picker read it, then builds the
     * screen; each callback reruns initData.
     */
    @Override
    public void getListStay(List<Stay> list) {
        activity.stayList = list;
        initData();
    }

    @Override
    public void insertStay(Boolean result) {

    }

    @Override
    public void deleteStays(int result) {

    }
}
