/*
 * Shows the guest's notification channels as rows, each a label and a switch, and sends every
 * switch change to the server. Once the activity exists, it sets up the toolbar and, if online,
 * shows a loading dialog and asks serviceWmExecProcedure for the channels. The answer comes back
 * through getConfigurations, which draws the rows and closes the dialog, or through onError. The
 * dialog field is shared by the load, drawSwitch and onError, so drawSwitch expects a load to have
 * run first. Offline checks and failed requests both end in an alert whose OK starts the load
 * again.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.text.WordUtils;

import qualelor.royalresortsguest.Activities.Creators.Confirm_Cretator;
import qualelor.royalresortsguest.Activities.Creators.IConfirm_Creator;
import qualelor.royalresortsguest.Activities.Creators.ProgresDialog_Creator;
import qualelor.royalresortsguest.Models.Request.ConfigurationRequest;
import qualelor.royalresortsguest.Models.Response.NotificationConfiguration;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;
import qualelor.royalresortsguest.Services.interfaces.IConfigurationChangedService;
import qualelor.royalresortsguest.Services.interfaces.IConfigurationNotificationService;
import qualelor.royalresortsguest.Utilities.QualeLorApplication;
import qualelor.royalresortsguest.Utilities.Utils;

public class Notification_Configuration_Fragment extends Fragment implements IConfigurationNotificationService {


    /**
     * Container that drawSwitch empties and refills. ButterKnife sets it in onCreateView, so it is
     * usable only after that call.
     */
    LinearLayout llConfiguration;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    ServiceWmExecProcedure serviceWmExecProcedure;
    /**
     * Loading dialog of the latest channel load. Each load replaces it, and drawSwitch and onError
     * dismiss it.
     */
    Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injects sharedPreferences and serviceWmExecProcedure and binds llConfiguration here,
        // before onActivityCreated uses them.
        View view = inflater.inflate(R.layout.layout_fragment_notification_configuration, container, false);
        ((QualeLorApplication) getActivity().getApplication()).getAppcomponent().inject(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title and the hidden right button are set even when offline. Without a connection no
        // request is sent; the error alert appears instead, and its OK retries the load.
        initData();
        if (Utils.isOnline(getActivity()))
            getConfigurationsService();
        else
            onError(getString(R.string.notification_configuration_internet_error));
    }

    private void getConfigurationsService() {
        // Kept in the field so that drawSwitch or onError can close it when the answer arrives.
        dialog = new ProgresDialog_Creator().showLoadingdialog(getActivity(), getString(R.string.notification_configuration_loading));
        dialog.show();
        ConfigurationRequest configurationRequest = new ConfigurationRequest();
        configurationRequest.setAppCode(Utils.getVersion());
        // The load always sends type "1", the same value the switch listener sends for a checked
        // switch.
        configurationRequest.setiType("1");
        configurationRequest.setPeopleID(Utils.getPersonalID(sharedPreferences));
        // Passes this fragment as the callback, so the reply arrives in getConfigurations or in
        // onError.
        serviceWmExecProcedure.spGetAppPeopleChannelVw(this, configurationRequest);
    }

    /**
     * Casts the host to Main_Controller_Activity, so this only works inside that activity. It sets
     * the title and hides the toolbar's right button, which Notification_Fragment shows.
     */
    private void initData() {
        ((Main_Controller_Activity) getActivity()).tvTitle.setText(getActivity().getString(R.string.notification_configuration_title));
        ((Main_Controller_Activity) getActivity()).btRightToolbar.setVisibility(View.GONE);
    }

    @Override
    public void getConfigurations(List<NotificationConfiguration> configuration) {
        drawSwitch(configuration);
    }

    @Override
    public void onError(String error) {
        if (dialog != null)
            dialog.dismiss();
        new Confirm_Cretator().showConfirmAlert(getActivity(), getString(R.string.notification_configuration_title), error, new IConfirm_Creator() {
            @Override
            public void onOk(AlertDialog dialog) {
                getConfigurationsService();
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
     * Replaces the rows with one horizontal row per entry, in list order. An empty list leaves no
     * rows but still dismisses the loading dialog.
     */
    private void drawSwitch(List<NotificationConfiguration> configuration) {
        // Clearing first stops a reload after an error from adding a second set of rows below the
        // first.
        llConfiguration.removeAllViews();
        for (NotificationConfiguration notification : configuration) {
            LinearLayout linearLayout = new LinearLayout(getActivity());
            LinearLayout.LayoutParams layoutParamss = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Top, left and right margins use margin_configuration_rl and the bottom margin uses
            // margin_configuration_tb; the padding uses margin_configuration_tb on all four sides.
            layoutParamss.topMargin = (int) getResources().getDimension(R.dimen.margin_configuration_rl);
            layoutParamss.leftMargin = (int) getResources().getDimension(R.dimen.margin_configuration_rl);
            layoutParamss.rightMargin = (int) getResources().getDimension(R.dimen.margin_configuration_rl);
            layoutParamss.bottomMargin = (int) getResources().getDimension(R.dimen.margin_configuration_tb);
            linearLayout.setLayoutParams(layoutParamss);
            linearLayout.setPadding((int) getResources().getDimension(R.dimen.margin_configuration_tb), (int) getResources().getDimension(R.dimen.margin_configuration_tb), (int) getResources().getDimension(R.dimen.margin_configuration_tb), (int) getResources().getDimension(R.dimen.margin_configuration_tb));
            // A weight sum of 2 splits the row between the label's 1.5 and the switch's 0.5. For
            // example, with 400 px left after padding, the label gets 300 px and the switch 100
            // px.
            linearLayout.setWeightSum(2);
            // setElevation exists only from API 21, so older devices get a flat row.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                linearLayout.setElevation(1f);
            }
            linearLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.color_background_gray));
            // Adding the label before the switch puts it on the left in the horizontal row.
            linearLayout.addView(createText(notification.getChannelDesc()));
            linearLayout.addView(createSwitch(notification));
            llConfiguration.addView(linearLayout);
        }
        dialog.dismiss();


    }

    private TextView createText(String text) {
        TextView tvText = new TextView(getActivity());
        // A width of 0 with a weight lets the row's weight sum set the width instead of the text
        // length.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1.5f;
        tvText.setLayoutParams(layoutParams);
        tvText.setTextAppearance(getActivity(), android.R.style.TextAppearance_Medium);
        // Lowercasing first lets capitalizeFully give each word exactly one leading capital, so
        // "SPA OFFERS" becomes "Spa Offers".
        tvText.setText(WordUtils.capitalizeFully(text.toLowerCase()));
        return tvText;
    }

    private Switch createSwitch(final NotificationConfiguration notification) {

        Switch aSwitch = new Switch(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 0.5f;
        aSwitch.setLayoutParams(layoutParams);

        // Only the exact string "1" checks the switch; any other value leaves it off.
        if (notification.getYnChannelSelected().equals("1")) {
            aSwitch.setChecked(true);
        } else {
            aSwitch.setChecked(false);
        }
        // The state is set before the listener is attached, so drawing the rows sends no update
        // request.
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each change builds a new request holding the person, the new state, the app
                // version and this row's channel id.
                ConfigurationRequest configurationRequest = new ConfigurationRequest();
                configurationRequest.setPeopleID(Utils.getPersonalID(sharedPreferences));
                // A checked switch sends type "1" and an unchecked one sends "0".
                if (isChecked) {
                    configurationRequest.setiType("1");
                } else {
                    configurationRequest.setiType("0");
                }
                configurationRequest.setAppCode(Utils.getVersion());
                configurationRequest.setPkChannelID(notification.getPkChannelID());
                // Without a connection nothing is sent, and the switch keeps its new position
                // until the error alert's OK reloads the saved states.
                if (Utils.isOnline(getActivity())) {
                    final Dialog loadingDialog = new ProgresDialog_Creator().showLoadingdialog(getActivity(), getString(R.string.notification_configuration_loading_channel));
                    loadingDialog.show();
                    // Success is only logged before the dialog closes; a failure also shows the
                    // error alert, whose OK reloads the channels and their saved states.
                    serviceWmExecProcedure.spSetAppPeopleChannel(configurationRequest, new IConfigurationChangedService() {
                        @Override
                        public void onSucces(String success) {
                            Log.d("config",success);
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(String error) {
                            Log.d("config",error);
                            loadingDialog.dismiss();
                            Notification_Configuration_Fragment.this.onError(error);
                        }
                    });
                } else
                    onError(getString(R.string.notification_configuration_internet_error));

            }
        });
        return aSwitch;
    }
}
