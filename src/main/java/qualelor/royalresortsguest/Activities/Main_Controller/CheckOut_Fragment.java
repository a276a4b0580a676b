/*
 * Shows the planned departure for the current stay, lets the guest change it, optionally books
 * luggage pickup, and posts the result. onCreateView inflates the layout, injects shared
 * preferences and binds the views. onActivityCreated then fills the labels from the activity's
 * currentStay and attaches the click listeners. Each date picker chains into a time picker, and
 * both write into the labels and into the checkOutDate and checkOutTime fields, which sendCheckOut
 * later reads. The activity's check-out service replies through onCheckOutSucces or
 * onCheckOutFailed, and each of these closes the loading dialog built in initData.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import qualelor.royalresortsguest.Activities.Creators.ProgresDialog_Creator;
import qualelor.royalresortsguest.Models.Request.CheckOut;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.interfaces.IChekOutService;
import qualelor.royalresortsguest.Utilities.QualeLorApplication;
import qualelor.royalresortsguest.Utilities.Utils;

public class CheckOut_Fragment extends Fragment implements IChekOutService {
    /**
     * Set by reqService and cleared by notreqService. sendCheckOut sends the pickup time and bag
     * count only while this is true.
     */
    private boolean requeryService = false;
    Button btCheckOutNoService;
    Button btCheckOutService;
    EditText etCheOutLuggage;
    TextView tvCheckOutTime;
    TextView tvCheckOutServiceTime;
    TextView tvCheckOutPreauth;
    LinearLayout llCheckOutService;
    TextView tvCheckOutInvoice;
    /**
     * Theme resource passed to all four picker dialogs. It is set once, in initData.
     */
    private int style;
    /**
     * Host activity, cast in initData. It supplies currentStay, the toolbar, the pre-authorization
     * list and the check-out service.
     */
    private Main_Controller_Activity activity;
    private Dialog loading;
    /**
     * checkOutDate holds a "yyyy/MM/dd" text. checkOutTime starts as the bare "hh:mm" split from
     * the label and becomes "hh:mm AM" or "hh:mm PM" after a time pick. sDateCheckOutPicker is set
     * only once the check-out date picker returns.
     */
    private String checkOutDate, checkOutServiceDate, checkOutTime, sDateCheckOutPicker;
    /**
     * Local midnight of the chosen check-out day. It is used as the minimum of the pickup date
     * picker.
     */
    private Date DateCheckOut;
    /**
     * Filled by the application component's injection in onCreateView. sendCheckOut uses it to
     * store the departure it sends.
     */
    @Inject
    SharedPreferences sharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_checkout, container, false);
        ((QualeLorApplication) getActivity().getApplication()).getAppcomponent().inject(this);
        // After this line the eight view fields are non-null, which initData depends on.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Utils.sendFirebase(getActivity(), "Check Out", "select_content");
        // initData must run before the listeners are attached, because it sets activity, loading,
        // checkOutDate and DateCheckOut, and every click handler reads these.
        initData();
        // Tapping the pickup label opens a date picker, which then opens a time picker capped at
        // the check-out clock.
        tvCheckOutServiceTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateBellboyCheckOut();
            }
        });
        tvCheckOutTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateCheckOut();
            }
        });
        btCheckOutService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reqService();
            }
        });
        btCheckOutNoService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notreqService();
            }
        });
    }

    /**
     * Turns the toolbar's right button into a text-only save action that calls sendCheckOut. It
     * then fills both time labels from currentStay's departure and seeds the date fields from that
     * label text.
     */
    private void initData() {
        activity = (Main_Controller_Activity) getActivity();
        activity.tvTitle.setText(getString(R.string.checkout_title));
        // Built once here and reused: sendCheckOut shows it, and each service callback dismisses
        // it.
        loading = new ProgresDialog_Creator().showLoadingdialog(getActivity(), getString(R.string.checkout_title));
        activity.btRightToolbar.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        activity.btRightToolbar.setText(getString(R.string.guestinfo_save));
        activity.btRightToolbar.setPadding(0, 0, 0, 0);
        activity.btRightToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCheckOut();
            }
        });
        Date dtDepartureCheckOut;
        llCheckOutService.setBackground(getResources().getDrawable(R.drawable.background_switch_caribbean));
        btCheckOutNoService.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btCheckOutNoService.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        style = R.style.DatePickerCaribbean;
        tvCheckOutInvoice.setVisibility(View.GONE);
        // Date(String) parses the stay's departure text. Text it cannot read throws
        // IllegalArgumentException here.
        dtDepartureCheckOut = new Date(activity.currentStay.getDepartureDateCheckOut());
        // hh with aaa gives a 12-hour clock, so a 23:00 departure shows as "11:00 PM". The split
        // below and both time pickers depend on this three-part "date clock marker" shape.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd hh:mm aaa", Locale.US);
        tvCheckOutTime.setText(sdf.format(dtDepartureCheckOut));
        tvCheckOutServiceTime.setText(tvCheckOutTime.getText().toString());
        // The pre-authorization note is made visible only when the activity has at least one
        // entry. Otherwise its visibility stays as the layout set it.
        if (activity.preAuthorizationList.size() > 0) {
            tvCheckOutPreauth.setVisibility(View.VISIBLE);
        }
        String[] dateAndTime;
        // Splitting "yyyy/MM/dd 11:00 AM" on spaces gives three parts. Index 0 becomes
        // checkOutDate and index 1 the bare "11:00"; the marker is dropped.
        dateAndTime = tvCheckOutTime.getText().toString().split(" ");
        checkOutDate = dateAndTime[0];
        checkOutTime = dateAndTime[1];
        // Because checkOutDate is already set here, sendCheckOut takes its label branch and sends
        // the tvCheckOutTime text rather than the stay's raw departure.
        DateCheckOut = new Date(checkOutDate);
    }

    /**
     * Builds a CheckOut request from currentStay and the labels, then hands it to the activity's
     * service with this fragment as the callback. The loading dialog stays up until one of the
     * callbacks dismisses it.
     */
    private void sendCheckOut() {
        loading.show();
        CheckOut postCheckOut = new CheckOut();
        postCheckOut.setiType("1");
        postCheckOut.setStrStayInfoID(activity.currentStay.getStayInfoID());
        postCheckOut.setStrAccID(activity.currentStay.getAccCode());
        // Every date sent has its slashes turned into dashes, so "yyyy/MM/dd hh:mm AM" goes out as
        // "yyyy-MM-dd hh:mm AM".
        postCheckOut.setStrArrivalDate(activity.currentStay.getArrivalDate().replace("/", "-"));
        if (checkOutDate == null) {
            postCheckOut.setStrDepartureDate(activity.currentStay.getDepartureDateCheckOut().replace("/", "-"));
        } else {
            postCheckOut.setStrDepartureDate(tvCheckOutTime.getText().toString().replace("/", "-"));
            // The dashed departure is saved under "tvCheckOutTime" before the reply arrives, so it
            // is stored whether or not the call later succeeds.
            sharedPreferences.edit().putString("tvCheckOutTime", this.tvCheckOutTime.getText().toString().replace("/", "-")).apply();
        }
        // With pickup, the luggage text is sent exactly as typed, even if it is empty. Without
        // pickup, the date is empty and the bag count is "0".
        if (requeryService) {
            postCheckOut.setStrBellBoydate(tvCheckOutServiceTime.getText().toString().replace("/", "-"));
            postCheckOut.setStrBellBoyBag1(etCheOutLuggage.getText().toString());
        } else {
            postCheckOut.setStrBellBoydate("");
            postCheckOut.setStrBellBoyBag1("0");
        }
        postCheckOut.setStrDataBase(Utils.getDataBaseVersion());
        postCheckOut.setStrUserNameWM("cqsCMUTp8V8wld6dDBoBTw==");
        postCheckOut.setStrUserPassWord("Rhv814R2Qkmz4JFqqDveOB==");
        activity.serviceWmPosCheckOut.posCheckOut(postCheckOut, this);

    }

    /**
     * Selects the pickup option. It highlights this button, clears the other button's background,
     * and makes the pickup time and luggage field usable. notreqService is its mirror, and the two
     * must stay in step with requeryService.
     */
    private void reqService() {
        requeryService = true;
        btCheckOutService.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btCheckOutNoService.setBackground(null);
        btCheckOutService.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        btCheckOutNoService.setTextColor(getResources().getColor(R.color.colorAccent));
        tvCheckOutServiceTime.setEnabled(true);
        tvCheckOutServiceTime.setVisibility(View.VISIBLE);
        etCheOutLuggage.setEnabled(true);
    }

    private void notreqService() {
        requeryService = false;
        btCheckOutNoService.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btCheckOutService.setBackground(null);
        btCheckOutNoService.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        btCheckOutService.setTextColor(getResources().getColor(R.color.colorAccent));
        tvCheckOutServiceTime.setEnabled(false);
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift when
        // the option is toggled.
        tvCheckOutServiceTime.setVisibility(View.INVISIBLE);
        etCheOutLuggage.setEnabled(false);
    }

    /**
     * Opens the check-out date picker, limited to the days from today to the stay's departure. A
     * pick goes through pickerListenerCheckOut and on to the time picker.
     */
    private void showDateCheckOut() {
        Calendar c = Calendar.getInstance();
        int day, month, year;
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dateInicium = new DatePickerDialog(getActivity(), style, pickerListenerCheckOut, year, month, day);
        Date date = new Date(activity.currentStay.getDepartureDateCheckOut());// Date and time
        dateInicium.getDatePicker().setMinDate(System.currentTimeMillis() -1000);
        // Date.getYear counts from 1900, hence the offset. The picker opens on the departure day,
        // not on today.
        dateInicium.getDatePicker().updateDate(date.getYear() + 1900, date.getMonth(), date.getDate());
        Date date2 = new Date( activity.currentStay.getDepartureDateCheckOut());
        dateInicium.getDatePicker().setMaxDate(date2.getTime());
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
        try {
            // getDepartureDate is parsed as "MM/dd/yyyy". When that succeeds, its midnight
            // replaces the maximum set just above; on ParseException the earlier maximum stays.
            Date dateMax = df.parse(((Main_Controller_Activity) getActivity()).currentStay.getDepartureDate());
            long epoch = dateMax.getTime();
            Log.d("Time", "" + epoch);
            dateInicium.getDatePicker().setMaxDate(epoch);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dateInicium.show();
    }

    /**
     * Zero-pads the day and month. Picker months are 0-based, so selectedmonth 2 becomes "03". The
     * "yyyy/MM/dd" result goes into both checkOutDate and sDateCheckOutPicker, and DateCheckOut
     * moves to that day's midnight before the time picker opens.
     */
    private DatePickerDialog.OnDateSetListener pickerListenerCheckOut = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
            checkOutDate = "";
            int month = selectedmonth + 1;
            String day, months;
            if (selectedday < 10) {
                day = "0" + String.valueOf(selectedday);
            } else {
                day = String.valueOf(selectedday);
            }
            if (month < 10) {
                months = "0" + String.valueOf(month);
            } else {
                months = String.valueOf(month);
            }
            checkOutDate = selectedyear + "/" + months + "/" + day;
            DateCheckOut = new Date(checkOutDate);
            sDateCheckOutPicker = checkOutDate;

            showTimeCheckOut();
        }
    };

    /**
     * Asks for the check-out time. If the picked day is the stay's departure day, any clock after
     * the departure clock is refused with an alert; on an earlier day any clock is accepted. An
     * accepted time overwrites both labels, so the pickup label is reset to the new check-out.
     */
    private void showTimeCheckOut() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR);
        int minute = c.get(Calendar.MINUTE);
        final Date dateDeparture = new Date(activity.currentStay.getDepartureDateCheckOut());
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
        final SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        final SimpleDateFormat sdf3 = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

        final AlertDialog.Builder dlgAlert = new AlertDialog.Builder(getContext());
        // The raw departure text is appended so the guest can see the limit that was crossed.
        dlgAlert.setMessage(getResources().getString(R.string.wrong_checkout_time) + activity.currentStay.getDepartureDateCheckOut());
        dlgAlert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //dismiss the dialog
            }
        });
        TimePickerDialog timeDeparture = new TimePickerDialog(getActivity(), style, new TimePickerDialog.OnTimeSetListener() {
            public void onTimeSet(TimePicker view, int selectedhour, int selectedminute) {
                checkOutTime = "";
                String pattern = "yyyy,MM,dd";
                SimpleDateFormat formatter = new SimpleDateFormat(pattern);
                try {
                    formatter.parse(checkOutDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String hours, minutes;
                if (selectedhour < 10) {
                    hours = "0" + selectedhour;
                } else {
                    hours = String.valueOf(selectedhour);
                }
                if (selectedminute < 10) {
                    minutes = "0" + selectedminute;
                } else {
                    minutes = String.valueOf(selectedminute);
                }
                // The label keeps the 12-hour shape that initData gives it and that Date(String)
                // reads back, so selectedhour 14 gives "02:30 PM".
                int i = Integer.parseInt(hours);
                if (i < 12) {
                    checkOutTime = String.format(Locale.US, "%02d", i == 0 ? 12 : i) + ":" + minutes + " AM";
                } else {
                    checkOutTime = String.format(Locale.US, "%02d", i == 12 ? 12 : i - 12) + ":" + minutes + " PM";
                }
                // The departure text is split on spaces. time[0] is its "MM/dd/yyyy" day and
                // time[1] its 24-hour clock, which is why sdf3 and sdf are used to read them.
                String arrivalTime = activity.currentStay.getDepartureDateCheckOut();
                String[] time = arrivalTime.split(" ");
                try {
                    // Both sides parse to local midnight, so the Dates are equal exactly when the
                    // picked day and the departure day are the same.
                    if (sdf2.parse(sDateCheckOutPicker).equals(sdf3.parse(time[0]))) {
                        Date d1;
                        try {
                            d1 = sdf.parse(hours + ":" + minutes + ":00");
                            Date d2 = sdf.parse(time[1]);
                            // Only a strictly later clock is refused. With a departure at
                            // 11:00:00, picking 11:30 shows the alert, while picking 11:00 is
                            // accepted.
                            if (d1.after(d2)) {
                                dlgAlert.create().show();
                            } else {
                                tvCheckOutTime.setText(checkOutDate + " " + checkOutTime);
                                tvCheckOutServiceTime.setText(checkOutDate + " " + checkOutTime);
                                dateDeparture.setHours(Integer.parseInt(hours));
                                dateDeparture.setMinutes(Integer.parseInt(minutes));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        tvCheckOutTime.setText(checkOutDate + " " + checkOutTime);
                        tvCheckOutServiceTime.setText(checkOutDate + " " + checkOutTime);
                        dateDeparture.setHours(Integer.parseInt(hours));
                        dateDeparture.setMinutes(Integer.parseInt(minutes));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, hour, minute, DateFormat.is24HourFormat(getActivity()));
        // The picker opens on the departure clock. This replaces the current-time hour and minute
        // passed to the constructor.
        timeDeparture.updateTime(dateDeparture.getHours(), dateDeparture.getMinutes());
        timeDeparture.show();
    }

    /**
     * Opens the pickup date picker. Its minimum is DateCheckOut and its maximum is checkOutDate
     * parsed again; both are midnight of the check-out day, so that is the only selectable day.
     * checkOutDate must be "yyyy/MM/dd" text here, which initData and pickerListenerCheckOut both
     * produce.
     */
    private void showDateBellboyCheckOut() {
        Calendar c = Calendar.getInstance();
        int day, month, year;
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dateInicium = new DatePickerDialog(getActivity(), style, pickerListenerCheckOutService, year, month, day);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date date = null;
        try {
            date = sdf.parse(checkOutDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dateInicium.getDatePicker().setMinDate(DateCheckOut.getTime());
        dateInicium.getDatePicker().updateDate(date.getYear() + 1900, date.getMonth(), date.getDate());
        Date date2 = new Date(activity.currentStay.getDepartureDateCheckOut());
        dateInicium.getDatePicker().setMaxDate(date.getTime());
        dateInicium.show();
    }

    /**
     * Uses the same padding as pickerListenerCheckOut, but stores the result in
     * checkOutServiceDate and opens the capped pickup time picker.
     */
    private DatePickerDialog.OnDateSetListener pickerListenerCheckOutService = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
            checkOutServiceDate = "";
            int month = selectedmonth + 1;
            String day, months;
            if (selectedday < 10) {
                day = "0" + String.valueOf(selectedday);
            } else {
                day = String.valueOf(selectedday);
            }
            if (month < 10) {
                months = "0" + String.valueOf(month);
            } else {
                months = String.valueOf(month);
            }
            checkOutServiceDate = selectedyear + "/" + months + "/" + day;
            showTimeBellboyCheckOut();
        }
    };

    private void showTimeBellboyCheckOut() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR);
        int minute = c.get(Calendar.MINUTE);
        String pattern = "yyyy,MM,dd hh:mm:ss";
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        // HH:mm reads the picked 24-hour time; the label's clock part is read with its AM/PM marker.
        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
        //ON NO EXCEDER TIEMPO DE SALIDA
        final AlertDialog.Builder dlgAlert = new AlertDialog.Builder(getContext());
        dlgAlert.setMessage(getResources().getString(R.string.wrong_bellboy_service_time));
        dlgAlert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        try {
            formatter.parse(checkOutServiceDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Date(String) reads the label's "yyyy/MM/dd hh:mm AM" text, and getHours returns the
        // 24-hour value. For example, "02:30 PM" gives 14 and 30, which seed and cap the picker.
        final Date checkOutClock = new Date(tvCheckOutTime.getText().toString());
        // the callback received when the user "sets" the Time in the dialog
        BoundTimePickerDialog timeDeparture = new BoundTimePickerDialog(getActivity(), style, new TimePickerDialog.OnTimeSetListener() {
            public void onTimeSet(TimePicker view, int selectedhour, int selectedminute) {
                // This reuses the shared checkOutTime field, so after a pickup pick it holds the
                // pickup clock.
                checkOutTime = "";
                Date date = new Date(checkOutDate);
                String hours, minutes;
                if (selectedhour < 10) {
                    hours = "0" + selectedhour;
                } else {
                    hours = String.valueOf(selectedhour);
                }
                if (selectedminute < 10) {
                    minutes = "0" + selectedminute;
                } else {
                    minutes = String.valueOf(selectedminute);
                }
                int i = Integer.parseInt(hours);
                if (i < 12) {
                    checkOutTime = String.format(Locale.US, "%02d", i == 0 ? 12 : i) + ":" + minutes + " AM";
                } else {
                    checkOutTime = String.format(Locale.US, "%02d", i == 12 ? 12 : i - 12) + ":" + minutes + " PM";
                }
                String arrivalTime = tvCheckOutTime.getText().toString();
                String[] time = arrivalTime.split(" ");
                Date d1;
                try {
                    d1 = sdf.parse(hours + ":" + minutes);
                    // time[1] and time[2] are the label's clock and marker, such as "11:00" and
                    // "AM". d1 and d2 both fall on the same epoch day, so after compares the
                    // clocks only.
                    Date d2 = new SimpleDateFormat("hh:mm aaa", Locale.US).parse(time[1] + " " + time[2]);
                    if (d1.after(d2)) {
                        dlgAlert.create().show();
                    } else {
                        tvCheckOutServiceTime.setText(checkOutDate + " " + checkOutTime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, checkOutClock.getHours(), checkOutClock.getMinutes(), DateFormat.is24HourFormat(getActivity()));
        // setMax makes BoundTimePickerDialog roll back any scroll past the check-out clock. No
        // minimum is set, so the -1 defaults allow every earlier time.
        timeDeparture.setMax(checkOutClock.getHours(), checkOutClock.getMinutes());
        timeDeparture.updateTime(checkOutClock.getHours(), checkOutClock.getMinutes());
        timeDeparture.show();
    }

    /**
     * TimePickerDialog that rejects picker changes outside the range from minHour:minMinute to
     * maxHour:maxMinute by restoring the last accepted time. The defaults -1 and 100 lie outside
     * 0..23 and 0..59, so an unset bound rejects nothing.
     */
    public class BoundTimePickerDialog extends TimePickerDialog {
        private int minHour = -1;
        private int minMinute = -1;
        private int maxHour = 100;
        private int maxMinute = 100;
        /**
         * Last accepted time. It stays 0 until onTimeChanged records a valid change.
         */
        private int currentHour;
        private int currentMinute;

        public BoundTimePickerDialog(Context context, int theme, OnTimeSetListener callBack, int hourOfDay, int minuteOfHour, boolean is24HourView) {
            super(context, theme, callBack, hourOfDay, minuteOfHour, is24HourView);
        }

        public void setMin(int hour, int minute) {
            minHour = hour;
            minMinute = minute;
        }

        public void setMax(int hour, int minute) {
            maxHour = hour;
            maxMinute = minute;
        }

        @Override
        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
            super.onTimeChanged(view, hourOfDay, minute);
            boolean validTime = true;
            // Earlier hours, and earlier minutes within the minimum hour, are below the lower
            // bound.
            if (hourOfDay < minHour || (hourOfDay == minHour && minute < minMinute)) {
                validTime = false;
            }

            // the upper bound applies to later hours and to later minutes on the max hour
            if (hourOfDay > maxHour || (hourOfDay == maxHour && minute > maxMinute)) {
                validTime = false;
            }

            if (validTime) {
                currentHour = hourOfDay;
                currentMinute = minute;
            } else {
                // Rolls the picker back to the last accepted time instead of taking the
                // out-of-range value.
                updateTime(currentHour, currentMinute);
            }
        }
    }

    /**
     * Returns true when the current time is past midnight of the stay's departure day, read as
     * "MM/dd/yyyy". If parsing fails, epoch stays 0 and the result is true.
     */
    private boolean currentDateisBigger() {
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
        long epoch = 0;
        try {
            Date date = df.parse(((Main_Controller_Activity) getActivity()).currentStay.getDepartureDate());
            epoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() > epoch) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs the same test as currentDateisBigger, on the same departure date.
     */
    private boolean selectedDateisBigger() {
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
        long epoch = 0;
        try {
            Date date = df.parse(((Main_Controller_Activity) getActivity()).currentStay.getDepartureDate());
            epoch = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() > epoch) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCheckOutSucces() {
        loading.dismiss();
        // Only a confirmed check-out changes the stay's departure. Until then the pickers keep
        // checking against the stay's own departure and its "MM/dd/yyyy HH:mm:ss" shape.
        activity.currentStay.setDepartureDateCheckOut(tvCheckOutTime.getText().toString());
        Utils.sendFirebase(getActivity(), "Check Out Successful", "select_content");
        // Stores the text "True" under "ynInPostCheckOutProcess" in the app's private preferences,
        // which are named by Utils.preferenceKey.
        Utils.putInShared("ynInPostCheckOutProcess", "True",
                activity.getSharedPreferences(Utils.preferenceKey(activity), Context.MODE_PRIVATE));
        // The fragment removes itself, then the back press leaves the check-out screen.
        getFragmentManager().beginTransaction().remove(this).commit();
        getActivity().onBackPressed();
    }

    /**
     * Only the dialog is closed and the message isn't shown. currentStay keeps its departure time.
     */
    @Override
    public void onCheckOutFailed(String message) {
        loading.dismiss();
    }
}
