/*
 * Shows one guest request and the staff response to it. onCreateView inflates the layout and binds
 * the views. onActivityCreated picks ESP or ENG from the device language, creates a loading
 * dialog, and, when online, asks the host activity's procedure service for the follow-up lists
 * with this fragment as callback. The success callback swaps the activity's currentRequire for the
 * freshly loaded request with the same ID, the failure callback shows the error, and both then
 * fill the views from currentRequire. The host must be a Main_Controller_Activity that already
 * holds the selected request.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import qualelor.royalresortsguest.Activities.Creators.ProgresDialog_Creator;
import qualelor.royalresortsguest.Models.Response.FollowModels.Requiere;
import qualelor.royalresortsguest.Models.Response.FollowModels.ServiceURL;
import qualelor.royalresortsguest.Models.Response.FollowModels.ServiceVTM;
import qualelor.royalresortsguest.Models.Response.FollowModels.ServiceVTMHours;
import qualelor.royalresortsguest.Models.Response.FollowModels.Services;
import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.interfaces.IFollowsService;
import qualelor.royalresortsguest.Utilities.Utils;

public class RequestDetail_Fragment extends Fragment implements IFollowsService {


    @Bind(R.id.tvlblReqDetailDescription)
    TextView tvlblReqDetailDescription;
    @Bind(R.id.tvReqDetailDescription)
    TextView tvReqDetailDescription;
    @Bind(R.id.tvlblReqDetailtype)
    TextView tvlblReqDetailtype;
    @Bind(R.id.tvReqDetailtype)
    TextView tvReqDetailtype;
    @Bind(R.id.tvlblReqDetailStatus)
    TextView tvlblReqDetailStatus;
    @Bind(R.id.tvReqDetailStatus)
    TextView tvReqDetailStatus;
    @Bind(R.id.tvlblReqDetailStay)
    TextView tvlblReqDetailStay;
    @Bind(R.id.tvReqDetailStay)
    TextView tvReqDetailStay;
    @Bind(R.id.tvRequireDetailDescription)
    TextView tvRequireDetailDescription;
    @Bind(R.id.tvRequireDetailDate)
    TextView tvRequireDetailDate;
    @Bind(R.id.tvResponseDetailDate)
    TextView tvResponseDetailDate;
    @Bind(R.id.tvResponseDetailDescription)
    TextView tvResponseDetailDescription;
    @Bind(R.id.tvcloseby)
    TextView tvcloseby;
    @Bind(R.id.tvcreateby)
    TextView tvcreateby;
    @Bind(R.id.cvReqDetail)
    CardView cvReqDetail;
    @Bind(R.id.cvResponseDetail)
    CardView cvResponseDetail;
    @Bind(R.id.rlRequeriDetail)
    RelativeLayout relativeLayout;

    @Bind(R.id.rlResponse)
    RelativeLayout rlResponse;

    /**
     * Created in onActivityCreated and dismissed by whichever follow-up callback arrives.
     */
    private Dialog loading;

    /**
     * Host activity, cast in onActivityCreated; it provides the services, the preferences, the
     * toolbar views and currentRequire.
     */
    Main_Controller_Activity activity;
    /**
     * Language code sent to spGetFollowUp, recomputed on each onActivityCreated.
     */
    private String CurrentLang = "ENG";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_requestdetail, container, false);
        // Fills the bound fields; until this runs they are all null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loading = new ProgresDialog_Creator().showLoadingdialog(getActivity(), getResources().getString(R.string.gettingRequest));
        // Any host that is not a Main_Controller_Activity makes this cast throw
        // ClassCastException.
        activity = (Main_Controller_Activity) getActivity();
        // Any region of Spanish, such as es_MX, gives ESP, with case ignored; every other
        // language, for example fr, falls back to ENG.
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("es")) {
            CurrentLang = "ESP";
        } else {
            CurrentLang = "ENG";
        }
        // When offline nothing is requested and the dialog is never shown, so neither callback
        // runs and initData is never called; the views keep their layout defaults.
        if (Utils.isOnline(getContext())) {
            // The personal ID is read from the activity's SharedPreferences, and this fragment
            // receives the result through IFollowsService.
            activity.serviceWmExecProcedure.spGetFollowUp("0", Utils.getPersonalID(activity.sharedPreferences), this, CurrentLang);
            loading.show();
        }
        Utils.sendFirebase(getActivity(), "Request Edit New","select_content");
    }

    /**
     * Needs the views bound in onCreateView and activity set in onActivityCreated. It is called
     * from onSuccesFollows and onFailedFollows.
     */
    private void initData() {
        // Colors are applied on every call, so the screen is styled the same way after a success
        // or a failure.
        relativeLayout.setBackgroundColor(getResources().getColor(R.color.Caribbean_White_Color));
        cvReqDetail.setCardBackgroundColor(getResources().getColor(R.color.Caribbean_grey_background));
        tvcreateby.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        tvRequireDetailDate.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
        tvRequireDetailDescription.setTextColor(getResources().getColor(R.color.Caribbean_text_soft_grey));
        activity.btRightToolbar.setVisibility(View.GONE);
        activity.tvTitle.setText(getResources().getString(R.string.request_detail));
        // With no current request, only the colors, toolbar button and title change.
        if (activity.currentRequire != null) {
            // getSolution() must be non-null here. An empty solution hides the response block but
            // keeps its space, and a non-empty one shows cvResponseDetail further down.
            if (activity.currentRequire.getSolution().equals("")) {
               rlResponse.setVisibility(View.INVISIBLE);
            }
            tvReqDetailDescription.setText(activity.currentRequire.getReqshort());
            tvReqDetailStatus.setText(activity.currentRequire.getStatus());
            tvReqDetailStay.setText(activity.currentRequire.getAccCode());
            tvReqDetailtype.setText(activity.currentRequire.getFType());
            tvRequireDetailDescription.setText(activity.currentRequire.getRequiere());
            tvRequireDetailDate.setText(activity.currentRequire.getExpectedDt());
            tvResponseDetailDate.setText(activity.currentRequire.getFinishDt());
            tvResponseDetailDescription.setText(activity.currentRequire.getSolution());
            tvcloseby.setText(activity.currentRequire.getClosedBy());
            Login client = Utils.getLoginGuest(activity.sharedPreferences);
            // The creator shown is the logged-in guest, written with no space after the comma:
            // last name L and first name F give "L,F".
            tvcreateby.setText(client.getLastName() + "," + client.getFirstName());
            if (!activity.currentRequire.getSolution().equals("")) {
                cvResponseDetail.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onSuccesFollows(List<Services> services, List<Requiere> requieres, List<ServiceURL> serviceURLList, List<ServiceVTM> ServiceVTMList, List<ServiceVTMHours> ServiceVTMHoursList, List<Services> servicesWithProperty) {
        if (loading != null) {
            loading.dismiss();
        }
        // activity.currentRequire must already be set, since its ID is read on every pass. The
        // whole list is scanned, so a later match replaces an earlier one, and with no match the
        // old request stays.
        for (Requiere requiere : requieres) {
            if (requiere.getID().equals(activity.currentRequire.getID())) {
                activity.currentRequire = requiere;
            }
        }
        initData();
    }

    @Override
    public void onFailedFollows(String msgErr) {
        if (loading != null) {
            loading.dismiss();
        }
        // The error text is shown exactly as received, and the views are then still filled from
        // the request held before the call.
        Toast.makeText(getActivity(), msgErr, Toast.LENGTH_LONG).show();
        initData();
    }
}
