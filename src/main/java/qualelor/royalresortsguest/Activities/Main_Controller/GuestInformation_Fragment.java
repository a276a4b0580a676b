/*
 * Shows one guest of the activity's current stay in an editable form and saves it through the
 * activity's procedure service. onCreateView inflates and binds the views. onActivityCreated then
 * reads currentStay and currentPeople from Main_Controller_Activity, fills the form, and enables
 * or locks inputs depending on whether the signed-in person is the stay's primary person. The
 * toolbar button runs saveGuestInfo, which must pass validateFields and then validateAgesAI before
 * it copies the inputs into peopleStay and calls spSetAppStayPeople. The service answers through
 * onStayPeopleAdd or onStayPeopleFail, and the pickers write their choices back into the two
 * arrival TextViews.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import qualelor.royalresortsguest.Activities.Creators.Confirm_Cretator;
import qualelor.royalresortsguest.Activities.Creators.IConfirm_Creator;
import qualelor.royalresortsguest.Activities.Creators.ProgresDialog_Creator;
import qualelor.royalresortsguest.Models.Response.AgeRange;
import qualelor.royalresortsguest.Models.Response.GuestAge;
import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.Models.Response.PeopleStay;
import qualelor.royalresortsguest.Models.Response.Stay;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.interfaces.IAddStayPeopleService;
import qualelor.royalresortsguest.Utilities.Utils;

/**
 * Receives three kinds of callbacks: save results from IAddStayPeopleService, and the values
 * picked in the date and time dialogs. Each is handled by a method further down.
 */
public class GuestInformation_Fragment extends Fragment implements IAddStayPeopleService, DatePickerDialog.OnDateSetListener, com.wdullaer.materialdatetimepicker.time.TimePickerDialog.OnTimeSetListener {

    /**
     * The view fields are package-visible so that the ViewBinder can assign and clear them
     * directly. They stay null until onCreateView has bound them.
     */
    EditText etGuestInfoAge;
    EditText etGuestInfoEmail;
    EditText etGuestInfoFirstName;
    EditText etGuestInfoLastName;
    EditText etGuestInfoMiddleName;
    EditText etGuestInfoSecondLastName;
    EditText etGuestInfoPhone;
    TextView tvGuestInfoExpectedArrivalDate;
    TextView tvGuestInfoExpectedArrivalTime;
    Button btGuestDetailGuest;
    Button btGuestDetailPrimaryGuest;
    LinearLayout llGuestInfo;

    /**
     * isPrimary is the role sent on save, as YnPrimary "True" or "False". The two toggle buttons
     * set it, onActivityCreated sets it for an existing primary guest, and onStayPeopleAdd resets
     * it.
     */
    private boolean isPrimary = false;
    private Main_Controller_Activity mainControllerActivity;
    private Dialog loading;
    private Login guest;
    PeopleStay peopleStay;

    /**
     * isOW is set when the confirmation code starts with OW. It only has an effect for a primary
     * viewer, where a MEMBER guest type unlocks the role toggle.
     */
    private Boolean isOW = false;
    /**
     * validateAgesAI fills this with the pk of the matched age slot. It is sent only through the
     * five-argument spSetAppStayPeople call.
     */
    private String sPkGuestAgeID;

    /**
     * Non-primary guests at or above this age must give an email or a phone.
     */
    public int adultAge = 18;
    /**
     * Passed unchanged to spSetAppStayPeople: "1" while adding a guest, "2" once onActivityCreated
     * finds an existing currentPeople.
     */
    String type = "1";

    GuestAge guestAge;
    private Stay stay;
    /**
     * Arrival date parts parsed from the stay in onActivityCreated. The month is 1-based here and
     * is converted for the picker in showDatePicker.
     */
    private int intYearStay;
    private int intDayStay;
    private int intMonthStay;

    DatePickerDialog dpd;
    TimePickerDialog tpd;

    private android.app.DatePickerDialog datePicker;
    private android.app.TimePickerDialog timePicker;

    /**
     * ynNewGuest picks the branch in validateAgesAI: a new guest claims a free age slot, while an
     * existing guest must match the slot already linked to its ID. It is set when currentPeople is
     * missing or when the loaded first name is empty.
     */
    private boolean ynNewGuest;
    /**
     * ynAI is only ever set to true, inside validateAgesAI when guestAgeList is non-empty. Because
     * saveGuestInfo runs validateFields before validateAgesAI, the validateFields of the first
     * save sees ynAI as false.
     */
    private boolean ynAI;
    private int style;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_guestinformation, container, false);

        // Binding here, before the view is returned, is what makes every view field usable in
        // onActivityCreated.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host activity to be Main_Controller_Activity. The stay, the people
        // and age lists, the toolbar and the service all come from it.
        mainControllerActivity = (Main_Controller_Activity) getActivity();
        stay = mainControllerActivity.currentStay;
        String[] dateParts;

        // ArrivalDate is split on "/" as month/day/year. A value that does not have three numeric
        // parts throws here before anything else is set up.
        dateParts = stay.getArrivalDate().split("/");
        intMonthStay = Integer.parseInt( dateParts[0] );
        intDayStay = Integer.parseInt( dateParts[1] );
        intYearStay = Integer.parseInt(dateParts[2]);

        // The signed-in guest is decoded from the JSON string saved under "guest" in the app's
        // private preferences.
        guest = new Gson().fromJson(getActivity().getSharedPreferences(Utils.preferenceKey(getActivity()), Context.MODE_PRIVATE).getString("guest", ""), Login.class);

        initData();

        tvGuestInfoExpectedArrivalDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the stay's primary person can open the date picker; this is found by
                // comparing PrimaryPeopleID with the stored personal ID. For anyone else the click
                // does nothing.
                if ( stay.getPrimaryPeopleID().equals(Utils.getPersonalID( mainControllerActivity.sharedPreferences) ) ) {
                    showDatePicker();
                }
            }
        });

        tvGuestInfoExpectedArrivalTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same primary-person check guards the time picker.
                if (stay.getPrimaryPeopleID().equals(Utils.getPersonalID(mainControllerActivity.sharedPreferences))) {
                    showTimePicker();
                }
            }
        });

        // The capital-characters flag is only a hint to the soft keyboard. Text that is already
        // present or pasted is saved exactly as it is.
        etGuestInfoFirstName.setInputType( InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS );
        etGuestInfoLastName.setInputType( InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS );
        etGuestInfoMiddleName.setInputType( InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS );
        etGuestInfoSecondLastName.setInputType( InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS );

        // The save button is re-enabled and relabelled each time this runs. setFields, called
        // later, may still disable and grey it for a guest past its limit, and onDetach restores
        // only its colour.
        mainControllerActivity.btRightToolbar.setEnabled(true);
        mainControllerActivity.btRightToolbar.setText(getString( R.string.guestinfo_save ));
        mainControllerActivity.btRightToolbar.setVisibility( View.VISIBLE );
        Utils.sendFirebase( getActivity(), "Stay Guests", "select_content");

        mainControllerActivity.btRightToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends IME_ACTION_DONE to each field before saveGuestInfo reads their text.
                etGuestInfoFirstName.onEditorAction(EditorInfo.IME_ACTION_DONE);
                etGuestInfoMiddleName.onEditorAction(EditorInfo.IME_ACTION_DONE);
                etGuestInfoLastName.onEditorAction(EditorInfo.IME_ACTION_DONE);
                etGuestInfoSecondLastName.onEditorAction(EditorInfo.IME_ACTION_DONE);
                etGuestInfoAge.onEditorAction(EditorInfo.IME_ACTION_DONE);
                etGuestInfoEmail.onEditorAction(EditorInfo.IME_ACTION_DONE);
                etGuestInfoPhone.onEditorAction(EditorInfo.IME_ACTION_DONE);

                saveGuestInfo();
            }
        });

        // contains("OW") is checked first, so substring(0, 2) is only reached on codes of at least
        // two characters. Together the two checks require the code to start with OW.
        if ( stay.getConfirmationCode().contains("OW") && stay.getConfirmationCode().substring(0, 2).equals("OW") ){
            isOW = true;
            lockSwitch();
        }

        mainControllerActivity.tvTitle.setText( getResources().getString( R.string.guestinformation_titile ));
        mainControllerActivity.btRightToolbar.setCompoundDrawablesRelativeWithIntrinsicBounds( null,null,null,null );

        // Editing an existing guest: the fields are filled and type becomes "2". setFields has
        // already styled the primary button, and performClick runs before the role listeners below
        // are attached, so isPrimary is set directly on the next line.
        if (mainControllerActivity.currentPeople != null){
            peopleStay = mainControllerActivity.currentPeople;
            setFields(peopleStay);
            type = "2";
            if (mainControllerActivity.currentPeople.getYnPrimary().equals("True")) {
                btGuestDetailPrimaryGuest.performClick();
                isPrimary = true;
            }
            // A guest record that belongs to the signed-in person cannot have its role changed.
            if (mainControllerActivity.currentPeople.getFkPeopleFromCDRID().equals(
                    Utils.getPersonalID(mainControllerActivity.sharedPreferences) ))
                lockSwitch();
        } else {
            // Adding a guest starts from an empty PeopleStay, so type stays "1" and validateAgesAI
            // looks for a free age slot.
            peopleStay = new PeopleStay();
            ynNewGuest = true;
            lockSwitch();
        }

        btGuestDetailGuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPrimary = false;
                setGuest();
            }
        });

        btGuestDetailPrimaryGuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPrimary = true;
                setPrimary();
            }
        });


        // Viewers other than the stay's primary person get a read-only form with no save button.
        // For the primary person on an OW stay whose record has a guest type, MEMBER unlocks the
        // role toggle and any other type locks it.
        if ( stay.getPrimaryPeopleID().equals( Utils.getPersonalID( mainControllerActivity.sharedPreferences)) ) {
            mainControllerActivity.btRightToolbar.setVisibility( View.VISIBLE );
            if ( isOW && peopleStay.getGuestType() != null )
                if ( peopleStay.getGuestType().equals("MEMBER") )
                    unlockSwitch();
                else
                    lockSwitch();
        } else {
            mainControllerActivity.btRightToolbar.setVisibility( View.GONE );
            lockFields();
            lockSwitch();
        }

        // This block runs last, so it decides the final state of the switch for an existing guest.
        // Both branches lock it, which overrides any unlock above, and a primary guest also gets
        // the four name fields disabled. Age, email and phone are not touched here.
        if (mainControllerActivity.currentPeople != null) {
            if (peopleStay.getYnPrimary().equals("True")) {
                etGuestInfoFirstName.setEnabled(false);
                etGuestInfoLastName.setEnabled(false);
                etGuestInfoSecondLastName.setEnabled(false);
                etGuestInfoMiddleName.setEnabled(false);
                lockSwitch();
            } else {
                lockSwitch();
            }
        }
    }

    /**
     * Applies the Caribbean theme colours to the switch, the hints and the text, and stores the
     * date-picker style resource in style.
     */
    private void initData() {
        llGuestInfo.setBackground( getResources().getDrawable( R.drawable.background_switch_caribbean ));
        btGuestDetailGuest.setBackground( getResources().getDrawable( R.drawable.background_switch_button_caribbean ));

        btGuestDetailGuest.setTextColor( getResources().getColor( R.color.Caribbean_colorPrimary ));
        etGuestInfoFirstName.setHintTextColor( getResources().getColor( R.color.Caribbean_text_soft_grey ));
        etGuestInfoMiddleName.setHintTextColor( getResources().getColor( R.color.Caribbean_text_soft_grey ));
        etGuestInfoLastName.setHintTextColor( getResources().getColor( R.color.Caribbean_text_soft_grey ));
        etGuestInfoSecondLastName.setHintTextColor( getResources().getColor( R.color.Caribbean_text_soft_grey ));
        etGuestInfoAge.setHintTextColor( getResources().getColor( R.color.Caribbean_text_soft_grey ));
        etGuestInfoEmail.setHintTextColor( getResources().getColor( R.color.Caribbean_text_soft_grey ));
        etGuestInfoPhone.setHintTextColor( getResources().getColor( R.color.Caribbean_text_soft_grey ));
        tvGuestInfoExpectedArrivalDate.setHintTextColor( getResources().getColor( R.color.Caribbean_text_soft_grey ));
        tvGuestInfoExpectedArrivalTime.setHintTextColor( getResources().getColor( R.color.Caribbean_text_soft_grey ));

        etGuestInfoFirstName.setTextColor( getResources().getColor( R.color.Caribbean_text_grey ));
        etGuestInfoMiddleName.setTextColor( getResources().getColor( R.color.Caribbean_text_grey ));
        etGuestInfoLastName.setTextColor( getResources().getColor( R.color.Caribbean_text_grey ));
        etGuestInfoSecondLastName.setTextColor( getResources().getColor( R.color.Caribbean_text_grey ));
        etGuestInfoAge.setTextColor( getResources().getColor( R.color.Caribbean_text_grey ));
        etGuestInfoEmail.setTextColor( getResources().getColor( R.color.Caribbean_text_grey ));
        etGuestInfoPhone.setTextColor( getResources().getColor( R.color.Caribbean_text_grey ));
        tvGuestInfoExpectedArrivalDate.setTextColor( getResources().getColor( R.color.Caribbean_text_grey ));
        tvGuestInfoExpectedArrivalTime.setTextColor( getResources().getColor( R.color.Caribbean_text_grey ));

        style = R.style.DatePickerCaribbean;
    }

    private void setFields(PeopleStay peopleStay) {
        Date dateLimit = new Date();
        Date dateCurrent = peopleStay.getDateLimit() == null ? null : new Date( peopleStay.getDateLimit() );

        // dateLimit holds the current time and dateCurrent holds the guest's limit. Once now is
        // past that limit, saving is disabled and the button is greyed; a guest with no limit can be saved.
        if( dateCurrent != null && dateLimit.after( dateCurrent ) ) {
            mainControllerActivity.btRightToolbar.setTextColor(Color.parseColor("#BDBDBD"));
            mainControllerActivity.btRightToolbar.setEnabled(false);
        }

        String[] dateTimeStay = {"", ""};

        // DtExpectedArrival comes in 12-hour form with seconds and AM/PM. It is reparsed and
        // rewritten in 24-hour form so that the time view matches what the time picker produces;
        // for example, a time part of 02:30:00 PM becomes 14:30:00. If parsing fails, show24Format
        // stays null.
        String show24Format = null;
        final String OLD_FORMAT = "MM/dd/yyyy hh:mm:ss aa";
        final String NEW_FORMAT = "MM/dd/yyyy HH:mm:ss";

        DateFormat sdf = new SimpleDateFormat(OLD_FORMAT, Locale.US);
        DateFormat sdf2 = new SimpleDateFormat(NEW_FORMAT, Locale.US);

        if ( peopleStay.getDtExpectedArrival() != null ){
            String show12Format = peopleStay.getDtExpectedArrival();
            try {
                Date date = sdf.parse(show12Format);
                show24Format = sdf2.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The 24-hour string splits on the space into a date part and a time part. Dropping the
        // last three characters removes ":ss", so 14:30:00 is shown as 14:30. Without a parsed
        // value, both parts stay empty.
        if(show24Format != null) {
            dateTimeStay = show24Format.split(" ");
            tvGuestInfoExpectedArrivalTime.setText(dateTimeStay[1].substring( 0, dateTimeStay[1].length() -3 ));
        }

        etGuestInfoAge.setText(peopleStay.getAge());
        etGuestInfoEmail.setText(peopleStay.getEmailAddress());
        etGuestInfoFirstName.setText(peopleStay.getFirstName());
        etGuestInfoLastName.setText(peopleStay.getLastName1());
        etGuestInfoMiddleName.setText(peopleStay.getMiddleName());
        etGuestInfoSecondLastName.setText(peopleStay.getLastName2());
        etGuestInfoPhone.setText(peopleStay.getPhoneNo());
        // The next line overwrites this with only the date part. That part is empty when there is
        // no arrival or it failed to parse.
        tvGuestInfoExpectedArrivalDate.setText(peopleStay.getDtExpectedArrival());
        tvGuestInfoExpectedArrivalDate.setText( dateTimeStay[0] );

        // An existing record with no first name is treated as new, which switches validateAgesAI
        // to claiming a free age slot.
        if (etGuestInfoFirstName.getText().toString().equals(""))
            ynNewGuest = true;
        if (peopleStay.getYnPrimary().equals("True") )
            setPrimary();
    }

    /**
     * setGuest and setPrimary only swap which button looks selected. Their callers are the ones
     * that set isPrimary.
     */
    private void setGuest() {
        btGuestDetailGuest.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btGuestDetailPrimaryGuest.setBackground(null);
        btGuestDetailGuest.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        btGuestDetailPrimaryGuest.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    private void setPrimary() {
        btGuestDetailPrimaryGuest.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btGuestDetailGuest.setBackground(null);
        btGuestDetailPrimaryGuest.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        btGuestDetailGuest.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Locks or unlocks both role buttons and their container together.
     */
    private void lockSwitch() {
        btGuestDetailPrimaryGuest.setEnabled(false);
        btGuestDetailGuest.setEnabled(false);
        llGuestInfo.setEnabled(false);
    }

    private void unlockSwitch() {
        btGuestDetailPrimaryGuest.setEnabled(true);
        btGuestDetailGuest.setEnabled(true);
        llGuestInfo.setEnabled(true);
    }

    /**
     * Disables the seven text inputs. The date and time views are not disabled here, but their
     * click handlers already check for the primary person.
     */
    private void lockFields() {
        etGuestInfoFirstName.setEnabled(false);
        etGuestInfoLastName.setEnabled(false);
        etGuestInfoSecondLastName.setEnabled(false);
        etGuestInfoMiddleName.setEnabled(false);
        etGuestInfoAge.setEnabled(false);
        etGuestInfoEmail.setEnabled(false);
        etGuestInfoPhone.setEnabled(false);
    }

    /**
     * Nothing is copied into peopleStay unless both checks pass, so a failed attempt leaves the
     * record as it was loaded. validateFields returns the message of the first rule that fails, or
     * an empty string; validateAgesAI shows its own alert or snackbar when it fails.
     */
    private void saveGuestInfo() {
        String validate = validateFields();
        if (validate.equals("")) {

            if ( validateAgesAI() ) {

                peopleStay.setFirstName(getStringEditText(etGuestInfoFirstName));
                peopleStay.setAge(getStringEditText(etGuestInfoAge));
                peopleStay.setEmailAddress(getStringEditText(etGuestInfoEmail));
                peopleStay.setMiddleName(getStringEditText(etGuestInfoMiddleName));
                peopleStay.setLastName1(getStringEditText(etGuestInfoLastName));
                peopleStay.setLastName2(getStringEditText(etGuestInfoSecondLastName));
                peopleStay.setFkStayInfoID(stay.getStayInfoID());
                peopleStay.setID(peopleStay.getID());
                peopleStay.setPhoneNo(getStringEditText(etGuestInfoPhone));
                // The arrival is stored as the date text, a space and the time text, for example
                // an MM/dd/yyyy date followed by " 14:30". The space is included even when either
                // view is empty.
                peopleStay.setDtExpectedArrival(tvGuestInfoExpectedArrivalDate.getText() + " " + tvGuestInfoExpectedArrivalTime.getText());
                // The age text is also stored unchanged as YearBirthday.
                peopleStay.setYearBirthday( etGuestInfoAge.getText().toString() );

                if (isPrimary)
                    peopleStay.setYnPrimary("True");
                else
                    peopleStay.setYnPrimary("False");

                // The dialog is created before branching but is shown only after a service call.
                // In the branch with no primary guest it is never shown.
                loading = new ProgresDialog_Creator().showLoadingdialog(getActivity(), getResources().getString(R.string.loading_guest_info));

                if (type.equals("2")) {

                    // An update needs the stay to already have a primary guest in the activity's
                    // peopleStayList; otherwise a notice is shown and nothing is sent. The loop
                    // variable shadows the peopleStay field, and the field is what gets sent after
                    // the loop.
                    List<PeopleStay> aux = new ArrayList<>();

                    for (PeopleStay peopleStay : mainControllerActivity.peopleStayList) {
                        if (peopleStay.getYnPrimary().equals("True"))
                            aux.add(peopleStay);
                    }

                    if (aux.size() > 0) {
                        // The five-argument call adds sPkGuestAgeID, which validateAgesAI filled
                        // in when the stay has age slots.
                        if (ynAI)
                            mainControllerActivity.serviceWmExecProcedure.spSetAppStayPeople(mainControllerActivity, peopleStay, this, type, sPkGuestAgeID);
                        else
                            mainControllerActivity.serviceWmExecProcedure.spSetAppStayPeople(mainControllerActivity, peopleStay, this, type);
                        loading.show();
                    } else {
                        Confirm_Cretator confirm = new Confirm_Cretator();
                        confirm.showConfirmAlert(getActivity(), getString(R.string.guestinfo_add_title), getString(R.string.guestinfo_add_message), new IConfirm_Creator() {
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
                } else {
                    // Adding a guest skips the primary-guest check and sends the record straight
                    // away.
                    if (ynAI)
                        mainControllerActivity.serviceWmExecProcedure.spSetAppStayPeople(mainControllerActivity, peopleStay, this, type, sPkGuestAgeID);
                    else
                        mainControllerActivity.serviceWmExecProcedure.spSetAppStayPeople(mainControllerActivity, peopleStay, this, type);
                    loading.show();
                }

            }

        } else {
            Utils.showSnackBar(getActivity(), getView(), validate);
        }
    }

    /**
     * Metodo que valida los datos llenados
     *
     * @return "" si todo esta bien, en caso contrario la descripcion del campo erroneo
     */
    private String validateFields() {

        // Rules are checked in order and only the first failure is reported. A primary guest needs
        // a first and last name, an age from 1 to 109 that is not below the stay's PrimAgeCFG, and
        // an email or a phone. For example, with PrimAgeCFG 21 an age of 19 fails with the
        // age_early text followed by 21.
        String validator = "";

        if (isPrimary) {

            if (etGuestInfoFirstName.getText().toString().trim().equals("")) {

                validator = getString(R.string.guestinfo_name_empty);

            } else if (etGuestInfoLastName.getText().toString().trim().equals("")) {

                validator = getString(R.string.guestinfo_lastname_empty);

            } else if (etGuestInfoAge.getText().toString().trim().equals("") || ( ynAI && etGuestInfoAge.getText().toString().trim().equals("") ) ) {

                validator = getString(R.string.guestinfo_age_empty);

            } else if (!isValidAgeRange( etGuestInfoAge.getText().toString().trim() ) ) {

                validator = getString(R.string.guestinfo_age_range);

            } else if (Integer.parseInt(etGuestInfoAge.getText().toString()) < Integer.parseInt(mainControllerActivity.currentStay.getPrimAgeCFG())) {

                validator = getResources().getString(R.string.guestinfo_age_early) +
                        mainControllerActivity.currentStay.getPrimAgeCFG() + " " +
                        getResources().getString(R.string.yearsold);

            } else if (etGuestInfoEmail.getText().toString().trim().equals("") && etGuestInfoPhone.getText().toString().trim().equals("")) {

                validator = getString( R.string.guestinfo_email_phone_empty );

            } else {

                validator = "";

            }

        } else { // No es primary guest

            if (etGuestInfoFirstName.getText().toString().trim().equals("")) {

                validator = getString(R.string.guestinfo_name_empty);

            } else if (etGuestInfoLastName.getText().toString().trim().equals("")) {

                validator = getString(R.string.guestinfo_lastname_empty);

            } else if (!etGuestInfoAge.getText().toString().trim().equals("")) {

                if (Integer.parseInt(etGuestInfoAge.getText().toString()) >= adultAge && etGuestInfoEmail.getText().toString().trim().equals("") && etGuestInfoPhone.getText().toString().trim().equals("")) {

                    validator = getString( R.string.guestinfo_email_phone_empty );

                } else if (!isValidAgeRange( etGuestInfoAge.getText().toString().trim() ) ) {

                    validator = getString(R.string.guestinfo_age_range);

                } else {

                    validator = "";

                }

            } else if ( (ynAI && etGuestInfoAge.getText().toString().trim().equals("")) ){

                validator = getString(R.string.guestinfo_age_empty);

            } else if ( ( ynAI && !isValidAgeRange( etGuestInfoAge.getText().toString().trim() ) ) ) {

                validator = getString(R.string.guestinfo_age_range);

            } else {

                validator = "";

            }

        }

        return validator;
    }

    public String getStringEditText(EditText et) {
        return et.getText().toString();
    }

    @Override
    public void onStayPeopleAdd() {
        isPrimary = false;
        type = "1";
        loading.dismiss();
        Utils.sendFirebase( getActivity(), "Stay Guest Saved", "add_to_cart");
        getActivity().onBackPressed();
    }

    @Override
    public void onStayPeopleFail() {
        // On failure the form stays open with its values, so pressing save again reads and resends
        // them.
        loading.dismiss();
        Utils.showSnackBar(getActivity(), getView(), getString(R.string.guestinfo_save_error));
    }

    /**
     * Restores the toolbar button's accent colour and clears its colour filter, undoing the grey
     * that setFields may have applied.
     */
    @Override
    public void onDetach() {
        mainControllerActivity.btRightToolbar.setTextColor(getResources().getColor(R.color.colorAccent));
        Utils.nullColorFilter(mainControllerActivity.btRightToolbar);
        super.onDetach();
    }

    /**
     * The picker opens on the stay's arrival date. Its months are 0-based, hence intMonthStay - 1,
     * so March (3) is passed as 2. Selection is limited to the range from arrival to departure; if
     * either date fails to parse, the picker opens without those limits.
     */
    private void showDatePicker(){
        dpd = DatePickerDialog.newInstance(this, intYearStay, intMonthStay -1, intDayStay);
        dpd.setAccentColor(getResources().getColor(R.color.Caribbean_colorPrimary));

        String sDateFormStay = stay.getArrivalDate();
        String sDateToStay = stay.getDepartureDate();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        Date dateToStay;
        Date dateFormStay;
        try {
            dateToStay = sdf.parse(sDateToStay);
            dateFormStay = sdf.parse(sDateFormStay);
            dpd.setMinDate(toCalendar(dateFormStay));
            dpd.setMaxDate(toCalendar(dateToStay));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dpd.setFirstDayOfWeek(Calendar.SATURDAY);
        dpd.show(mainControllerActivity.getFragmentManager(), "");
    }

    @Override
    public void onDateSet( DatePickerDialog view, int year, int monthOfYear, int dayOfMonth ) {

        // Converts back to a 1-based month and zero-pads both parts, so monthOfYear 2 with day 5
        // becomes 03/05 followed by the year. This matches the MM/dd/yyyy form the stay uses.
        int realformatMonth = monthOfYear + 1;

        String day = (dayOfMonth < 10)? "0"+ dayOfMonth : ""+dayOfMonth;
        String month = (realformatMonth < 10)? "0"+ realformatMonth : ""+realformatMonth;
        tvGuestInfoExpectedArrivalDate.setText(month+"/"+day+"/"+year);

    }

    private void showTimePicker(){

        // The picker starts at the current time, in 24-hour mode.
        Calendar currentTime = Calendar.getInstance();
        tpd = TimePickerDialog.newInstance(this, currentTime.get(Calendar.HOUR_OF_DAY), currentTime.get(Calendar.MINUTE), true);
        tpd.setAccentColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        tpd.show(mainControllerActivity.getFragmentManager(), "");
    }

    @Override
    public void onTimeSet( RadialPickerLayout view, int hourOfDay, int minute ) {

        // Zero-pads to HH:mm; for example, 9 and 5 give 09:05, the same shape that setFields
        // shows.
        String hour = (hourOfDay < 10)? "0"+ hourOfDay : ""+hourOfDay;
        String min = (minute < 10)? "0"+minute : ""+minute;
        tvGuestInfoExpectedArrivalTime.setText(hour+":"+min);

    }

    /**
     * Wraps a Date in a Calendar for the default time zone and locale, as the date picker's limits
     * require.
     */
    public static Calendar toCalendar(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    /**
     * Checks the entered age against the stay's age slots in guestAgeList. With no slots it passes
     * and leaves ynAI as it is. Otherwise it maps the age to a range code from ageRangeList and
     * requires a slot with that same AdultChildTeen code. A new guest can take any free slot
     * (FkPeopleID 0) and its pk is recorded; an existing guest must match the slot linked to its
     * ID.
     */
    private boolean validateAgesAI(){

        boolean validate;
        final List<GuestAge> freeGuestAges = new ArrayList<>();
        int anAdult = 0;
        String childAges = "";

        // The alert is built up front but shown only on a mismatch. Its OK button just closes it.
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) { }
        });

        String ageRange = "";

        if( mainControllerActivity.guestAgeList.size() > 0 ) {
            ynAI = true;

            if( !etGuestInfoAge.getText().toString().equals("") ) {
                int age = Integer.parseInt(etGuestInfoAge.getText().toString());

                String ages = "";

                for (GuestAge guestAge1 : mainControllerActivity.guestAgeList) {

                    if( guestAge1.getFkPeopleID() == 0 )
                        freeGuestAges.add( guestAge1 );

                    switch (guestAge1.getAdultChildTeen()){
                        case "A":{
                            anAdult++;
                            break;
                        }
                        case "C":{
                            childAges += ", 1 C-" + guestAge1.getAge();
                            break;
                        }
                        case "T":{
                            childAges += ", 1 T-" + guestAge1.getAge();
                            break;
                        }
                        case "I":{
                            childAges += ", 1 I-" + guestAge1.getAge();
                            break;
                        }
                    }

                    ages = anAdult + " Adult" + childAges;

                }

                // The first range whose min..max includes the age wins. If none does, ageRange
                // stays empty and no slot can match.
                for (AgeRange ageR : mainControllerActivity.ageRangeList) {

                    if (age <= ageR.getRangeMax() && age >= ageR.getRangeMin()) {
                        ageRange = ageR.getRangeCode();
                        break;
                    }
                }

                if( ynNewGuest ) {

                    boolean condition = false;

                    for (GuestAge freeAge : freeGuestAges) {
                        if( ageRange.equals( freeAge.getAdultChildTeen() ) ) {
                            condition = true;
                            sPkGuestAgeID = Integer.toString( freeAge.getPkGuestAgeID() );
                            break;
                        }
                    }

                    validate = condition;

                } else {

                    GuestAge ageE = null;

                    for (GuestAge mGuestAge : mainControllerActivity.guestAgeList) {
                        // peopleStay's ID is parsed as an int to find the slot already assigned to
                        // this guest.
                        if( mGuestAge.getFkPeopleID() == Integer.parseInt( peopleStay.getID() ) ) {
                            sPkGuestAgeID = Integer.toString(mGuestAge.getPkGuestAgeID());
                            ageE = mGuestAge;
                            break;
                        }
                    }

                    if( ageE != null && ageRange.equals( ageE.getAdultChildTeen() ) )
                        validate = true;
                    else
                        validate = false;
                }

                // On a mismatch the alert appends the stay's slot summary to the mismatch message,
                // so the user can see which ages the stay allows.
                if( !validate ) {
                    alert.setMessage(getString(R.string.guestinfo_age_mismatch) + ages);
                    alert.show();
                }

            } else {
                // When slots exist, an age is required. validateFields is rerun here with ynAI now
                // true, so a non-primary guest with no age gets the age-empty message.
                Utils.showSnackBar( getActivity(), getView(), validateFields() );
                validate = false;
            }

        }
        else {
            validate = true;
        }


        return validate;
    }

    /**
     * Accepts whole numbers from 1 to 109: "0" and "110" fail, "109" passes, and non-numeric text
     * fails before any parsing. The numeric check is done on the argument, but the number compared
     * is parsed from the age field itself.
     */
    public boolean isValidAgeRange( String ageToCompare ) {

        boolean validate = true;

        if( isNumeric( ageToCompare ) ){
            int ageValidate = Integer.parseInt( etGuestInfoAge.getText().toString() );
            if( ageValidate <= 0 || ageValidate >= 110 )
                validate = false;
        } else
            validate = false;

        return validate;
    }

    /**
     * Returns false for null or empty input. Otherwise it accepts an optional minus sign, digits
     * and an optional decimal part: "-3" and "12.5" match, while "1e3" and " 7" do not.
     */
    public boolean isNumeric(String str)
    {
        if( TextUtils.isEmpty( str ) )
            return false;
        return Pattern.compile("-?\\d+(\\.\\d+)?").matcher(str).matches();
    }
}
