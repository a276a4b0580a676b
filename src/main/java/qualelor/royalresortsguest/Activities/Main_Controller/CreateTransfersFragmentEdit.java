/*
 * Lets the guest edit a transfer request that arrives in the intent extras (reservation, arrival
 * and departure hotels and dates, passenger count), then hands the edited values back to the
 * caller with setResult. onCreate reads the extras, fills the views and loads the reservation
 * choices from the local tblStay table. Tapping a field opens one of two dialogs: a list dialog,
 * whose pick flows from showCombos into ReturnResponse, or a date picker, whose result comes back
 * in onDateSet keyed by the dialog tag. Picks overwrite the hotel codes, hotel IDs, property IDs
 * and UnitCode held in fields, and Save returns them. In mode "1" the arrival date is reset and
 * Cancel and Back do nothing, so Save is the only way out.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qualelor.royalresortsguest.Adapters.RecyclerView_Adapter;
import qualelor.royalresortsguest.Data.BaseHelper;
import qualelor.royalresortsguest.Models.ConfirmReserve;
import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Utilities.Utils;

/**
 * Implements OnDateSetListener so that both date pickers report back to onDateSet.
 */
public class CreateTransfersFragmentEdit extends Activity implements DatePickerDialog.OnDateSetListener {
    // Values of the "mMode" extra
    public static final String mChangeDate = "1";
    public static final String mDefault = "0";
    private final static String ARG_PARAM1 = "param1";
    private final static String ARG_PARAM2 = "confirm";
    TextView lblName;
    Button btnSave;
    Button btnCancel;
    TextView txtReservation;
    TextView txtArrivalHotel;
    TextView txtArrivalDate;
    TextView txtDepartureHotel;
    TextView txtDepartureDate;
    EditText txtPax;
    LinearLayout llArrivalHotel;
    /**
     * mReservation holds one JSON text per tblStay row built by ConvertCursorToList, and mHotel
     * comes from the "mHoteles" extra; both feed the list dialog in showCombos.
     */
    public ArrayList<String> mReservation, mHotel;
    public Cursor mCursor;
    Main_Controller_Activity activity;
    public boolean ynReadOnly = false;
    public String mMode = "0";
    /**
     * The fields ending in "2" hold departure-side values. For a one-way trip, onCreate copies the
     * arrival hotel code and ID into them, and ReturnResponse keeps code, ID and property ID in
     * step.
     */
    private String UnitCode, pkHotelID, pkHotelID2, mHotelesCode, mHotelesCode2;
    String mArrivalDate, mDepartureDate, mPropertyID, mPropertyID2;
    private String mParam1;
    private String mParam2;
    ConfirmReserve confirmReserve;
    public String mPax;
    /**
     * Year, 1-based month and day parsed from the starting arrival date. showDatePicker opens on
     * this date, and picking a date does not update these fields.
     */
    private int intYearStay, intMonthStay, intDayStay;
    DatePickerDialog dpd;
    /**
     * False for a one-way transfer, which locks the departure hotel to the arrival hotel.
     */
    private Boolean mRoundTrip;
    public Login mGuest;


    String mConfirmationCode,mStayInfoID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the inflated views
        // use it.
        Utils.setTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_transfers_edit);
        // Must follow setContentView, because binding looks up the views by id in the inflated
        // layout.
        ButterKnife.bind(this);
        initData();

        String sPath = Utils.DATABASENAME;
        final BaseHelper db = new BaseHelper(this, sPath, null, 1);
        // A failure to prepare the database is only printed, and onCreate carries on to the query
        // below.
        try {
            db.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = getIntent();
        mArrivalDate = intent.getStringExtra("mArrivalDate");
        mDepartureDate = intent.getStringExtra("mDepartureDate");


        mMode = intent.getStringExtra("mMode");

        // Change-date mode ignores the passed arrival date and starts it two days after today,
        // which is also the earliest date showDatePicker allows.
        if(mMode.equals("1"))
        {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            String currentDate = dateFormat.format(new Date());
            Calendar calendar = Calendar.getInstance();
            try {
                // Formatting today and parsing it back drops the time of day, leaving midnight.
                calendar.setTime(dateFormat.parse(currentDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Adding to DAY_OF_MONTH rolls over into the next month or year as needed. For
            // example, the 30th of a 31-day month becomes the 1st of the next month.
            calendar.add(Calendar.DAY_OF_MONTH, 2);
            mArrivalDate = new SimpleDateFormat("MM/dd/yyyy").format(calendar.getTime());

        }
        String mPropertyName = intent.getStringExtra("mPropertyName");

        String mPropertyName2 = intent.getStringExtra("mPropertyName2");


         mConfirmationCode = intent.getStringExtra("mConfirmationCode");
         mStayInfoID = intent.getStringExtra("mStayInfoID");

        mPropertyID = intent.getStringExtra("mPropertyID");
        mPropertyID2 = intent.getStringExtra("mPropertyID2");


        String mSPeople = intent.getStringExtra("SPeople");

        String mINumPeople = intent.getStringExtra("iNumPeople");

        UnitCode = intent.getStringExtra("UnitCode");

        // The caller must supply these four extras.
        mHotelesCode = intent.getStringExtra("mHotelesCode").toString();
        mHotelesCode2 = intent.getStringExtra("mHotelesCode2").toString();

        pkHotelID = intent.getStringExtra("pkHotelID").toString();
        pkHotelID2 = intent.getStringExtra("pkHotelID2").toString();

        mRoundTrip = intent.getBooleanExtra("mRoundTrip", false);

        // One-way trip: the departure side copies the arrival hotel code, ID and name, and its
        // hotel field is disabled.
        if (!mRoundTrip) {
            mHotelesCode2 = mHotelesCode;
            pkHotelID2 = pkHotelID;
            txtDepartureHotel.setEnabled(false);
            mPropertyName2 = mPropertyName;
        } else
            txtDepartureHotel.setEnabled(true);

        // mArrivalDate must be in MM/dd/yyyy form. The first part is the month, the second the day
        // and the third the year, so the month stays 1-based here.
        String[] arrayDate = mArrivalDate.split("/");
        intMonthStay = Integer.parseInt(arrayDate[0]);
        intDayStay = Integer.parseInt(arrayDate[1]);
        intYearStay = Integer.parseInt(arrayDate[2]);

        mHotel = intent.getStringArrayListExtra("mHoteles");
        // Produces one row per distinct confirmation code, with the UnitCode that a pick copies.
        // This local cursor hides the mCursor field, and ConvertCursorToList closes it.
        final Cursor mCursor = db.execQueryDinamic("SELECT ConfirmationCode, UnitCode FROM tblStay GROUP BY ConfirmationCode");

        lblName.setText(mSPeople);
        txtReservation.setText(mConfirmationCode);
        txtArrivalHotel.setText(mPropertyName);
        txtArrivalDate.setText(mArrivalDate);
        txtDepartureHotel.setText(mPropertyName2);
        txtDepartureDate.setText(mDepartureDate);
        txtPax.setText(mINumPeople);

        // A JSON error while building the list is only printed, which leaves mReservation
        // unassigned.
        try {
           mReservation =
                    ConvertCursorToList(mCursor);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Each tap handler passes two things to showCombos: a mode string that ReturnResponse
        // matches on, and the JSON key used to describe each row.
        txtReservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCombos("RESERVATION", getString(R.string.lbltitleReservation), mReservation, "ConfirmationCode");

            }
        });

        txtArrivalHotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCombos("ARRIVALHOTEL", getString(R.string.lbltitleHotel), mHotel, "sHotelName");
            }
        });
        txtArrivalDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker("ARRIVAL");
            }
        });
        txtDepartureHotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCombos("DEPARTUREHOTEL", getString(R.string.lbltitleHotel), mHotel, "sHotelName");
            }
        });
        txtDepartureDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker("DEPARTURE");
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The passenger count must be present and above zero before the dates are checked
                // or anything is returned.
                if (!txtPax.getText().toString().isEmpty() && Integer.parseInt(txtPax.getText().toString()) > 0) {
                    SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");

                    // If a date text does not parse, the current moment is kept for that side of
                    // the comparison.
                    Date arrivalDate = new Date();
                    Date departureDate = new Date();
                    try {
                        arrivalDate = formatter.parse(txtArrivalDate.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    try {
                        departureDate = formatter.parse(txtDepartureDate.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Only an arrival strictly after the departure is rejected; the same day on
                    // both sides passes.
                    if (arrivalDate.after(departureDate)) {
                        //Show message: arrival date is after departure date
                        ShowDialog(getString(R.string.lblDepartureArrival));
                    } else {
                        // The text fields go in through the CharSequence overload of putExtra, so
                        // the caller reads them as CharSequence rather than String. mMode goes
                        // back as "0".
                        Intent ResultIntent = new Intent();
                        ResultIntent.putExtra("iNumPeople", txtPax.getText());
                        ResultIntent.putExtra("mArrivalDate", txtArrivalDate.getText());
                        ResultIntent.putExtra("mDepartureDate", txtDepartureDate.getText());
                        ResultIntent.putExtra("mPropertyName", txtArrivalHotel.getText());
                        ResultIntent.putExtra("mPropertyName2", txtDepartureHotel.getText());
                        ResultIntent.putExtra("mConfirmationCode", txtReservation.getText());
                        ResultIntent.putExtra("mStayInfoID", mStayInfoID);
                        ResultIntent.putExtra("mHotelesCode", mHotelesCode);
                        ResultIntent.putExtra("mHotelesCode2", mHotelesCode2);
                        ResultIntent.putExtra("pkHotelID", pkHotelID);
                        ResultIntent.putExtra("pkHotelID2", pkHotelID2);
                        ResultIntent.putExtra("UnitCode", UnitCode);
                        ResultIntent.putExtra("mPropertyID", mPropertyID);
                        ResultIntent.putExtra("mPropertyID2", mPropertyID2);
                        ResultIntent.putExtra("mMode", "0");
                        setResult(RESULT_OK, ResultIntent);
                        finish();
                    }

                } else {
                    ShowDialog(getString(R.string.lblPax));
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In change-date mode Cancel does nothing, so the guest has to save.
                if (mMode.equals("0")) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is ignored in change-date mode, the same rule as for Cancel.
        if (mMode.equals("0")) {
            super.onBackPressed();
            finish();
        }

    }

    /**
     * Shows sMessage in a dialog that can only be dismissed with its OK button.
     */
    private void ShowDialog(String sMessage) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage(sMessage)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                    }


                });
        android.app.AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Turns every cursor row into a JSONObject that maps column name to string value, storing SQL
     * NULL as "", and returns each row as its JSON text. For example, a row with ConfirmationCode
     * "ABC" and a null UnitCode becomes an object with ConfirmationCode "ABC" and UnitCode "". The
     * cursor is closed here, so the caller must not use it afterwards. An empty cursor gives an
     * empty list.
     */
    public ArrayList<String> ConvertCursorToList(Cursor cursor) throws JSONException {
        JSONArray resultSet = new JSONArray();

        ArrayList<String> myStringArray1 = new ArrayList<String>();
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            int totalColumn = cursor.getColumnCount();
            JSONObject rowObject = new JSONObject();
            for (int i = 0; i < totalColumn; i++) {
                if (cursor.getColumnName(i) != null) {
                    // A column whose read or put throws is logged and left out of that row.
                    try {
                        if (cursor.getString(i) != null) {
                            Log.d("TAG_NAME", cursor.getString(i));
                            rowObject.put(cursor.getColumnName(i), cursor.getString(i));
                        } else {
                            rowObject.put(cursor.getColumnName(i), "");
                        }
                    } catch (Exception e) {
                        Log.d("TAG_NAME", e.getMessage());
                    }
                }
            }
            resultSet.put(rowObject);
            cursor.moveToNext();
        }
        cursor.close();
        // JSONArray.getString returns each row object as its JSON text.
        for (int i = 0; i < resultSet.length(); i++) {
            myStringArray1.add(resultSet.getString(i));
        }
        return myStringArray1;
    }


    private void initData() {

    }

    /**
     * Opens a full-screen list dialog over mList and hands FieldKeyDescription to the adapter. A
     * tapped row's JSONObject goes to ReturnResponse together with sMode, and then the dialog
     * closes.
     */
    private void showCombos(final String sMode, String mTitle, ArrayList<String> mList, String FieldKeyDescription) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_fragment_newrequest_dialog_services);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        final RecyclerView rvReqDialogServices = dialog.findViewById(R.id.rvReqServices);
        TextView tvRequestServiceTitle = dialog.findViewById(R.id.tvRequestServiceTitle);
        tvRequestServiceTitle.setText(mTitle);

        tvRequestServiceTitle.setBackgroundColor(getResources().getColor(R.color.Caribbean_colorPrimary));

        rvReqDialogServices.setHasFixedSize(true);
        rvReqDialogServices.setLayoutManager(new LinearLayoutManager(this));
        rvReqDialogServices.setAdapter(new RecyclerView_Adapter(this, mList, new IOnReciclerViewClick() {
            @Override
            public void OnReciclerView(JSONObject mservice) {

                ReturnResponse(sMode, mservice);
                dialog.dismiss();
            }

        }, FieldKeyDescription));
        dialog.show();
    }

    /**
     * Opens on the starting arrival date, passing intMonthStay - 1 because Calendar months are
     * 0-based. Days before today plus two are blocked. mTag becomes the fragment tag that
     * onDateSet reads back to choose which field to fill.
     */
    private void showDatePicker(String mTag) {

        dpd = DatePickerDialog.newInstance(this, intYearStay, intMonthStay - 1, intDayStay);
        dpd.setAccentColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

        try {
            String currentDate = dateFormat.format(new Date());
            Calendar cal = Calendar.getInstance();

            try {
                cal.setTime(dateFormat.parse(currentDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            cal.add(Calendar.DAY_OF_MONTH, 2);

            // Reformatting and parsing again yields the minimum day at midnight.
            Date myDate = dateFormat.parse(new SimpleDateFormat("MM/dd/yyyy").format(cal.getTime()));

            dpd.setMinDate(toCalendar(myDate));
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }

        dpd.setFirstDayOfWeek(Calendar.SATURDAY);
        dpd.show(getFragmentManager(), mTag);

    }

    /**
     * Wraps a Date in a Calendar using the default time zone and locale, because setMinDate takes
     * a Calendar.
     */
    public static Calendar toCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String sDay, sMonth;
        monthOfYear += 1;
        if (dayOfMonth < 10)
            sDay = "0" + dayOfMonth;
        else
            sDay = "" + dayOfMonth;
        if (monthOfYear < 10)
            sMonth = "0" + monthOfYear;
        else
            sMonth = "" + monthOfYear;

        // The tag set in showDatePicker says which field to fill; any other tag changes nothing.
        if (view.getTag().equals("ARRIVAL")) {

            txtArrivalDate.setText(sMonth + "/" + sDay + "/" + year);
        } else if (view.getTag().equals("DEPARTURE")) {

            txtDepartureDate.setText(sMonth + "/" + sDay + "/" + year);
        }
    }

    /**
     * Applies a picked list row according to its mode. A hotel pick sets the displayed name plus
     * the hotel code, hotel ID and property ID for its side. A reservation pick sets the
     * confirmation code and UnitCode. A missing key throws JSONException, which is printed; any
     * fields already set for that pick keep their new values.
     */
    private void ReturnResponse(String mMode, JSONObject mList) {
        try {

            if (mMode.equals("ARRIVALHOTEL")) {

                txtArrivalHotel.setText(mList.get("sHotelName").toString());
                mHotelesCode = mList.get("sHotelCode").toString();
                pkHotelID = mList.get("pkHotelID").toString();
                mPropertyID = mList.get("PropertyID").toString();
                // For a one-way trip the same hotel also becomes the departure hotel, keeping both
                // sides equal.
                if (!mRoundTrip) {
                    txtDepartureHotel.setText(mList.get("sHotelName").toString());
                    mHotelesCode2 = mList.get("sHotelCode").toString();
                    pkHotelID2 = mList.get("pkHotelID").toString();
                    mPropertyID2 = mList.get("PropertyID").toString();
                }
            } else if (mMode.equals("DEPARTUREHOTEL")) {
                txtDepartureHotel.setText(mList.get("sHotelName").toString());
                mHotelesCode2 = mList.get("sHotelCode").toString();
                pkHotelID2 = mList.get("pkHotelID").toString();
                mPropertyID2 = mList.get("PropertyID").toString();
            } else if (mMode.equals("RESERVATION")) {
                txtReservation.setText(mList.get("ConfirmationCode").toString());
                UnitCode = mList.get("UnitCode").toString();


            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Offers three buttons, but only the neutral one acts: it switches the hosting activity to a
     * new restaurants history fragment.
     */
    private void showAlertDialog(View view) {

        Restaurants_History_Fragment restaurantsHistoryFragment = new Restaurants_History_Fragment();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.restaurant_reservation_alertDialog_message);

        // Add the buttons

        builder.setPositiveButton(R.string.restaurant_reservation_alertDialog_positiveButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // User clicked OK button
            }
        });
        builder.setNeutralButton(R.string.restaurant_reservation_alertDialog_neutralButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                activity.setFragment(restaurantsHistoryFragment, true);
            }
        });
        builder.setNegativeButton(R.string.restaurant_reservation_alertDialog_negativeButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
            }
        });

        // Create the AlertDialog
        AlertDialog dialog = builder.create();
        dialog.show();

    }


}
