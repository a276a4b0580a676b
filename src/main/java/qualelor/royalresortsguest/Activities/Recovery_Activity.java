/*
 * Lets a guest ask for PIN recovery by email. onCreate binds views, injects the service and
 * applies fixed branding. The bound button calls recoveryPIN, which validates the field, checks
 * connectivity and sends the address to ServiceWmExecProcedure with this activity as callback. The
 * service answers through spGetPinRecovery, which logs the event and closes the screen, or through
 * error, which shows the message in an alert.
 */
package qualelor.royalresortsguest.Activities;

import android.app.AlertDialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import qualelor.royalresortsguest.Activities.Creators.Confirm_Cretator;
import qualelor.royalresortsguest.Activities.Creators.IConfirm_Creator;
import qualelor.royalresortsguest.Models.Guest;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;
import qualelor.royalresortsguest.Utilities.QualeLorApplication;
import qualelor.royalresortsguest.Utilities.Utils;

public class Recovery_Activity extends BaseActivityWmExecProcedure {

    @Inject
    ServiceWmExecProcedure services;
    ProgressBar pbRecovery;
    TextInputLayout tiEmailIDRecovery;
    EditText etRecoveryMailID;
    Toolbar tbRecovery;
    ImageView ivLogoRecovery;
    private TextView tvTitle;
    ScrollView svPin;
    TextView tvRecoveryInformation;
    Button btRecoverPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utils.setTheme(this);
        setContentView(R.layout.layout_recovery);
        ButterKnife.bind(this);
        setSupportActionBar(tbRecovery);
        ((QualeLorApplication) getApplication()).getAppcomponent().inject(this);


        //Set title component
        tvTitle = tbRecovery.findViewById(R.id.tvToolbarTitle);
        Utils.sendFirebase(getApplicationContext(), "Email Request", FirebaseAnalytics.Event.SELECT_CONTENT);
        initData();
    }

    void recoveryPIN() {
        if (validateEmailPIN()) {

            if (Utils.isOnline(getBaseContext())) {
                // Called before the request; error calls Utils.showDialog again with the same two
                // views when the request fails.
                Utils.showDialog(svPin, pbRecovery);
                Guest guest = new Guest();
                guest.setId(etRecoveryMailID.getText().toString());
                services.spGetPinRecovery(this, guest);
            } else {
                Utils.showSnackBar(this, findViewById(R.id.rlRecovery), getResources().getString(R.string.internet_requiered));
            }

        }
    }


    private void initData() {

        tvTitle.setText(R.string.caribbean_title);
        tbRecovery.setBackgroundColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        ivLogoRecovery.setImageDrawable(getResources().getDrawable(R.drawable.logo_caribbean_new));
        btRecoverPin.setBackground(getResources().getDrawable(R.drawable.button_login_caribbean));
        btRecoverPin.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
        tvRecoveryInformation.setText(R.string.recovery_information_Caribbean);
        setDrawableHint(R.color.Caribbean_colorPrimary);


    }

    /**
     * SRC_IN keeps the icon's shape from its alpha and fills it with the given color; the relative
     * start slot puts it on the left in left-to-right layouts and on the right in right-to-left
     * ones.
     */
    private void setDrawableHint(int color) {
        Drawable iconUser;
        iconUser = getResources().getDrawable(R.drawable.ic_email_black_24dp);
        iconUser.setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_IN);
        etRecoveryMailID.setCompoundDrawablesRelativeWithIntrinsicBounds(iconUser, null, null, null);

    }


    /**
     * A blank field gets a required-field error on its layout and takes focus; otherwise any
     * earlier error is cleared.
     */
    private boolean validateEmailPIN() {
        if (etRecoveryMailID.getText().toString().trim().isEmpty()) {
            tiEmailIDRecovery.setError(getString(R.string.field_required));
            requestFocuus(etRecoveryMailID);
            return false;
        } else {
            tiEmailIDRecovery.setErrorEnabled(false);
        }


        return true;
    }

    /**
     * The keyboard is asked for only when the view actually took focus.
     */
    private void requestFocuus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public void spGetPinRecovery(String response) {
        Utils.sendFirebase(getBaseContext(), "Email Request Successful", FirebaseAnalytics.Event.SELECT_CONTENT);
        // Success closes the screen, returning to the one below it in the stack.
        finish();
    }


    @Override
    public void error(String error) {
        Utils.showDialog(svPin, pbRecovery);
        // Only the OK button acts, dismissing the alert; the screen stays open so the address can
        // be corrected and sent again.
        new Confirm_Cretator().showConfirmAlert(this, "", error, new IConfirm_Creator() {
            @Override
            public void onOk(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }

            @Override
            public void onAccept(AlertDialog alertDialog) {

            }

            @Override
            public void onDecline(AlertDialog alertDialog) {

            }
        });
    }
}
