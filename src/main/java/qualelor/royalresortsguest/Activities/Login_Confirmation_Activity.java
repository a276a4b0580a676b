/*
 * Lets a guest log in without a PIN by entering a first name, a last name and a check-in date
 * picked from a calendar, then asking the server for a matching pre-registered reservation.
 * onCreate binds the views, injects the service, preferences and stay repository, and wires up the
 * date field and the login button. doLogin validates the form, hides it behind a progress bar and
 * calls spGetPreRegReservation with this activity as the listener. Error replies bring the form
 * back. spGetGuestStay saves the guest and closes with an OK result, while the push-token and
 * repository callbacks load any stored stays, delete them if there are some, and open
 * Main_Controller_Activity.
 */
package qualelor.royalresortsguest.Activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.Calendar;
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

/**
 * Implements IAppPeoplePushToken and IRepositoryStay so it can be passed as the listener for
 * push-token registration and for stored-stay calls.
 */
public class Login_Confirmation_Activity extends BaseActivityWmExecProcedure implements IAppPeoplePushToken, IRepositoryStay {
    /**
     * Filled by the injector during onCreate, and null until that call has run.
     */
    @Inject
    ServiceWmExecProcedure serviceWmExecProcedure;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    RepositoryStays repositoryStays;
    @Bind(R.id.tbRecoveryConfirmation)
    Toolbar tbRecoveryConfirmation;
    @Bind(R.id.hLineLeft)
    View hLineLeft;
    @Bind(R.id.tvLogIn_Confirmation)
    TextView tvLogIn_Confirmation;
    @Bind(R.id.hLineRight)
    View hLineRight;
    @Bind(R.id.etFirstName_Confirmation)
    EditText etFirstName_Confirmation;
    @Bind(R.id.etLastName_Confirmation)
    EditText etLastName_Confirmation;
    @Bind(R.id.etCheckInDate_Confirmation)
    EditText etCheckInDate_Confirmation;
    @Bind(R.id.tvInfo_Confirmation)
    TextView tvInfo_Confirmation;
    @Bind(R.id.btLogin_Confirmation)
    Button btLogin_Confirmation;
    @Bind(R.id.pbLogin_Confirmation)
    ProgressBar pbLogin_Confirmation;
    @Bind(R.id.tiLastName)
    TextInputLayout tiLastName;
    @Bind(R.id.tiFirstName)
    TextInputLayout tiFirstName;
    @Bind(R.id.tiCheckIn)
    TextInputLayout tiCheckIn;
    /**
     * Check-in date as yyyyMMdd digits for the server call. Only the date picker sets it, and it
     * stays null until a date is chosen.
     */
    private String checkInDate;
    /**
     * Theme resource for the date picker, set in initData.
     */
    private int datePickerStyle;
    private TextView tvTitle;
    /**
     * Resort code sent with the reservation lookup, read once in initData.
     */
    private String resortCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout picks it up.
        Utils.setTheme(this);
        setContentView(R.layout.layout_login_confirmation);
        // Binding must come before every use of the annotated view fields below, starting with the
        // toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(tbRecoveryConfirmation);
        // tvTitle lives inside the toolbar layout, so it is looked up there rather than bound.
        tvTitle = tbRecoveryConfirmation.findViewById(R.id.tvToolbarTitle);
        ((QualeLorApplication) getApplication()).getAppcomponent().inject(this);
        Utils.sendFirebase(getApplicationContext(), "Login Without Pin",  "select_content");
        // Keeps the keyboard closed when the screen opens. requestFocus switches it to visible
        // when validation fails.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initData();
        // Runs after injection so that repositoryStays is set, and registers this activity to
        // receive getListStay and deleteStays.
        repositoryStays.setiRepositoryStay(this);

        // A tap on either the date field or its TextInputLayout opens the same picker.
        etCheckInDate_Confirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        tiCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        btLogin_Confirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLogin();
            }
        });
    }

    /**
     * Applies the Caribbean colours, button drawable and picker style, then reads the resort code.
     * It runs once from onCreate after binding, because it touches bound views.
     */
    private void initData() {
        tvTitle.setText(R.string.caribbean_title);
        tbRecoveryConfirmation.setBackgroundColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        btLogin_Confirmation.setBackground(getResources().getDrawable(R.drawable.button_login_caribbean));
        btLogin_Confirmation.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
        hLineLeft.setBackgroundColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        hLineRight.setBackgroundColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        datePickerStyle = R.style.DatePickerCaribbean;
        resortCode = Utils.getResortCode();
    }

    /**
     * Returns at the first empty field. When offline it shows a snackbar and leaves the form
     * visible. When online it hides the form behind the progress bar, and each reply path calls
     * showHideProgressBar again to bring the form back.
     */
    private void doLogin() {
        if (!validateFields()) {
            return;
        }

        if (Utils.isOnline(getBaseContext())) {
            showHideProgressBar(pbLogin_Confirmation);
            Guest guest = new Guest();
            guest.setId("0");
            guest.setPass("0");

            // The activity is passed both as the context and as the listener for the reply.
            serviceWmExecProcedure.spGetPreRegReservation(this, etFirstName_Confirmation.getText().toString(),
                    etLastName_Confirmation.getText().toString(), checkInDate, resortCode, this);
        } else {
            Utils.showSnackBar(this, findViewById(R.id.clLogin_Confirmation), getResources().getString(R.string.internet_requiered));
        }
    }

    /**
     * Opens a picker that starts at today's date. On confirm it stores checkInDate and shows a
     * slash-separated form of the date in the field.
     */
    private void showDatePicker() {
        // Get Current Date
        final Calendar currentDate = Calendar.getInstance();
        int mYear = currentDate.get(Calendar.YEAR);
        int mMonth = currentDate.get(Calendar.MONTH);
        int mDay = currentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, datePickerStyle,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datepicker, int selectedyear,
                                          int selectedmonth, int selectedday) {
                        String day;
                        String month;
                        checkInDate = "";
                        // DatePicker months are 0-based, so one is added before formatting.
                        selectedmonth += 1;

                        // Pads to two digits: '0' plus "5" gives "05", while values of 10 and
                        // above stay as they are.
                        if (selectedday < 10) {
                            day = '0' + String.valueOf(selectedday);
                        } else {
                            day = String.valueOf(selectedday);
                        }

                        if (selectedmonth < 10) {
                            month = '0' + String.valueOf(selectedmonth);
                        } else {
                            month = String.valueOf(selectedmonth);
                        }

                        // This is string concatenation, not addition, because month and day are
                        // strings. Picker values (year, 2, 5) give the year followed by "0305",
                        // shown in the field as year/03/05.
                        checkInDate = selectedyear + month + day;
                        etCheckInDate_Confirmation.setText(selectedyear + "/" + month + "/" + day);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Checks first name, last name and check-in date in that order, and reports only the first
     * empty one. It focuses that field, sets its error and disables the errors of the other two,
     * so at most one message is visible. Text made only of spaces counts as empty because of trim.
     * Returns true after clearing all three errors.
     */
    private boolean validateFields() {
        if (etFirstName_Confirmation.getText().toString().trim().isEmpty()) {
            requestFocus(etFirstName_Confirmation);
            tiFirstName.setError(getString(R.string.field_required));
            tiLastName.setErrorEnabled(false);
            tiCheckIn.setErrorEnabled(false);
            return false;
        } else if (etLastName_Confirmation.getText().toString().trim().isEmpty()) {
            requestFocus(etLastName_Confirmation);
            tiLastName.setError(getString(R.string.field_required));
            tiFirstName.setErrorEnabled(false);
            tiCheckIn.setErrorEnabled(false);
            return false;
        } else if (etCheckInDate_Confirmation.getText().toString().trim().isEmpty()) {
            requestFocus(etCheckInDate_Confirmation);
            tiCheckIn.setError(getString(R.string.field_required));
            tiFirstName.setErrorEnabled(false);
            tiLastName.setErrorEnabled(false);
            return false;
        } else {
            tiFirstName.setErrorEnabled(false);
            tiLastName.setErrorEnabled(false);
            tiCheckIn.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Shows the keyboard only when the view actually took focus.
     */
    private void requestFocus(View v) {
        if (v.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    /**
     * Toggles between the loading state and the form. If the bar is visible it hides the bar and
     * shows the form; otherwise it shows the bar and hides the form. Because it flips rather than
     * sets a state, calls must pair one-to-one with doLogin, and a second call in a row shows the
     * bar again. INVISIBLE keeps each view's space, so the layout does not shift.
     */
    private void showHideProgressBar(ProgressBar pb) {
        if (pb.getVisibility() == View.VISIBLE) {
            pbLogin_Confirmation.setVisibility(View.INVISIBLE);
            hLineLeft.setVisibility(View.VISIBLE);
            tvLogIn_Confirmation.setVisibility(View.VISIBLE);
            hLineRight.setVisibility(View.VISIBLE);
            tiFirstName.setVisibility(View.VISIBLE);
            tiLastName.setVisibility(View.VISIBLE);
            tiCheckIn.setVisibility(View.VISIBLE);
            tvInfo_Confirmation.setVisibility(View.VISIBLE);
            btLogin_Confirmation.setVisibility(View.VISIBLE);
        } else {
            pbLogin_Confirmation.setVisibility(View.VISIBLE);
            hLineLeft.setVisibility(View.INVISIBLE);
            tvLogIn_Confirmation.setVisibility(View.INVISIBLE);
            hLineRight.setVisibility(View.INVISIBLE);
            tiFirstName.setVisibility(View.INVISIBLE);
            tiLastName.setVisibility(View.INVISIBLE);
            tiCheckIn.setVisibility(View.INVISIBLE);
            tvInfo_Confirmation.setVisibility(View.INVISIBLE);
            btLogin_Confirmation.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * General request failure: restores the form and shows a short toast.
     */
    public void onSpGetPreRegReservationError() {
        showHideProgressBar(pbLogin_Confirmation);
        Toast.makeText(getBaseContext(), getResources().getString(R.string.Request_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Failure that carries a server message: restores the form and shows a dialog with a fixed
     * title and text. The message itself is only written to the log.
     */
    public void onSpGetPreRegReservationError(String error) {
        showHideProgressBar(pbLogin_Confirmation);

        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog).create();
        alertDialog.setTitle(R.string.Login_Confirmation_DialogTitle);
        alertDialog.setMessage(getResources().getString(R.string.Login_Confirmation_DialogInfo));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.Login_Confirmation_DialogButton),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
        alertDialog.getWindow().getAttributes();
        // The dialog's message view exists only after show(), so the text size is changed
        // afterwards.
        TextView textView = alertDialog.findViewById(android.R.id.message);
        textView.setTextSize(12);

        Log.i("onSpGetPreRegReservat..", error);
    }

    /**
     * Successful login. After the base handling, it saves the guest as JSON under "guest",
     * requests a push token with this activity as the listener, and closes with result -1
     * (RESULT_OK) and status "OK".
     */
    @Override
    public void spGetGuestStay(Login guest) {
        super.spGetGuestStay(guest);
        Gson gson = new Gson();
        showHideProgressBar(pbLogin_Confirmation);
        sharedPreferences.edit().putString("guest", gson.toJson(guest)).apply();
        // The reply to this request arrives in OnRegister or OnFail.
        serviceWmExecProcedure.AppPeoplePushToken(guest.getPersonalID(), this, "1", "");
        Intent intent = new Intent();
        intent.putExtra("status", "OK");
        setResult(-1, intent);
        finish();
    }

    /**
     * Push token registered: loads the stored stays, whose list comes back in getListStay.
     */
    @Override
    public void OnRegister() {
        if(repositoryStays!=null){
            repositoryStays.RetrieveStays();
        }
    }

    /**
     * Repeats the push-token request for the guest read back from preferences, where
     * spGetGuestStay saved it.
     */
    @Override
    public void OnFail() {
        Login guest = Utils.getLoginGuest(sharedPreferences);
        serviceWmExecProcedure.AppPeoplePushToken(guest.getPersonalID(), this, "1", "");
    }

    /**
     * With no stored stays it logs the successful login to Firebase and opens the main screen.
     * Otherwise it deletes the stays, and deleteStays opens the main screen instead. Both routes
     * finish this activity.
     */
    @Override
    public void getListStay(List<Stay> stayList) {
        if(stayList.size() == 0){
            Utils.sendFirebase(getBaseContext(),"Login Successful","sign_up");
            startActivity(new Intent(this,Main_Controller_Activity.class));
            finish();
        }else{
            // Passes null as the stay argument, and the result arrives in deleteStays.
            repositoryStays.deleteStay(null);
        }
    }

    @Override
    public void insertStay(Boolean result) {

    }

    /**
     * Opens the main screen whatever the result value is.
     */
    @Override
    public void deleteStays(int result) {
        startActivity(new Intent(this,Main_Controller_Activity.class));
        finish();
    }

    /**
     * A timeout ("retrofit2") or a refused spGetPeopleForApp: the form comes back and the reason
     * is shown. The form is only restored, never hidden, because its timer may already have
     * restored it before a late reply.
     */
    @Override
    public void error(String message) {
        if (pbLogin_Confirmation.getVisibility() == View.VISIBLE) {
            showHideProgressBar(pbLogin_Confirmation);
        }
        // Messages containing "retrofit2" are replaced by the error_retro string; any other
        // message is shown as received.
        Utils.showSnackBar(this, findViewById(R.id.clLogin_Confirmation),
                message.contains("retrofit2") ? getString(R.string.error_retro) : message);
    }
}
