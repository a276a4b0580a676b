/*
 * Final step of booking a transfer. The guest picks the arrival airline, flight and time (and the
 * departure ones on a round trip), checks their name and submits a reservation to a web service.
 * Booking values arrive as intent extras, and the guest profile is read from JSON in shared
 * preferences. On start, the screen requests the airline list and then, one second later, a
 * configuration catalog. The terminal, workstation and web-document values from that catalog are
 * sent with the reservation. Choosing an airline fetches its flight codes. Boolean flags record
 * each completed choice, and the submit handler checks them in a fixed order before sending.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Node;

import qualelor.royalresortsguest.Activities.Creators.ProgresDialog_Creator;
import qualelor.royalresortsguest.Adapters.RecyclerView_Adapter;
import qualelor.royalresortsguest.Data.BaseHelper;
import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.ServiceWmAddReservation;
import qualelor.royalresortsguest.Services.ServiceWmGetCalagoHoteles;
import qualelor.royalresortsguest.Services.ServiceWmGetFlightVtmTrans;
import qualelor.royalresortsguest.Services.interfaces.IOnGetCalagoHoteles;
import qualelor.royalresortsguest.Services.interfaces.IOnGetWSResultNodeResponse;
import qualelor.royalresortsguest.Utilities.QualeLorApplication;
import qualelor.royalresortsguest.Utilities.Utils;

/**
 * Implements OnTimeSetListener so the picker opened by showTimePicker reports back to onTimeSet.
 * One picker serves both time fields; mTagMode tells them apart.
 */
public class CreateTransfersSubmit extends Activity implements TimePickerDialog.OnTimeSetListener{


    private Context mContext;
    /**
     * Progress flags read by the submit handler. ynFlightArrival and ynFlightDeparture mean an
     * airline was picked. The two Code flags mean a flight code was picked or typed for that
     * airline. Picking an airline again resets its code flag.
     */
    Boolean ynFlightArrival = false, ynFlightDeparture =false, ynFlightArrivalCode = false, ynFlightDepartureCode =false;
    /**
     * Booking values copied from intent extras in onCreate. Many of them are passed to
     * AddReservation in SendReserv. iNumPeople, mService and mShare also fill the confirmation
     * text.
     */
    String iNumPeople, mService, mShare,   pkHotelID, pkHotelID2, mHotelesCode, mHotelesCode2,  mConfirmationCode, ServicetypeCode, ServiceCode, mArrivalDate, mDepartureDate, UnitCode, ItemVariantID;
    /**
     * Which time field the open picker edits: "ARRIVAL" or "DEPARTURE", as set by showTimePicker.
     */
    private String mTagMode;
    /**
     * Filled from TERMINALCODE, WORKSTATION and WDCONFCC rows of the configuration catalog, then
     * sent with the reservation. They stay null when the catalog status is not OK or a concept is
     * absent.
     */
    String mTerminalCode, mWorkStation, mWebDocument;
    /**
     * Set once the guest picks an arrival or departure time. The submit handler checks these
     * before it splits the time text for the window checks.
     */
    Boolean ynTime = false , ynTimeB = false;
    String CurrentLang, mApplicationClientID;
    private String mOperator, mOperator2;
    /**
     * One loading dialog shared by every request. Each request method replaces it with a new one,
     * so callbacks dismiss whichever dialog was created last.
     */
    private Dialog loading;
    Double mAmount;
    private Login guest;
    /**
     * Arrays parsed from segments 1 to 3 of the configuration catalog reply, each unwrapped from
     * its rows key.
     */
    private JSONArray mConfig,mSource, mPlace;
    /**
     * mFlight holds the airline rows used by both airline pickers. mFlightCodes and mFlightCodes2
     * hold the arrival and departure flight rows. They are null when a lookup failed, which
     * switches the flight field to free-text entry.
     */
    private ArrayList<String> mFlight, mFlightCodes, mFlightCodes2;
    /**
     * Operator codes of the chosen airlines. They become the prefix of a typed flight number, as
     * in "AB 123".
     */
    private String OperatorCode, OperatorCode2;
    /**
     * Allowed arrival and departure time windows taken from extras. The hour and minute come from
     * the first two colon-separated parts. They are checked only when IsPrivate is false.
     */
    String MOBAPP_TRAFROM = "", MOBAPP_TRATO = "", MOBAPP_TRDFROM = "", MOBAPP_TRDTO = "";
    /**
     * IsRoundTrip enables the departure fields and their checks. IsPrivate turns the time-window
     * checks off.
     */
    Boolean IsPrivate = false, IsRoundTrip= false;
    Resources res;


    @Bind(R.id.lblDear)
    TextView lblDear;
    @Bind(R.id.lblMsgConfirm)
    TextView lblMsgConfirm;
    @Bind(R.id.txtAirlineArrival)
    TextView txtAirlineArrival;
    @Bind(R.id.txtAirlineDeparture)
    TextView txtAirlineDeparture;
    @Bind(R.id.txtHora)
    TextView txtHora;
    @Bind(R.id.txtHoraB)
    TextView txtHoraB;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * Picker instance from the latest showTimePicker call.
     */
    TimePickerDialog tpd;
    @Bind(R.id.txtVuelo)
    TextView txtVuelo;
    @Bind(R.id.txtVueloB)
    TextView txtVueloB;
    @Bind(R.id.txtFName)
    EditText txtFName;
    @Bind(R.id.txtLName)
    EditText txtLName;
    @Bind(R.id.txtComment)
    EditText txtComment;
    @Bind(R.id.lblHelp)
    TextView lblHelp;
    /**
     * Service fields are filled by the application component in onCreate, before GuetDataWS issues
     * the first request.
     */
    @Inject
    public ServiceWmGetFlightVtmTrans serviceWmGetFlightVtmTrans;
    @Inject
    public ServiceWmAddReservation serviceWmAddReservation;
    @Inject
    public ServiceWmGetCalagoHoteles serviceWmGetCalagoHoteles;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so that the inflated views
        // pick it up.
        Utils.setTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_transfers_submit);
        ((QualeLorApplication) this.getApplication()).getAppcomponent().inject(this);
        // Binding must follow setContentView, or the required views cannot be found and binding
        // fails.
        ButterKnife.bind(this); //Bind butterknife
        initData();
        mContext = this;

        //Initialize db
        BaseHelper myDBHandler = new BaseHelper(this, Utils.DATABASENAME, null, 1);
        // A failure in createDataBase only prints the stack trace; startup continues regardless.
        try {
            myDBHandler.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent intent = getIntent();
        SharedPreferences prefs = getSharedPreferences(Utils.preferenceKey(this), Context.MODE_PRIVATE);
        // Guest profile stored as JSON under "guest". Its names prefill the form, and its personal
        // id and email go into the reservation.
        String mGuest = prefs.getString("guest", "");
        Gson gson = new Gson();
        guest = gson.fromJson(mGuest, Login.class);

        iNumPeople = intent.getStringExtra("iNumPeople");
        // Defaults to 0 when the caller sends no amount. It is shown with two decimals in the
        // confirmation text.
        mAmount = intent.getDoubleExtra("mAmount", 0);
        mService = intent.getStringExtra("Service");
        mShare = intent.getStringExtra("Servicetype");
        mConfirmationCode = intent.getStringExtra("mConfirmationCode");
        mArrivalDate = intent.getStringExtra("mArrivalDate");
        mDepartureDate = intent.getStringExtra("mDepartureDate");
        ServicetypeCode = intent.getStringExtra("ServicetypeCode");
        ServiceCode = intent.getStringExtra("ServiceCode");

        pkHotelID= intent.getStringExtra("pkHotelID");
        pkHotelID2= intent.getStringExtra("pkHotelID2");
        mHotelesCode= intent.getStringExtra("mHotelesCode");
        mHotelesCode2= intent.getStringExtra("mHotelesCode2");

        UnitCode= intent.getStringExtra("UnitCode");
        ItemVariantID = intent.getStringExtra("ItemVariantID");

        MOBAPP_TRAFROM = intent.getStringExtra("MOBAPP_TRAFROM");
        MOBAPP_TRATO = intent.getStringExtra("MOBAPP_TRATO");
        MOBAPP_TRDFROM = intent.getStringExtra("MOBAPP_TRDFROM");
        MOBAPP_TRDTO = intent.getStringExtra("MOBAPP_TRDTO");

        IsPrivate = intent.getBooleanExtra("IsPrivate", false);
        IsRoundTrip = intent.getBooleanExtra("IsRoundTrip", false);

        res = getResources();
        // On one-way bookings the departure airline, flight and time cannot be set. The submit
        // handler only checks them when IsRoundTrip is true.
        if(!IsRoundTrip){
            txtAirlineDeparture.setEnabled(false);
            txtVueloB.setEnabled(false);
            txtHoraB.setEnabled(false);
        }

        //Load airlines
        GuetDataWS();

        // Language code sent to the services: "ESP" for a Spanish device locale, "ENG" for any
        // other.
        if(Locale.getDefault().getLanguage().equalsIgnoreCase("es")) {
            CurrentLang = "ESP";
        }
        else{
            CurrentLang = "ENG";
        }

        // Clearing the flight text and its code flag forces a new flight choice that belongs to
        // the newly picked airline.
        txtAirlineDeparture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtVueloB.setText("");
                ynFlightDepartureCode = false;
                showCombos("DEPARTUREFLIGHT", getString(R.string.lblSelectFlightDeparture), mFlight, "OperatorName");
            }
        });

        txtVueloB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A flight can be chosen only after its airline. Without a code list, the guest
                // types the number instead of picking from a list.
                if(!ynFlightDeparture){
                    ShowDialog(getString(R.string.lblSelectFlightDeparture));
                }
                else {
                    if (mFlightCodes2 == null)
                        showDialogInput(getString(R.string.lblEnterFlight), txtVueloB, OperatorCode2);
                    else
                        showCombos("DEPARTUREFLIGHTCODE", getString(R.string.lblArilineCode), mFlightCodes2, "FlightCode");
                }

            }
        });

        txtAirlineArrival.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtVuelo.setText("");
                ynFlightArrivalCode = false;
                showCombos("ARRIVALFLIGHT", getString(R.string.lblSelectFlightArrival), mFlight, "OperatorName");
            }
        });

        txtVuelo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!ynFlightArrival){
                    ShowDialog(getString(R.string.lblSelectFlightArrival));
                }
                else {
                    // mFlightCodes starts null and is reset to null by a failed lookup, so
                    // free-text entry is the fallback for this airline.
                    if (mFlightCodes == null)
                        showDialogInput(getString(R.string.lblEnterFlight), txtVuelo, OperatorCode);
                    else
                    showCombos("ARRIVALFLIGHTCODE", getString(R.string.lblArilineCode), mFlightCodes, "FlightCode");
                }
            }
        });

        // Opens the privacy policy page in the device's browser through an ACTION_VIEW intent.
        lblHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.transfers.example/privacy-policy"));
                startActivity(browserIntent);
            }
        });

        // Both time fields open the same picker. The tag passed here tells onTimeSet which field
        // to fill.
        txtHora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker("ARRIVAL");
            }
        });

        txtHoraB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker("DEPARTURE");
            }
        });

        // Validates in a fixed order and stops at the first failure with a dialog. The order is
        // arrival airline, arrival flight, arrival time, then the same three for departure on
        // round trips, then the time windows, and last both names. SendReserv runs only when every
        // check passes.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!ynFlightArrival){
                    ShowDialog(getString(R.string.lblSelectFlightArrival));
                    return;
                }

                if(!ynFlightArrivalCode){
                    ShowDialog(getString(R.string.lblWArrivalFlight));
                    return;
                }

                if(!ynTime){
                    ShowDialog(getString(R.string.lblSelectTime));
                    return;
                }

                if(IsRoundTrip){

                    if(!ynFlightDeparture){
                        ShowDialog(getString(R.string.lblSelectFlightDeparture));
                        return;
                    }

                    if(!ynFlightDepartureCode){
                        ShowDialog(getString(R.string.lblWDepartureFlight));
                        return;
                    }

                    if(!ynTimeB){
                        ShowDialog(getString(R.string.lblSelectTime));
                        return;
                    }
                }

                // Time windows apply only to non-private transfers. The picked time fails when it
                // is earlier than the FROM bound or later than the TO bound, so both bounds
                // themselves are accepted. Example: with a window of 08:00 to 22:00, an arrival at
                // 07:45 fails the first check, while 08:00 and 22:00 pass.
                if(!IsPrivate){

                    Integer mLimitHour = 0, mLimitMin = 0;
                    String mSMessage = "";



                    if(IsRoundTrip) {
                        String[] MAFROM = MOBAPP_TRAFROM.split(":");
                        mLimitHour = Integer.parseInt(MAFROM[0].trim());
                        mLimitMin = Integer.parseInt(MAFROM[1].trim());
                        // Round-trip messages use lblArrivalInfo and lblDepartureInfo, with both
                        // bounds turned into 12-hour labels by ReturnTimewithFormat. The one-way
                        // branch uses lblArrivalInfoOneWay instead.
                        mSMessage = String.format(res.getString(R.string.lblArrivalInfo), ReturnTimewithFormat(MOBAPP_TRAFROM), ReturnTimewithFormat(MOBAPP_TRATO));
                        if (ComparaMinHora(txtHora.getText().toString(), mLimitHour, mLimitMin)) {
                            ShowDialog(mSMessage);
                            return;
                        }

                        String[] MATO = MOBAPP_TRATO.split(":");
                        mLimitHour = Integer.parseInt(MATO[0].trim());
                        mLimitMin = Integer.parseInt(MATO[1].trim());
                        mSMessage = String.format(res.getString(R.string.lblArrivalInfo), ReturnTimewithFormat(MOBAPP_TRAFROM), ReturnTimewithFormat(MOBAPP_TRATO));
                        if (ComparaMaxHora(txtHora.getText().toString(), mLimitHour, mLimitMin)) {
                            ShowDialog(mSMessage);
                            return;
                        }

                        // The departure time is checked against its own window only in this
                        // round-trip branch. There ynTimeB has already been confirmed, so txtHoraB
                        // holds a picked time.
                        String[] MDFROM = MOBAPP_TRDFROM.split(":");
                        mLimitHour = Integer.parseInt(MDFROM[0].trim());
                        mLimitMin = Integer.parseInt(MDFROM[1].trim());
                        mSMessage = String.format(res.getString(R.string.lblDepartureInfo), ReturnTimewithFormat(MOBAPP_TRDFROM), ReturnTimewithFormat(MOBAPP_TRDTO));
                        if (ComparaMinHora(txtHoraB.getText().toString(), mLimitHour, mLimitMin)) {
                            ShowDialog(mSMessage);
                            return;
                        }

                        String[] MDTO = MOBAPP_TRDTO.split(":");
                        mLimitHour = Integer.parseInt(MDTO[0].trim());
                        mLimitMin = Integer.parseInt(MDTO[1].trim());
                        mSMessage = String.format(res.getString(R.string.lblDepartureInfo), ReturnTimewithFormat(MOBAPP_TRDFROM), ReturnTimewithFormat(MOBAPP_TRDTO));
                        if (ComparaMaxHora(txtHoraB.getText().toString(), mLimitHour, mLimitMin)) {
                            ShowDialog(mSMessage);
                            return;
                        }
                    }
                    else{
                        //One Way
                        String[] MAFROM = MOBAPP_TRAFROM.split(":");
                        // Only the arrival window applies here; the departure time text is never
                        // read on this path.
                        mLimitHour = Integer.parseInt(MAFROM[0].trim());
                        mLimitMin = Integer.parseInt(MAFROM[1].trim());
                        mSMessage = String.format(res.getString(R.string.lblArrivalInfoOneWay), ReturnTimewithFormat(MOBAPP_TRAFROM), ReturnTimewithFormat(MOBAPP_TRATO));
                        if (ComparaMinHora(txtHora.getText().toString(), mLimitHour, mLimitMin)) {
                            ShowDialog(mSMessage);
                            return;
                        }
                        String[] MATO = MOBAPP_TRATO.split(":");
                        mLimitHour = Integer.parseInt(MATO[0].trim());
                        mLimitMin = Integer.parseInt(MATO[1].trim());
                        mSMessage = String.format(res.getString(R.string.lblArrivalInfoOneWay), ReturnTimewithFormat(MOBAPP_TRAFROM), ReturnTimewithFormat(MOBAPP_TRATO));
                        if (ComparaMaxHora(txtHora.getText().toString(), mLimitHour, mLimitMin)) {
                            ShowDialog(mSMessage);
                            return;
                        }
                    }
                }


                // Names are checked last and only for emptiness. Both fields start filled with the
                // guest's stored names.
                if(txtFName.getText().toString().isEmpty()){
                    ShowDialog(getString(R.string.lblFName));
                    return;
                }
                if(txtLName.getText().toString().isEmpty()){
                    ShowDialog(getString(R.string.lblName));
                    return;
                }

                SendReserv();

            }
        });

        // The thanks and confirmation texts are HTML string templates filled by String.format and
        // rendered by HtmlCompat, so markup in the resources takes effect.
        Spanned mThanks = HtmlCompat.fromHtml(String.format(res.getString(R.string.lblThanksDaer), guest.getFirstName()), HtmlCompat.FROM_HTML_MODE_LEGACY);
        lblDear.setText(mThanks);
        txtFName.setText(guest.getFirstName());
        txtLName.setText(guest.getLastName());

        // "%.2f" follows the default locale. For example, 45.5 shows as 45.50, or 45,50 under a
        // locale that uses a decimal comma.
        Spanned mMessage = HtmlCompat.fromHtml(String.format(res.getString(R.string.lblVTMTextConfirm), iNumPeople, mService, mShare, String.format("%.2f", mAmount)), HtmlCompat.FROM_HTML_MODE_LEGACY);
        lblMsgConfirm.setText(mMessage);
        setTitle(res.getString(R.string.reservations));
    }

    /**
     * Turns a window bound into a 12-hour label for the window messages. The dummy date prefix
     * only gives the tokenizer two tokens, and the second one is the time. That time is parsed as
     * "hh:mm:ss", so it must include seconds, and is re-formatted as "h:mm a". Example: "09:15:00"
     * becomes "9:15 AM", then "9:15 a.m.". The AM/PM text follows the default locale, so the
     * replacements only act when it prints AM or PM. On a parse error the result is empty.
     */
    private String ReturnTimewithFormat(String strTime){

        String time24 = "1900-01-01 " + strTime;
        StringTokenizer token = new StringTokenizer(time24);
        token.nextToken();
        String time = token.nextToken();

        SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm:ss");
        SimpleDateFormat parseFormat = new SimpleDateFormat("h:mm a");

        Date date = null;
        String strAMPM = "";
        try {
            date = displayFormat.parse(time);
            System.out.println("Time Display: " + parseFormat.format(date));
            strAMPM = parseFormat.format(date);
            strAMPM = strAMPM.replace("AM", "a.m.");
            strAMPM = strAMPM.replace("PM", "p.m.");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return strAMPM;

    }


    /**
     * Returns true only when mTime is strictly earlier than the limit: an earlier hour, or the
     * same hour with fewer minutes. Example: with a limit of 08:15, "08:10" gives true, while
     * "08:15" and "09:00" give false. Text without a colon throws when the second split part is
     * read.
     */
    private boolean ComparaMinHora(String mTime, Integer mLimitHour, Integer mLimitMinute) {
        Boolean minutsMin = false, Min = false;
        Integer Hour = 0;
        Integer Minute = 0;
        String[] sNewTime = mTime.split(":");
        Integer mHourTime = Integer.parseInt(sNewTime[0].trim());
        Integer mMinuteTime = Integer.parseInt(sNewTime[1].trim());

        if (mHourTime < mLimitHour) {
            Min = true;
        } else if (mHourTime == mLimitHour) {
            minutsMin = true;
        }

        if ((mMinuteTime < mLimitMinute) && minutsMin) {
            Min = true;
        }
        return Min;
    }

    /**
     * Mirror of ComparaMinHora: returns true only when mTime is strictly later than the limit.
     * Example: with a limit of 22:00, "22:05" and "23:00" give true, and "22:00" gives false.
     */
    private boolean ComparaMaxHora(String mTime, Integer mLimitHour, Integer mLimitMinute) {
        Boolean minutsMax = false, Max = false;
        Integer Hour = 0;
        Integer Minute = 0;
        String[] sNewTime = mTime.split(":");
        Integer mHourTime = Integer.parseInt(sNewTime[0].trim());
        Integer mMinuteTime = Integer.parseInt(sNewTime[1].trim());

        if (mHourTime > mLimitHour) {
            Max = true;
        } else if (mHourTime == mLimitHour) {
            minutsMax = true;
        }

        if ((mMinuteTime > mLimitMinute) && minutsMax) {
            Max = true;
        }
        return Max;
    }


    /**
     * Sends the booking with the form's names, times, flight texts and comment. It also includes
     * the intent values, the guest's id and email, and the catalog configuration values. The reply
     * goes to iOnGetWSResultNodeResponseAdd, which dismisses the loading dialog shown here.
     */
    private void SendReserv(){

        loading = new ProgresDialog_Creator().showLoadingdialog(CreateTransfersSubmit.this, getResources().getString(R.string.lblSendVTM));
        loading.show();
        serviceWmAddReservation.AddReservation("GUESTAPP", CurrentLang, "GUESTAPP", guest.getPersonalID(), txtFName.getText().toString(), txtLName.getText().toString(), guest.getEmail(),
                mTerminalCode,mWorkStation, "usrGuestApp", mApplicationClientID, ItemVariantID, iNumPeople, mHotelesCode, mHotelesCode2, "CLUBCARD", UnitCode, mConfirmationCode,
                txtHora.getText().toString(), txtVuelo.getText().toString(),txtComment.getText().toString(), txtHoraB.getText().toString(), txtVueloB.getText().toString(), "true", pkHotelID, pkHotelID2,
                "true", "23:50", mArrivalDate, mDepartureDate, ServiceCode, mWebDocument, "", "", iOnGetWSResultNodeResponseAdd);
    }


    /**
     * Opens a 24-hour picker preset to the current time. The tag is stored in mTagMode before
     * showing so onTimeSet knows which field to fill; it also serves as the fragment tag.
     */
    private void showTimePicker( String mTag){
        Calendar now = Calendar.getInstance();
        tpd = TimePickerDialog.newInstance(
                CreateTransfersSubmit.this,
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
        );
        tpd.setAccentColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        mTagMode = mTag;
        tpd.show(getFragmentManager(), mTag);
    }

    /**
     * Pads the hour and minute to two digits, so 7 and 5 become "07:05". That is the form
     * ComparaMinHora and ComparaMaxHora split on the colon. An unknown mode leaves both fields and
     * flags unchanged.
     */
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        String mTXTHour, mTXTMinute;
        if ( hourOfDay < 10 )
            mTXTHour = "0" + hourOfDay;
        else
            mTXTHour = "" + hourOfDay;
        if ( minute < 10 )
            mTXTMinute = "0" + minute;
        else
            mTXTMinute = "" + minute;

        if(mTagMode.equals("ARRIVAL")) {
            txtHora.setText(mTXTHour + ":" + mTXTMinute);
            ynTime = true;
        }
        else if(mTagMode.equals("DEPARTURE")) {
            txtHoraB.setText(mTXTHour + ":" + mTXTMinute);
            ynTimeB = true;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Converts each element with getString, so object rows become their JSON text for the list
     * adapter. A null array yields an empty list rather than null.
     */
    private ArrayList<String> ConvertJsonArrayToArrayList(JSONArray resultSet) throws JSONException {
        ArrayList<String> mFlights = new ArrayList<String>();
        if (resultSet != null) {
            for (int i = 0; i < resultSet.length(); i++) {
                mFlights.add(resultSet.getString(i));
            }
        }
        return mFlights;
    }


    /**
     * Full-screen list dialog that touching outside does not close. The row the guest taps comes
     * back as a JSONObject and is passed to ReturnResponse with sMode before the dialog is
     * dismissed.
     */
    private void showCombos(final String sMode, String mTitle, ArrayList<String> mList, String FieldKeyDescription){
        final Dialog dialog = new Dialog(CreateTransfersSubmit.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_fragment_newrequest_dialog_services);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(false);
        RecyclerView rvReqServices = (RecyclerView) dialog.findViewById(R.id.rvReqServices);
        TextView tvRequestServiceTitle = (TextView) dialog.findViewById(R.id.tvRequestServiceTitle);
        tvRequestServiceTitle.setText(mTitle);
        tvRequestServiceTitle.setBackgroundColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        rvReqServices.setHasFixedSize(true);
        rvReqServices.setLayoutManager(new LinearLayoutManager(CreateTransfersSubmit.this));
        rvReqServices.setAdapter(new RecyclerView_Adapter(CreateTransfersSubmit.this, mList, new IOnReciclerViewClick() {
            @Override
            public void OnReciclerView(JSONObject mservice) {
                ReturnResponse(sMode, mservice);
                dialog.dismiss();
            }
        }, FieldKeyDescription));

        dialog.show();
    }

    /**
     * Applies a picked row according to sMode. Airline modes store the operator id and code, then
     * start the flight-code lookup for that operator. Flight-code modes copy the code into the
     * field and set its code flag. The exception is the row labelled lblOtro, which opens
     * free-text entry instead. A missing key throws JSONException, which is only printed, and the
     * remaining steps of that branch are skipped.
     */
    private void ReturnResponse(String sMode, JSONObject mList){
        try {
            if(sMode.equals("ARRIVALFLIGHT")) {
                txtAirlineArrival.setText(mList.get("OperatorName").toString());
                ynFlightArrival = true;
                mOperator = mList.get("pkOperatorID").toString();
                OperatorCode = mList.get("OperatorCode").toString();
                Flights(mOperator);
            }
            else if(sMode.equals("DEPARTUREFLIGHT")) {
                txtAirlineDeparture.setText(mList.get("OperatorName").toString());
                ynFlightDeparture = true;
                mOperator2 = mList.get("pkOperatorID").toString();
                OperatorCode2 = mList.get("OperatorCode").toString();
                Flights2(mOperator2);
            }
            else if(sMode.equals("ARRIVALFLIGHTCODE")) {
                if (mList.get("FlightCode").toString().equals(getString(R.string.lblOtro)))
                    showDialogInput(getString(R.string.lblEnterFlight), txtVuelo, OperatorCode);
                else {
                    txtVuelo.setText(mList.get("FlightCode").toString());
                    ynFlightArrivalCode = true;
                }
            }
            else if(sMode.equals("DEPARTUREFLIGHTCODE")) {
                if (mList.get("FlightCode").toString().equals(getString(R.string.lblOtro)))
                    showDialogInput(getString(R.string.lblEnterFlight), txtVueloB, OperatorCode2);
                else {
                    txtVueloB.setText(mList.get("FlightCode").toString());
                    ynFlightDepartureCode = true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the configuration catalog reply. Its text holds up to four JSON arrays joined by
     * "&SEP&": status, config, source and place. Each is wrapped as {"rows": ...} so it can be
     * parsed as an object. With fewer than four segments, config falls back to segment 0, and an
     * empty segment fails to parse before the status is read. In that case sCode stays empty and
     * the handler only dismisses the dialog.
     */
    IOnGetCalagoHoteles iOnGetCalagoHoteles = new IOnGetCalagoHoteles() {
        @Override
        public void onGetCalagoHotelesSuccess(Node hResponse) {

            String sResponse = hResponse.getNodeValue();
            String[] mServices = sResponse.split("&SEP&");
            String sJSON = mServices[0];
            String sJSONConfig = "";
            String sJSONSource = "";
            String sJSONPlace = "";

            try {
                sJSONConfig = mServices[1];
                sJSONSource = mServices[2];
                sJSONPlace = mServices[3];
            }
            catch (Exception err) {
                sJSONConfig = mServices[0];
                err.printStackTrace();
            }

            StringBuilder sFinal = new StringBuilder();
            StringBuilder sFinalConfig = new StringBuilder();
            StringBuilder sFinalSource = new StringBuilder();
            StringBuilder sFinalPlace = new StringBuilder();


            JSONObject jObject = null;
            String sCode = "";
            try {
                sFinal.append("{\"rows\" :" + sJSON + " }");
                sFinalConfig.append("{\"rows\" :" + sJSONConfig + " }");
                sFinalSource.append("{\"rows\" :" + sJSONSource + " }");
                sFinalPlace.append("{\"rows\" :" + sJSONPlace + " }");

                jObject = new JSONObject(sFinalConfig.toString());
                JSONArray rows = jObject.optJSONArray("rows");
                mConfig = rows;

                jObject = new JSONObject(sFinalSource.toString());
                rows = jObject.optJSONArray("rows");
                mSource = rows;

                jObject = new JSONObject(sFinalPlace.toString());
                rows = jObject.optJSONArray("rows");
                mPlace = rows;

                // The status comes from the first row. sResult is read only when that row has an
                // iResult key, and only "OK" counts as success.
                JSONObject object = new JSONObject(sFinal.toString()).optJSONArray("rows").getJSONObject(0);
                if (object.has("iResult")) {
                    sCode = object.get("sResult").toString();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Config rows are matched by their Concept value. TERMINALCODE supplies the terminal
            // code and application client id, WDCONFCC the web document, and WORKSTATION the
            // workstation. This reply ends the startup chain, so it dismisses the loading dialog
            // shown by GuetDataWS.
            if (sCode.equals("OK")) {

                loading.dismiss();
                try {
                    for (int i = 0; i < mConfig.length(); i++) {

                        if(mConfig.getJSONObject(i).getString("Concept").equals("TERMINALCODE")){
                            mTerminalCode = mConfig.getJSONObject(i).getString("ValString");
                            mApplicationClientID = mConfig.getJSONObject(i).getString("pkApplicationClientID");
                        }
                        if(mConfig.getJSONObject(i).getString("Concept").equals("WDCONFCC")) {
                            mWebDocument = mConfig.getJSONObject(i).getString("ValString");
                        }
                        if(mConfig.getJSONObject(i).getString("Concept").equals("WORKSTATION")) {
                            mWorkStation = mConfig.getJSONObject(i).getString("ValString");
                        }
                    }
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else {
                loading.dismiss();
            }
        }

        @Override
        public void onGetCalagoHotelesFailed() {
            loading.dismiss();
        }
    };

    /**
     * Handles the airline list requested by GuetDataWS. Segment 0 carries the status row and
     * segment 1 the airline rows, which are stored in mFlight. On OK the loading dialog stays open
     * and the catalog request follows; on any other status the dialog is dismissed.
     */
    IOnGetWSResultNodeResponse iOnGetWSResultNodeResponse = new IOnGetWSResultNodeResponse() {
        @Override
        public void onGetWSResultNodeResponseSuccess(Node hResponse) {

            String sResponse = hResponse.getNodeValue();
            String[] mServices = sResponse.split("&SEP&");
            String sJSON = mServices[0];
            String sJSONConfig = "";

            try {
                sJSONConfig = mServices[1];
            }
            catch (Exception err) {
                sJSONConfig = mServices[0];
                err.printStackTrace();
            }

            StringBuilder sFinal = new StringBuilder();
            StringBuilder sFinalConfig = new StringBuilder();

            JSONObject jObject = null;
            String sCode = "";
            try {
                sFinal.append("{\"rows\" :" + sJSON + " }");
                sFinalConfig.append("{\"rows\" :" + sJSONConfig + " }");

                JSONObject object = new JSONObject(sFinal.toString()).optJSONArray("rows").getJSONObject(0);
                if (object.has("iResult")) {
                    sCode = object.get("sResult").toString();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (sCode.equals("OK")) {

                jObject = null;
                try {
                    jObject = new JSONObject(sFinalConfig.toString());
                    JSONArray rows = jObject.optJSONArray("rows");
                    mFlight = ConvertJsonArrayToArrayList(rows);

                    // The catalog request is made on a new thread after a one-second pause. Any
                    // exception thrown there is caught and ignored.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                                serviceWmGetCalagoHoteles.GetCalagoHoteles(CurrentLang, "3", "", "", "", "", "POS", iOnGetCalagoHoteles);
                            } catch (Exception err) {
                            }
                        }
                    }).start();

                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else {
                loading.dismiss();
            }
        }

        @Override
        public void onGetWSResultNodeResponseFailed() {
            loading.dismiss();
        }
    };

    /**
     * Handles the flight codes of the chosen arrival airline. Segment 0 gives the status and
     * segment 1 the flight rows, which become mFlightCodes and back the arrival flight picker.
     */
    IOnGetWSResultNodeResponse iOnGetWSResultNodeResponseFlight = new IOnGetWSResultNodeResponse() {
        @Override
        public void onGetWSResultNodeResponseSuccess(Node hResponse) {

            String sResponse = hResponse.getNodeValue();
            String[] mServices = sResponse.split("&SEP&");
            String sJSON = mServices[0];
            String sJSONConfig = "";

            try {
                sJSONConfig = mServices[1];
            }
            catch (Exception err) {
                sJSONConfig = mServices[0];
                err.printStackTrace();
            }

            StringBuilder sFinal = new StringBuilder();
            StringBuilder sFinalConfig = new StringBuilder();

            JSONObject jObject = null;
            String sCode = "";
            try {
                sFinal.append("{\"rows\" :" + sJSON + " }");
                jObject = new JSONObject(sFinal.toString());
                JSONArray rows = jObject.optJSONArray("rows");
                JSONObject object = rows.getJSONObject(0);
                if (object.has("iResult")) {
                    sCode = object.get("sResult").toString();
                }


                // Every "]" in the flight list, including any inside values, becomes ",". This
                // extra row, which brings its own closing bracket, is then appended. So
                // [{"FlightCode":"X1"}] becomes [{"FlightCode":"X1"},{...lblOtro row...}]. Picking
                // that row switches the guest to typing a number.
                String mXOtro = "{\"pkFlightID\":\"0\",\"FlightCode\":\"" + getString(R.string.lblOtro) + "\",\"ArrivalTimeMonday\":\"\",\"ArrivalTimeTuesday\":\"\",\"ArrivalTimeWednesday\":\"\",\"ArrivalTimeThursday\":\"\",\"ArrivalTimeFriday\":\"\",\"ArrivalTimeSaturday\":\"15:03\",\"ArrivalTimeSunday\":\"\",\"DepartureTimeMonday\":\"\",\"DepartureTimeTuesday\":\"\",\"DepartureTimeWednesday\":\"\",\"DepartureTimeThursday\":\"\",\"DepartureTimeFriday\":\"\",\"DepartureTimeSaturday\":\"11:50\",\"DepartureTimeSunday\":\"\"}]";
                sJSONConfig = sJSONConfig.replace("]", ",") + mXOtro;

                sFinalConfig.append("{\"rows\" :" + sJSONConfig + " }");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // A non-OK status or a failed call sets mFlightCodes to null. After that, tapping the
            // arrival flight field opens free-text entry.
            if (sCode.equals("OK")) {

                jObject = null;
                try {
                    jObject = new JSONObject(sFinalConfig.toString());
                    JSONArray rows = jObject.optJSONArray("rows");
                    mFlightCodes = ConvertJsonArrayToArrayList(rows);
                    loading.dismiss();
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    loading.dismiss();
                }
            }
            else {
                mFlightCodes=null;
                loading.dismiss();
            }
        }

        @Override
        public void onGetWSResultNodeResponseFailed() {
            mFlightCodes=null;
            loading.dismiss();
        }
    };

    /**
     * Same handling as the arrival flight callback, including the appended lblOtro row, but it
     * fills mFlightCodes2 for the departure fields.
     */
    IOnGetWSResultNodeResponse iOnGetWSResultNodeResponseFlight2 = new IOnGetWSResultNodeResponse() {
        @Override
        public void onGetWSResultNodeResponseSuccess(Node hResponse) {

            String sResponse = hResponse.getNodeValue();
            String[] mServices = sResponse.split("&SEP&");
            String sJSON = mServices[0];
            String sJSONConfig = "";

            try {
                sJSONConfig = mServices[1];
            }
            catch (Exception err) {
                sJSONConfig = mServices[0];
                err.printStackTrace();
            }

            StringBuilder sFinal = new StringBuilder();
            StringBuilder sFinalConfig = new StringBuilder();

            JSONObject jObject = null;
            String sCode = "";
            try {
                sFinal.append("{\"rows\" :" + sJSON + " }");

                jObject = new JSONObject(sFinal.toString());
                JSONArray rows = jObject.optJSONArray("rows");
                JSONObject object = rows.getJSONObject(0);
                if (object.has("iResult")) {
                    sCode = object.get("sResult").toString();
                }


                String mXOtro = "{\"pkFlightID\":\"0\",\"FlightCode\":\"" + getString(R.string.lblOtro) + "\",\"ArrivalTimeMonday\":\"\",\"ArrivalTimeTuesday\":\"\",\"ArrivalTimeWednesday\":\"\",\"ArrivalTimeThursday\":\"\",\"ArrivalTimeFriday\":\"\",\"ArrivalTimeSaturday\":\"15:03\",\"ArrivalTimeSunday\":\"\",\"DepartureTimeMonday\":\"\",\"DepartureTimeTuesday\":\"\",\"DepartureTimeWednesday\":\"\",\"DepartureTimeThursday\":\"\",\"DepartureTimeFriday\":\"\",\"DepartureTimeSaturday\":\"11:50\",\"DepartureTimeSunday\":\"\"}]";
                sJSONConfig = sJSONConfig.replace("]", ",") + mXOtro;

                sFinalConfig.append("{\"rows\" :" + sJSONConfig + " }");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (sCode.equals("OK")) {

                jObject = null;
                try {
                    jObject = new JSONObject(sFinalConfig.toString());
                    JSONArray rows = jObject.optJSONArray("rows");
                    mFlightCodes2 = ConvertJsonArrayToArrayList(rows);
                    loading.dismiss();
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    loading.dismiss();
                }
            }
            else {
                mFlightCodes2=null;
                loading.dismiss();
            }
        }

        @Override
        public void onGetWSResultNodeResponseFailed() {
            mFlightCodes2=null;
            loading.dismiss();
        }
    };

    /**
     * Starts the startup chain: the airline list first, then the configuration catalog. The
     * loading dialog created here is dismissed by the catalog callback, or by the airline callback
     * on a non-OK status or a failure.
     */
    private void GuetDataWS() {
        loading = new ProgresDialog_Creator().showLoadingdialog(CreateTransfersSubmit.this, getResources().getString(R.string.lblwaitVTMFlight));
        loading.show();
        serviceWmGetFlightVtmTrans.GetFlightVtmTrans("3", "0", "", iOnGetWSResultNodeResponse);
    }

    /**
     * Requests flight codes for the chosen arrival operator id. The call replaces the shared
     * loading dialog, which the arrival flight callback dismisses.
     */
    private void Flights(String iOperator) {
        loading = new ProgresDialog_Creator().showLoadingdialog(CreateTransfersSubmit.this, getResources().getString(R.string.lblwaitVTMFlight));
        loading.show();
        serviceWmGetFlightVtmTrans.GetFlightVtmTrans("2", iOperator, "", iOnGetWSResultNodeResponseFlight);
    }

    /**
     * Departure counterpart of Flights; iOnGetWSResultNodeResponseFlight2 handles the reply.
     */
    private void Flights2(String iOperator) {
        loading = new ProgresDialog_Creator().showLoadingdialog(CreateTransfersSubmit.this, getResources().getString(R.string.lblwaitVTMFlight));
        loading.show();
        serviceWmGetFlightVtmTrans.GetFlightVtmTrans("2", iOperator, "", iOnGetWSResultNodeResponseFlight2);
    }

    /**
     * Message box that back and outside touches do not close. The OK button's colours and click
     * handler are set in the show listener, because the dialog's buttons are available only once
     * it is showing.
     */
    private void ShowDialog(String sMessage) {
        AlertDialog dialog = new AlertDialog.Builder(CreateTransfersSubmit.this)
                .setMessage(sMessage)
                .setCancelable(false)
                .setPositiveButton("OK", null)
                .create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button btnAccept = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                btnAccept.setTextColor(getResources().getColor(R.color.Resorts_textColor_white));
                btnAccept.setBackgroundColor(getResources().getColor(R.color.Resorts_textColor_blue));
                btnAccept.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        return;
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Free-text flight entry, limited to 10 characters. The field's current text is shown without
     * the operator-code prefix: with code "AB" and text "AB 123", the input starts as "123". If
     * the text is shorter than the code, substring throws and the whole text is shown.
     */
    private void showDialogInput(String sMessage, final TextView mText, final String mOperatorCode) {
        final EditText input = new EditText(CreateTransfersSubmit.this);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        String mValue = "";
        mValue = mText.getText().toString();
        try {
            int xLen = mOperatorCode.length();
            mValue = mText.getText().toString().substring(xLen).trim();
        }
        catch (Exception err) {
            err.printStackTrace();
        }

        input.setText(mValue);

        // Showing the keyboard is posted to the input's queue so it runs after the view is
        // attached. The requestFocus call after show triggers this listener.
        input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                input.post(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
            }
        });

        AlertDialog dialog = new AlertDialog.Builder(CreateTransfersSubmit.this)
                .setView(input)
                .setTitle(sMessage)
                .setCancelable(false)
                .setPositiveButton(R.string.accept, null)
                .create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button btnAccept = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                btnAccept.setTextColor(getResources().getColor(R.color.Resorts_textColor_white));
                btnAccept.setBackgroundColor(getResources().getColor(R.color.Resorts_textColor_blue));
                // Accepting with empty input clears the code flag for the field's tag ("VUELOA" or
                // "VUELOB") and keeps the dialog open. Otherwise the field becomes the code, a
                // space and the uppercased input, the matching flag is set and the dialog closes.
                btnAccept.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if(input.getText().toString().isEmpty()){
                            if(mText.getTag().equals("VUELOA")){
                                ynFlightArrivalCode=false;
                            }
                            else if(mText.getTag().equals("VUELOB")){
                                ynFlightDepartureCode=false;
                            }
                        }
                        else {
                            mText.setText(mOperatorCode + " " + input.getText().toString().toUpperCase().trim());
                            if(mText.getTag().equals("VUELOA")){
                                ynFlightArrivalCode=true;
                            }
                            else if(mText.getTag().equals("VUELOB")){
                                ynFlightDepartureCode=true;
                            }

                            dialog.dismiss();
                        }
                        return;
                    }
                });
            }
        });

        dialog.show();
        input.requestFocus();
    }

    /**
     * Handles the result of AddReservation. A positive iResult means success and shows sResult in
     * the success dialog. Zero, or a reply whose JSON fails to parse, shows sResult, possibly
     * empty, as a plain message. Any other exception, such as a non-numeric iResult, shows
     * "ERROR".
     */
    IOnGetWSResultNodeResponse iOnGetWSResultNodeResponseAdd = new IOnGetWSResultNodeResponse() {
        @Override
        public void onGetWSResultNodeResponseSuccess(Node hResponse) {
            try {
                String sResponse = hResponse.getNodeValue();
                String[] mServices = sResponse.split("&SEP&");
                String sJSON = mServices[0];

                StringBuilder sFinal = new StringBuilder();
                JSONObject jObject = null;
                String sCode = "";
                Integer iCode = 0;

                try {
                    sFinal.append("{\"rows\" :" + sJSON + " }");
                    jObject = new JSONObject(sFinal.toString());
                    JSONArray rows = jObject.optJSONArray("rows");
                    JSONObject object = rows.getJSONObject(0);
                    if(object.has("iResult")) {
                        sCode = object.get("sResult").toString();
                        iCode = Integer.parseInt(object.get("iResult").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if(iCode>0) {
                    ShowDialogAddReserv(sCode);
                    loading.dismiss();
                }
                else{
                    loading.dismiss();
                    ShowDialog(sCode);
                }
            }
            catch(Exception err){
                loading.dismiss();
                ShowDialog("ERROR");
            }
        }

        @Override
        public void onGetWSResultNodeResponseFailed() {
            loading.dismiss();
            ShowDialog("ERROR");
        }
    };

    /**
     * Uses the same message template and styling as ShowDialogAddReserv, but accepting only closes
     * the dialog and leaves the screen open.
     */
    private void ShowDialogAddReservTest(String sMessage) {

        // sMessage is inserted into the sMessage string template and rendered as HTML.
        Spanned mMessage = HtmlCompat.fromHtml(String.format(res.getString(R.string.sMessage), sMessage), HtmlCompat.FROM_HTML_MODE_LEGACY);

        AlertDialog dialog = new AlertDialog.Builder(CreateTransfersSubmit.this)
                .setMessage(mMessage)
                .setCancelable(false)
                .setPositiveButton(R.string.accept, null)
                .create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button btnAccept = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                btnAccept.setTextColor(getResources().getColor(R.color.Resorts_textColor_white));
                btnAccept.setBackgroundColor(getResources().getColor(R.color.Resorts_textColor_blue));
                btnAccept.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Success dialog: accepting returns RESULT_OK with the extra mResponse set to "OK" to the
     * caller, then finishes the activity.
     */
    private void ShowDialogAddReserv(String sMessage) {

        Spanned mMessage = HtmlCompat.fromHtml(String.format(res.getString(R.string.sMessage), sMessage), HtmlCompat.FROM_HTML_MODE_LEGACY);

        AlertDialog dialog = new AlertDialog.Builder(CreateTransfersSubmit.this)
                .setMessage(mMessage)
                .setCancelable(false)
                .setPositiveButton(R.string.accept, null)
                .create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button btnAccept = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                btnAccept.setTextColor(getResources().getColor(R.color.Resorts_textColor_white));
                btnAccept.setBackgroundColor(getResources().getColor(R.color.Resorts_textColor_blue));
                btnAccept.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("mResponse","OK");
                        setResult(RESULT_OK, intent);
                        finish();
                        dialog.cancel();
                    }
                });
            }
        });
        dialog.show();
    }


    private void initData() {
    }

}
