/*
 * Runs the guest login screen: it checks that the email/ID and PIN fields are filled, sends them
 * through serviceWmExecProcedure, and reacts to the callbacks that the service and repositoryStays
 * make back into this activity. When spGetGuestStay delivers the guest, it stores the guest as
 * JSON in the injected preferences, sends a push token and finishes with a status OK result.
 * OnRegister asks repositoryStays for stays, and getListStay and deleteStays decide whether to
 * open Main_Controller_Activity. Views come from Login_Activity$$ViewBinder and services from
 * Dagger, both inside onCreate, so no code may touch them before that. The confirmation screen's
 * result is passed through unchanged to this screen's own caller.
 */
package qualelor.royalresortsguest.Activities;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import qualelor.royalresortsguest.Activities.Main_Controller.Main_Controller_Activity;
import qualelor.royalresortsguest.Data.RepositoryStays;
import qualelor.royalresortsguest.Data.interfaces.IRepositoryStay;
import qualelor.royalresortsguest.Models.Guest;
import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.Models.Response.Stay;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;
import qualelor.royalresortsguest.Services.interfaces.IAppPeoplePushToken;
import qualelor.royalresortsguest.Utilities.QualeLorApplication;
import qualelor.royalresortsguest.Utilities.Utils;

public class Login_Activity extends BaseActivityWmExecProcedure
    implements IAppPeoplePushToken, IRepositoryStay,TextWatcher {

    /**
     * Request code for the confirmation screen, which tvConfirmationCode starts with it.
     * onActivityResult reads that screen's result only under this code.
     */
    private static final int request_code_login = 1;
    // Views are bound by Login_Activity$$ViewBinder
    TextInputLayout tiEmailID;
    TextInputLayout tiPin;
    Button btLogin;
    EditText etEmail;
    ScrollView svLogin;
    EditText etPin;
    ImageView ivLogoLogin;
    Toolbar tbLogin;
    ProgressBar pbLogin;
    TextView tvOR;
    TextView tvLoginIntructions;
    TextView tvRecoveryIntructions;
    TextView tvRecoveryPIN;
    TextView tvNotRegistered;
    TextView tvConfirmationCode;
    /**
     * Filled by Login_Activity_MembersInjector, which is in the same package and so can write
     * these package-private fields; they stay null until the inject call in onCreate.
     */
    @Inject
    ServiceWmExecProcedure serviceWmExecProcedure;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    RepositoryStays repositoryStays;

    private Button btBack;
    private TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so that the layout inflates
        // with it.
        Utils.setTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_login);
        Utils.sendFirebase(getBaseContext(),"Login", FirebaseAnalytics.Event.SIGN_UP);
        // Binding must come before initData and every listener below, because they all dereference
        // the bound view fields.
        ButterKnife.bind(this);
        ((QualeLorApplication) getApplication()).getAppcomponent().inject(this);
        btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doLogin();
            }
        });
        // tvTitle has to be found before initData, which sets its text.
        tvTitle = (TextView) tbLogin.findViewById(R.id.tvToolbarTitle);
        initData();
        // Registers this activity as the repository's IRepositoryStay listener; this relies on the
        // inject call two lines above having set repositoryStays.
        repositoryStays.setiRepositoryStay(this);
        // Both fields share the one TextWatcher, so typing in either triggers the scroll in
        // beforeTextChanged.
        etEmail.addTextChangedListener(this);
        etPin.addTextChangedListener(this);

        tvConfirmationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Login_Activity.this, Login_Confirmation_Activity.class);
                startActivityForResult(i, request_code_login);
            }
        });

        // The back button is not bound by the binder. It is looked up inside the toolbar, turned
        // into an icon-only arrow and made to act like the system back key.
        btBack = tbLogin.findViewById(R.id.btToolbarLeft);
        btBack.setCompoundDrawablesRelativeWithIntrinsicBounds(
                getResources().getDrawable(R.drawable.baseline_arrow_back_24)
                , null
                , null
                , null);
        btBack.setText(null);
        btBack.setEnabled(true);
        btBack.setPadding(0, 0, 20, 0);
        btBack.setVisibility(View.VISIBLE);
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Applies the Caribbean colours, logo, button background and hint styling, and makes the
     * registration and confirmation-code links visible. The long-click listener returns false, so
     * a long press on the logo is not consumed and does nothing.
     */
    private void initData() {
        tbLogin.setBackgroundColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        ivLogoLogin.setImageDrawable(getResources().getDrawable(R.drawable.logo_caribbean_new));
        tvLoginIntructions.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
        btLogin.setBackground(getResources().getDrawable(R.drawable.button_login_caribbean));
        btLogin.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
        etEmail.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
        etPin.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
        tvRecoveryIntructions.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
        tvRecoveryPIN.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
        tiEmailID.setHintTextAppearance(R.style.CaribbeanTheme);
        tiPin.setHintTextAppearance(R.style.CaribbeanTheme);
        setDrawableHint(R.color.Caribbean_text_grey);
        tvOR.setVisibility(View.VISIBLE);
        tvNotRegistered.setVisibility(View.VISIBLE);
        tvConfirmationCode.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.login_title);
        ivLogoLogin.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return false;
            }
        });
    }

        /**
         * Lets the user switch the server environment. OK applies the choice only when the
         * password field equals the literal checked below; otherwise it shows an error toast. Dev
         * is preselected, so pressing OK without changing the selection picks the dev URL. Cancel
         * only shows the current URL and closes the dialog.
         */
        private void showRadioButtonDialog() {

            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.radiobutton_dialog);

            List<String> stringList=new ArrayList<>();
            for(int i=0;i<5;i++) {
                stringList.add("RadioButton " + (i+1));
            }

            RadioGroup rg = (RadioGroup) dialog.findViewById(R.id.rgEnviroment);
            RadioButton rbDev=(RadioButton)dialog.findViewById(R.id.rbDev);
            RadioButton rbQas=(RadioButton)dialog.findViewById(R.id.rbQas);
            RadioButton rbPRD=(RadioButton)dialog.findViewById(R.id.rbPro);
            final EditText etPass=(EditText)dialog.findViewById(R.id.etPass);
            Button btnOk=(Button)dialog.findViewById(R.id.btnEnvOk);
            Button btnCancel=(Button)dialog.findViewById(R.id.btnEnvCancel);
            rbDev.setChecked(true);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(getBaseContext(),"URL actual "+Utils.GLOBAL_URL,Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }
            });

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(etPass.getText().toString().equals("1")){

                        if(rbDev.isChecked()){
                            Utils.GLOBAL_URL=Utils.getGlobalUrlDev();
                        }

                        if(rbQas.isChecked()){
                            Utils.GLOBAL_URL=Utils.getGlobalUrlQas();
                        }

                        if(rbPRD.isChecked()){
                            Utils.GLOBAL_URL=Utils.getGlobalUrlPrd();
                        }

                        String UrlEnviroment=Utils.GLOBAL_URL;
                        // The URL is saved under the key "Enviroment" before the process is ended
                        // below.
                        Utils.putInShared("Enviroment",UrlEnviroment,getSharedPreferences(Utils.preferenceKey(getBaseContext()),MODE_PRIVATE));

                        // Restart the app shortly after exiting so the new environment is picked up
                        Intent mStartActivity = new Intent(getBaseContext(), MainActivity.class);
                        int mPendingIntentId = 123456;
                        // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same
                        // request code before creating this one, so repeated switches schedule
                        // only one launch.
                        PendingIntent mPendingIntent = PendingIntent.getActivity(getBaseContext(), mPendingIntentId,    mStartActivity,PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        AlarmManager mgr = (AlarmManager)getBaseContext().getSystemService(Context.ALARM_SERVICE);
                        // MainActivity is scheduled 100 ms after now on the wall clock.
                        // System.exit then ends the process, so on this path the toast and dismiss
                        // after the branch never run.
                        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                        System.exit(0);
                    }
                    else{
                        Toast.makeText(getBaseContext(),"Error en password",Toast.LENGTH_LONG).show();
                    }
                    // This is reached only after a wrong password, so the toast shows the
                    // unchanged URL.
                    Toast.makeText(getBaseContext(),"URL actual "+Utils.GLOBAL_URL,Toast.LENGTH_LONG).show();

                    dialog.dismiss();
                }
            });

            dialog.show();
        }

    /**
     * The colour argument is a resource id, resolved through ContextCompat. SRC_IN replaces each
     * icon's own colours with it, and the icons go on the start edge, so they switch sides in
     * right-to-left layouts.
     */
    private void setDrawableHint(int color) {
        Drawable email = getResources().getDrawable(R.drawable.ic_email_black_24dp);
        email.setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_IN);
        etEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(email, null, null, null);
        Drawable pin = getResources().getDrawable(R.drawable.ic_lock_black_24dp);
        pin.setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_IN);
        etPin.setCompoundDrawablesRelativeWithIntrinsicBounds(pin, null, null, null);
    }

    private void doLogin() {
        // The PIN is checked first, and && stops there when that check fails. With both fields
        // empty, only the PIN shows an error and takes focus; the email error appears only after
        // the PIN is filled in and login is tapped again.
        if (validetePIN() && validateEmailPersonalID()) {
            if (Utils.isOnline(getBaseContext())) {
                // Utils.showDialog is called with this scroll view and progress bar here, and
                // again in error and spGetGuestStay when the request answers.
                Utils.showDialog(svLogin, pbLogin);
                Guest guest = new Guest();
                // The raw text is sent untrimmed, even though validation trims: a PIN of " 12 "
                // passes the check and is sent with its spaces.
                guest.setId(etEmail.getText().toString());
                guest.setPass(etPin.getText().toString());
                serviceWmExecProcedure.spGetLoginBy(Login_Activity.this, guest);
            } else {
                Utils.showSnackBar(this, findViewById(R.id.rlLayout_Login), getResources().getString(R.string.internet_requiered));
            }
        }
    }

    /**
     * Whitespace-only input counts as empty because of trim. On success the error is disabled,
     * which also clears any message left from an earlier attempt.
     */
    private boolean validetePIN() {
        if (etPin.getText().toString().trim().isEmpty()) {
            tiPin.setError(getString(R.string.field_required));
            requestFocuus(etPin);
            return false;
        }
        tiPin.setErrorEnabled(false);
        return true;
    }

    private boolean validateEmailPersonalID() {
        if (etEmail.getText().toString().trim().isEmpty()) {
            tiEmailID.setError(getString(R.string.field_required));
            requestFocuus(etEmail);
            return false;
        }
        tiEmailID.setErrorEnabled(false);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with data from the confirmation screen is forwarded; a cancelled or
        // data-less result leaves this screen open. The status extra is copied as is, so a missing
        // extra forwards null.
        if (requestCode == request_code_login && resultCode == RESULT_OK && data != null) {
            String result = data.getStringExtra("status");
            Intent intent = new Intent();
            intent.putExtra("status", result);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    private void requestFocuus(View view) {
        // The keyboard mode is changed only if the field actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    void startRecoveryActivity() {
        startActivity(new Intent(Login_Activity.this, Recovery_Activity.class));
    }


    @Override
    public void error(String mensaje) {
        Utils.showDialog(svLogin, pbLogin);
        // mensaje must be non-null. Any message containing "retrofit2" is replaced by the
        // error_retro string; other messages are shown word for word.
        if (mensaje.contains("retrofit2")) {
            Utils.showSnackBar(this, findViewById(R.id.rlLayout_Login), getResources().getString(R.string.error_retro));
        } else {
            Utils.showSnackBar(this, findViewById(R.id.rlLayout_Login), mensaje);
        }
    }

    @Override
    public void spGetGuestStay(Login guest) {
        super.spGetGuestStay(guest);
        Gson gson = new Gson();
        Utils.showDialog(svLogin, pbLogin);
        // The guest is stored before the token call. OnFail later reads the logged-in guest from
        // these same preferences through Utils.getLoginGuest.
        sharedPreferences.edit().putString("guest", gson.toJson(guest)).apply();
        String tokenPUsh = FirebaseInstanceId.getInstance().getToken();
        // A null token becomes an empty string, so the service call always receives a value.
        tokenPUsh = tokenPUsh == null ? "" : tokenPUsh;
        serviceWmExecProcedure.AppPeoplePushToken(guest.getPersonalID(), this, "1", tokenPUsh);
        Intent intent = new Intent();
        intent.putExtra("status", "OK");
        // The caller gets status OK as soon as the token request is sent, without waiting for its
        // answer.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void OnRegister() {
        // repositoryStays is null only before the inject call in onCreate, and in that case the
        // callback does nothing.
        if(repositoryStays != null)
            repositoryStays.RetrieveStays();
    }


    @Override
    public void OnFail() {
        // Sends the stored guest's personal ID again, with an empty token in place of the Firebase
        // one and the same "1" argument as spGetGuestStay.
        serviceWmExecProcedure.AppPeoplePushToken(Utils.getLoginGuest(sharedPreferences).getPersonalID(), this, "1", "");
    }

    /**
     * lstStay must be non-null. Both branches end in Main_Controller_Activity, unless it started
     * this screen for a result and gets it back instead. An empty list opens it at once and logs
     * the success event. Otherwise the stays are deleted first and deleteStays opens it.
     */
    @Override
    public void getListStay(List<Stay> lstStay) {
        if(lstStay.size() == 0) {
            Utils.sendFirebase(getBaseContext(),"Login Successful", FirebaseAnalytics.Event.SIGN_UP);
            if (getCallingActivity() == null)
                startActivity(new Intent(this, Main_Controller_Activity.class));
            finish();
        }else{
            repositoryStays.deleteStay(null);
        }
    }

    @Override
    public void deleteStays(int result) {
        // The result value is not read: the main screen opens, or the screen just finishes,
        // whatever deleteStay reported.
        if (getCallingActivity() == null)
            startActivity(new Intent(this, Main_Controller_Activity.class));
        finish();
    }

    /**
     * The insert outcome is not acted on here.
     */
    @Override
    public void insertStay(Boolean insert) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Before each change to either field's text, the scroll view is animated over 250 ms to
        // the login button's bottom position, so the button is scrolled back into view while
        // typing.
        int bottomButton=btLogin.getBottom();
        ObjectAnimator.ofInt(svLogin,"scrollY", bottomButton).setDuration(250).start();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
