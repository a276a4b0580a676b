/*
 * Shows a logged-in guest's service requests and transfers in two lists, and lets the guest switch
 * between a latest view and a history view. Once the host activity is ready, it picks the current
 * in-house stay, sets up the shared toolbar and reads the saved guest login. If the device is
 * online and a guest is logged in, it asks the activity's follow-up service for the latest
 * entries, with this fragment as the callback. The callback rebuilds both RecyclerViews and copies
 * the other returned lists onto the activity. Tapping an entry stores it on the activity and opens
 * a detail screen.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import qualelor.royalresortsguest.Activities.Creators.Confirm_Cretator;
import qualelor.royalresortsguest.Activities.Creators.IConfirm_Creator;
import qualelor.royalresortsguest.Activities.Creators.ProgresDialog_Creator;
import qualelor.royalresortsguest.Activities.IOnRequireClick;
import qualelor.royalresortsguest.Activities.IOnVTMClick;
import qualelor.royalresortsguest.Adapters.Request_Adapter;
import qualelor.royalresortsguest.Adapters.VTM_Adapter;
import qualelor.royalresortsguest.Data.BaseHelper;
import qualelor.royalresortsguest.Models.Response.FollowModels.Requiere;
import qualelor.royalresortsguest.Models.Response.FollowModels.ServiceURL;
import qualelor.royalresortsguest.Models.Response.FollowModels.ServiceVTM;
import qualelor.royalresortsguest.Models.Response.FollowModels.ServiceVTMHours;
import qualelor.royalresortsguest.Models.Response.FollowModels.Services;
import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.Models.Response.Stay;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.interfaces.IFollowsService;
import qualelor.royalresortsguest.Utilities.Utils;

public class Request_Fragment extends Fragment implements IFollowsService,IOnRequireClick,IOnVTMClick {

    /**
     * These view fields are filled by the generated binder in onCreateView, which assigns them by
     * name from the same package, so they need these names and must not be private.
     */
    RecyclerView rvRequieres;
    Button btRequireHistory;
    Button btRequireLatest;
    LinearLayout llSwitchRequest;
    LinearLayout llTransfers;
    LinearLayout llRequests;

    private Main_Controller_Activity activity;
    /**
     * The dialog is created only when the first request is sent while online with a login; the
     * switch handlers and both callbacks show and dismiss this same instance.
     */
    private Dialog loading;

    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;

    private RecyclerView.LayoutManager mLayoutManagerVTM;
    private RecyclerView.Adapter mAdapterVTM;

    private Toast toastError;
    /**
     * After a response, these fields hold the very lists the adapters display, so clearing them
     * empties the rows on screen.
     */
    private List<Requiere> requiereList;
    private List<ServiceVTM> VTMList;
    private List<ServiceVTMHours> VTMHoursList;
    Gson gson;
    /**
     * Each adapter reads this flag when it is built on a response, so it has to be set before the
     * request that it describes is sent.
     */
    private boolean isHistory = false;
    /**
     * This language code is sent with every follow-up request; initData replaces the default from
     * the device locale.
     */
    private String CurrentLang = "ENG";
    private BaseHelper baseHelper;
    TextView tvMyRequests;
    RecyclerView rvTransfers;
    private boolean isLogin=false;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_fragment_request, container, false);
        ButterKnife.bind(this,rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be Main_Controller_Activity, because its stays, toolbar, preferences and
        // service are used throughout.
        activity = (Main_Controller_Activity) getActivity();
        gson = new Gson();
        // Picks an in-house stay whose departure day is today or later and stores it as the
        // activity's global stay. With several matches the last one in the list wins, and with
        // none the previous value is kept.
        if (activity.stayList.size() > 0) {
            for (Stay stay : activity.stayList) {
                if (stay.getStatusCode().equals("INHOUSE")) {
                    Date currentDate = new Date();
                    Date departureDate = new Date(stay.getDepartureDate());

                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
                    try {
                        // Formatting and reparsing with a day-only pattern drops the time of day.
                        // A departure at 10:00 and a current time of 18:00 on the same day both
                        // become that day's midnight, compare equal, and the stay still counts. If
                        // parsing fails, a value not yet truncated is compared as it is.
                        currentDate = dateFormat.parse(dateFormat.format(currentDate));
                        departureDate = dateFormat.parse(dateFormat.format(departureDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    int compareDates = currentDate.compareTo(departureDate);
                    if (currentDate.before(departureDate) || compareDates == 0) {
                        activity.globalStay = stay;

                    }
                }
            }
        }

        Utils.sendFirebase(getActivity(),"Request","select_content");
        // initData must run after gson is created and before the request below, because it uses
        // gson and sets CurrentLang.
        initData();
        // isLogin becomes true only when the stored guest JSON parses to a Login object.
        Login login = gson.fromJson(getActivity().getSharedPreferences(Utils.preferenceKey(getContext()), Context.MODE_PRIVATE).getString("guest",""), Login.class);
        if(login!=null){
            isLogin=true;
        }
        requiereList = new ArrayList<>();
        VTMList = new ArrayList<>();
        VTMHoursList = new ArrayList<>();
        // When offline, a dialog with the no-registers message sends the user back on OK. When
        // online without a login, nothing is requested and the lists stay empty.
        if(Utils.isOnline(getContext())){
            if (isLogin){
                loading = new ProgresDialog_Creator().showLoadingdialog(getActivity(), getResources().getString(R.string.gettingRequest));
                // Mode "0" asks for the latest entries, which matches isHistory being false; the
                // result arrives in onSuccesFollows or onFailedFollows.
                activity.serviceWmExecProcedure.spGetFollowUp("0", Utils.getPersonalID(activity.sharedPreferences),this,CurrentLang);
                loading.show();
            }
        }
        else{
            new Confirm_Cretator().showConfirmAlert(getContext(), "", getResources().getString(R.string.noregisters), new IConfirm_Creator() {
                @Override
                public void onOk(AlertDialog dialog) {
                    dialog.dismiss();
                    getActivity().onBackPressed();
                }

                @Override
                public void onAccept(AlertDialog dialog) {

                }

                @Override
                public void onDecline(AlertDialog dialog) {

                }
            });
        }

        // Both switch buttons do nothing without a login.
        btRequireHistory.setOnClickListener(v -> {
            if(isLogin){
                orderByName();
            }

        });
        btRequireLatest.setOnClickListener(v -> {
            if(isLogin){
                orderByDate();
            }

        });
        isHistory = false;

        // Opens the local database helper at version 1; a failure to create the database is only
        // printed.
        baseHelper = new BaseHelper(getContext(),Utils.DATABASENAME,null,1);
        try {
            baseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the shared toolbar for this screen: the left button is hidden and the right one
     * becomes an add icon that opens Services_Fragment. That button is hidden and disabled when no
     * guest login is saved. Also builds the error toast and chooses the request language: ESP when
     * the device language is Spanish, otherwise ENG.
     */
    private void initData() {
        activity.btLeftToolbar.setVisibility(View.GONE);
        activity.btRightToolbar.setVisibility(View.VISIBLE);
        activity.btRightToolbar.setEnabled(true);
        Utils.nullColorFilter(activity.btRightToolbar);
        activity.btRightToolbar.setText(null);
        activity.btRightToolbar.setPadding(0, 0, 20, 0);
        activity.btRightToolbar.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.baseline_add_24), null);
        toastError = Toast.makeText(getActivity(), R.string.Request_error, Toast.LENGTH_LONG);
        Login login = gson.fromJson(activity.getSharedPreferences(Utils.preferenceKey(getContext()), Context.MODE_PRIVATE).getString("guest",""), Login.class);
        if(login==null){
            activity.btRightToolbar.setEnabled(false);
            activity.btRightToolbar.setVisibility(View.GONE);
        }
        activity.btRightToolbar.setOnClickListener(v -> activity.setFragment(new Services_Fragment(), true));
        activity.tvTitle.setText(getString(R.string.Services_Title));

            llSwitchRequest.setBackground(getResources().getDrawable(R.drawable.background_switch_caribbean));
            btRequireLatest.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
            btRequireLatest.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
            tvMyRequests.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));

        if(Locale.getDefault().getLanguage().equalsIgnoreCase("es")){
            CurrentLang = "ESP";
        }
        else{
            CurrentLang = "ENG";
        }
    }

    /**
     * The request and transfer lists are always handed to new adapters, even when empty, so an
     * empty response clears the screen. The other lists overwrite the activity's copies only when
     * they hold items, so older data is kept otherwise.
     */
    @Override
    public void onSuccesFollows(List<Services> listServices, List<Requiere> listRequiere, List<ServiceURL> serviceURLS, List<ServiceVTM> serviceVTM, List<ServiceVTMHours> serviceHoursVTM, List<Services> servicesListWithProperty)
    {
        if(listRequiere.size() >= 0){
            setRequires(listRequiere);
        }
        if(listServices.size()>0){
            activity.servicesList =  listServices;
        }

        if(serviceURLS.size() > 0){
            activity.serviceURLS = serviceURLS;
        }

        if(serviceVTM.size()>=0){
            activity.serviceVTM = serviceVTM;
            setVTM(serviceVTM);
        }

        if(serviceHoursVTM.size() > 0){
            activity.serviceVTMHours = serviceHoursVTM;
        }

        if(servicesListWithProperty.size() > 0){
            activity.servicesListWithProperty = servicesListWithProperty;
        }

        // Closes the loading dialog shown by whichever request produced this response.
        loading.dismiss();
    }

    /**
     * On failure the dialog closes and a fixed error toast is shown; errorMessage is not
     * displayed.
     */
    @Override
    public void onFailedFollows(String errorMessage) {
        loading.dismiss();
        toastError.show();
    }

    /**
     * A new layout manager and adapter are built on each response, and the adapter takes isHistory
     * as it is at that moment. The list is kept in the field so the switch handlers can clear it.
     */
    private void setRequires(List<Requiere> listRequiere) {
        requiereList = listRequiere;
        rvRequieres.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(getActivity());
        rvRequieres.setLayoutManager(mLayoutManager);
        mAdapter = new Request_Adapter(getActivity(), listRequiere,this, isHistory);
        rvRequieres.setAdapter(mAdapter);
    }

    private void setVTM(List<ServiceVTM> serviceVTMList){
        VTMList = serviceVTMList;
        rvTransfers.setHasFixedSize(true);
        mLayoutManagerVTM = new LinearLayoutManager(getActivity());
        rvTransfers.setLayoutManager(mLayoutManagerVTM);
        mAdapterVTM = new VTM_Adapter(getActivity(),serviceVTMList, this, isHistory);
        rvTransfers.setAdapter(mAdapterVTM);
    }

    /**
     * Switches to history. It clears the shown rows at once and highlights the history button. It
     * then sets isHistory to true and requests mode "1", so the adapters built from the response
     * are in history mode.
     */
    private void orderByName() {
        requiereList.clear();
        VTMList.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        if (mAdapterVTM != null) mAdapterVTM.notifyDataSetChanged();

        btRequireHistory.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btRequireLatest.setBackground(null);
        btRequireHistory.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        btRequireLatest.setTextColor(getResources().getColor(R.color.colorAccent));

        loading.show();
        isHistory = true;
        activity.serviceWmExecProcedure.spGetFollowUp("1", Utils.getPersonalID(activity.sharedPreferences),this,CurrentLang);
    }

    /**
     * Mirrors orderByName for the latest view: it highlights the latest button, sets isHistory to
     * false and requests mode "0".
     */
    private void orderByDate() {
        requiereList.clear();
        VTMList.clear();
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        if (mAdapterVTM != null) mAdapterVTM.notifyDataSetChanged();
        btRequireLatest.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btRequireHistory.setBackground(null);
        btRequireLatest.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        btRequireHistory.setTextColor(getResources().getColor(R.color.colorAccent));

        loading.show();
        isHistory = false;
        activity.serviceWmExecProcedure.spGetFollowUp("0", Utils.getPersonalID(activity.sharedPreferences),this,CurrentLang);
    }

    /**
     * Stores the tapped request on the activity as its current one, then opens
     * RequestDetail_Fragment.
     */
    @Override
    public void onRequireClicked(Requiere require) {
        activity.currentRequire = require;
        activity.setFragment(new RequestDetail_Fragment(),true);
    }

    /**
     * Stores the tapped transfer on the activity, then passes its confirmation number in a bundle,
     * and the transfer object itself, to a new CreateTransfersFragmentSucessfull through that
     * fragment's fields. It then opens that fragment and toasts the confirmation number.
     */
    @Override
    public void onClickedVTM(ServiceVTM serviceVTM) {
        activity.currentVTM = serviceVTM;

        Fragment fragment = new CreateTransfersFragmentSucessfull();
        Bundle bundle = new Bundle();
        bundle.putString("Confirmation",serviceVTM.getConfirmationNo());
        ((CreateTransfersFragmentSucessfull)fragment).mBundle = bundle;
        ((CreateTransfersFragmentSucessfull)fragment).ServiceVTM = serviceVTM;
        activity.setFragment(fragment,true);
        Toast.makeText(getActivity(),serviceVTM.getConfirmationNo(),Toast.LENGTH_LONG).show();
    }
}
