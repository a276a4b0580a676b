/*
 * Lets a guest search one restaurant's table availability for a date and party size, then pick a
 * time slot to move on to confirmation. onActivityCreated reads the restaurant from the arguments
 * and fills the form from the stored login and stay. It also registers with the person repository,
 * and getListPerson fills the party counts. The search button sends a request through the
 * activity's service; onSuccesRestaurants turns the reply into titled groups of time buttons, and
 * each button builds a ConfirmReserve for ConfirmRestaurantFragment. The date pickers keep
 * tvRestaurantsDate in yyyy-MM-dd form and warn when a day off is picked, and a text watcher
 * clears the results whenever the party size or date changes.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import qualelor.royalresortsguest.Activities.Creators.Confirm_Cretator;
import qualelor.royalresortsguest.Activities.Creators.IConfirm_Creator;
import qualelor.royalresortsguest.Activities.Creators.ProgresDialog_Creator;
import qualelor.royalresortsguest.Data.RepositoryPerson;
import qualelor.royalresortsguest.Data.interfaces.IRepositoryPerson;
import qualelor.royalresortsguest.Models.ConfirmReserve;
import qualelor.royalresortsguest.Models.DataBase.Person;
import qualelor.royalresortsguest.Models.Request.Restaurant_Reservation;
import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.Models.Response.People;
import qualelor.royalresortsguest.Models.Response.Restaurant;
import qualelor.royalresortsguest.Models.Response.RestaurantAvailability;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.interfaces.IRestaurantAvailabilityService;
import qualelor.royalresortsguest.Utilities.Utils;

/**
 * Implements three callbacks: the availability service reply, the person repository and the
 * library date picker's onDateSet. One instance therefore receives all of them.
 */
public class Restaurant_Availability_Fragment extends Fragment implements IRestaurantAvailabilityService, IRepositoryPerson, com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener {
    /**
     * Set by the view binder in onCreateView; null before that and after unbind.
     */
    LinearLayout llAvailabilities;
    Button btSearchTable;
    TextView tvRestaurantsUnit;
    TextView tvRestaurantsDate;
    EditText etRestaurantsAdults;
    EditText etRestaurantsChilds;
    EditText etRestaurantsName;
    EditText etRestaurantsLastName;
    TextView tvRestaurantsOpeningTime;
    /**
     * Parsed from the restaurant argument in onActivityCreated. Its code, day-off list, opening
     * time and names feed the request, the pickers and the confirmation.
     */
    Restaurant restaurant;
    /**
     * The same host activity as the activity field, assigned again in initData. The date pickers
     * are shown through its fragment manager.
     */
    Main_Controller_Activity main_controller_activity;

    /**
     * Theme for the platform date picker in showDateReservation, set in initData.
     */
    private int style;
    /**
     * Screen size, filled in onActivityCreated before any slot button is built. createButton
     * divides its width by four.
     */
    private DisplayMetrics metrics;
    private Main_Controller_Activity activity;
    private Dialog loading;
    /**
     * Last picked date as yyyy-MM-dd, rebuilt from scratch by both date listeners.
     */
    private String reservationTime;
    RepositoryPerson repositoryPerson;
    /**
     * Kept so that the day-off alert in onDateSet can show the same picker again.
     */
    DatePickerDialog dpd;

    /**
     * Inflates the reservation layout and binds its views into the fields above, which
     * onActivityCreated then uses.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_restaurant_reservation, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be set first, because initData, the repository and the date code below all read
        // from it.
        activity = (Main_Controller_Activity) getActivity();
        // Requires a restaurant string argument holding Restaurant JSON. initData and every later
        // step read this object.
        restaurant = new Gson().fromJson(getArguments().getString("restaurant"), Restaurant.class);
        // The dialog is only created here. requestRestaurants shows it, and both service callbacks
        // dismiss it.
        loading = new ProgresDialog_Creator().showLoadingdialog(getActivity(), "Getting Restaurants Availables");
        Utils.sendFirebase(getActivity(), "RestauranReserv", FirebaseAnalytics.Event.SELECT_CONTENT);
        // Filled before any slot button exists, since createButton sizes buttons from
        // metrics.widthPixels.
        metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        repositoryPerson = new RepositoryPerson(activity.baseHelper);
        // Registers this fragment as the repository's listener before the query for people in the
        // current stay is run.
        repositoryPerson.setiRepositoryPerson(this);
        repositoryPerson.RetrivePersons("StayInfoID =" + activity.globalStay.getStayInfoID());
        btSearchTable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkEmptyFields returns an empty string when the form can be sent, and
                // otherwise the message to show. That is why it is called a second time for the
                // alert text.
                if (checkEmptyFields().equals("")) {
                    requestRestaurants();
                } else {
                    // Only onOk acts, closing the alert. The search is not sent.
                    new Confirm_Cretator().showConfirmAlert(getActivity(), getString(R.string.restaurant_reservation_title), checkEmptyFields(), new IConfirm_Creator() {
                        @Override
                        public void onAccept(AlertDialog confirm_alert) {

                        }

                        @Override
                        public void onOk(AlertDialog confirm_alert) {
                            confirm_alert.dismiss();
                        }

                        @Override
                        public void onDecline(AlertDialog confirm_alert) {

                        }
                    });
                }
            }
        });
        // initData attaches the text watcher, so setting the date text below triggers it. The
        // results area is still empty at that point.
        initData();

        // Shows today as yyyy-MM-dd. Calendar months start at 0, hence the +1, and single digits
        // get a leading zero, so month 3 and day 7 become 03 and 07.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        String d;
        String m;
        if (day < 10) {
            d = "0" + day;
        } else {
            d = "" + day;
        }
        if (month < 10) {
            m = "0" + month;
        } else {
            m = "" + month;
        }
        tvRestaurantsDate.setText(year + "-" + m + "-" + d);
        tvRestaurantsDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
    }

    /**
     * Sets the toolbar and styling and fills the unit, names and opening time. Adult and child
     * counts are not set here; getListPerson fills them.
     */
    private void initData() {
        activity.tvTitle.setText(getString(R.string.restaurant_reservation_title));
        activity.btRightToolbar.setVisibility(View.GONE);
        btSearchTable.setBackground(getResources().getDrawable(R.drawable.button_pay_caribbean));
        style = R.style.DatePickerCaribbean;
        tvRestaurantsDate.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        Login guest = Utils.getLoginGuest(activity.sharedPreferences);
        this.tvRestaurantsUnit.setText(activity.globalStay.getAccCode());
        this.etRestaurantsName.setText(guest.getFirstName());
        this.etRestaurantsLastName.setText(guest.getLastName());
        this.tvRestaurantsOpeningTime.setText(restaurant.getOpentime());
        // Clears the shown availability whenever a search field actually changes
        TextWatcher watcher = new TextWatcher() {
            // Holds the text from before each change, so that afterTextChanged can tell a real
            // change from the same text being set again. Rewriting an identical date therefore
            // keeps the shown results.
            String actual = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                actual = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!actual.equals(s.toString())) {
                    llAvailabilities.removeAllViews();
                }
            }
        };
        // One watcher instance serves all three fields. Each edit runs beforeTextChanged and then
        // afterTextChanged in turn, so the shared actual value is always the one for that edit.
        etRestaurantsChilds.addTextChangedListener(watcher);
        etRestaurantsAdults.addTextChangedListener(watcher);
        tvRestaurantsDate.addTextChangedListener(watcher);
        main_controller_activity = (Main_Controller_Activity) getActivity();
    }

    /**
     * Sends the search and shows the loading dialog; onSuccesRestaurants or onErrorRestaurants
     * closes it. Adults go as typed, since checkEmptyFields has already refused a blank value,
     * while a blank children field goes as "0".
     */
    private void requestRestaurants() {
        loading.show();
        Restaurant_Reservation restaurant_reservation = new Restaurant_Reservation();
        restaurant_reservation.setName(restaurant.getRestCodeCRM());
        // The date text is already yyyy-MM-dd, set by onActivityCreated or by a date picker.
        restaurant_reservation.setDate(this.tvRestaurantsDate.getText().toString());
        if (etRestaurantsChilds.getText().toString().trim().equals("")) {
            restaurant_reservation.setChildrenNo("0");
        } else {
            restaurant_reservation.setChildrenNo(etRestaurantsChilds.getText().toString());
        }
        restaurant_reservation.setPeopleNo(etRestaurantsAdults.getText().toString());
        activity.serviceWmExecProcedure.spGetRestaurantAvailability(restaurant_reservation, this);
    }

    /**
     * Rebuilds llAvailabilities from the reply. Each item is compared only with the one before it,
     * so a group appears once only when the list arrives ordered by event and then zone. Example:
     * five slots of event A zone 1, one of A zone 2 and one of B zone 1 give title A, subtitle 1,
     * a row of four and a row of one; then subtitle 2 with one button; then title B and subtitle 1
     * with one button.
     */
    @Override
    public void onSuccesRestaurants(final List<RestaurantAvailability> restaurantAvailabilities) {
        String lan = Locale.getDefault().getLanguage();
        LinearLayout llHour = null;
        LinearLayout llAuxContainer = null;
        // Both start empty, which marks the first item, and they are updated at the end of every
        // pass.
        String oldEventID = "", oldZoneCode = "";
        // Clears earlier results so that a repeated search does not stack groups.
        llAvailabilities.removeAllViews();
        Utils.sendFirebase(getActivity(), "Restaurant Reservation Successfull", FirebaseAnalytics.Event.SELECT_CONTENT);
        llAvailabilities.setVisibility(View.VISIBLE);
        // An empty reply leaves the area visible but empty and still dismisses the dialog.
        if (restaurantAvailabilities.size() > 0) {
            // Groups the hours by event and zone, with at most four buttons per row
            for (int j = 0; j < restaurantAvailabilities.size(); j++) {
                if (oldEventID.equals("")) {

                    // llAuxContainer points at the results area only to add the first title and
                    // subtitle, and then it becomes the first row.
                    llAuxContainer = llAvailabilities;

                    // The language code es picks the Spanish descriptions; any other language gets
                    // English.
                    if (lan.equals("es")) {
                        llAuxContainer.addView(createTitle(restaurantAvailabilities.get(j).getThemeDescriptionSpa()));
                        llAuxContainer.addView(createSubTitle(restaurantAvailabilities.get(j).getZoneDescriptionEsp()));
                    } else {
                        llAuxContainer.addView(createTitle(restaurantAvailabilities.get(j).getThemeDescriptionEng()));
                        llAuxContainer.addView(createSubTitle(restaurantAvailabilities.get(j).getZoneDescriptionEng()));
                    }
                    llHour = createHourContainer();
                    llAuxContainer = createLinearHour();
                    llAuxContainer.addView(createButton(restaurantAvailabilities.get(j)));

                } else if (oldEventID.equals(restaurantAvailabilities.get(j).getPkEventID())) {
                    if (oldZoneCode.equals(restaurantAvailabilities.get(j).getZoneCode())) {
                        // A fifth button for the same zone moves the full row into the group box
                        // and starts a new row.
                        if (llAuxContainer.getChildCount() < 4) {
                            llAuxContainer.addView(createButton(restaurantAvailabilities.get(j)));
                        } else {
                            llHour.addView(llAuxContainer);
                            llAuxContainer = createLinearHour();
                            llAuxContainer.addView(createButton(restaurantAvailabilities.get(j)));
                        }
                    } else {
                        // The zone changed within the same event, so the current row and group are
                        // closed and the new zone's subtitle is added, without a new title.
                        llHour.addView(llAuxContainer);

                        llAvailabilities.addView(llHour);
                        llAvailabilities.addView(createSubTitle(lan.equals("es") ? restaurantAvailabilities.get(j).getZoneDescriptionEsp() : restaurantAvailabilities.get(j).getZoneDescriptionEng()));
                        llHour = createHourContainer();
                        llAuxContainer = createLinearHour();
                        llAuxContainer.addView(createButton(restaurantAvailabilities.get(j)));
                    }
                } else {
                    // A new event closes the current row and group, then adds both a title and a
                    // subtitle.
                    llHour.addView(llAuxContainer);
                    llAvailabilities.addView(llHour);

                    llAvailabilities.addView(createTitle(lan.equals("es") ? restaurantAvailabilities.get(j).getThemeDescriptionSpa() : restaurantAvailabilities.get(j).getThemeDescriptionEng()));
                    llAvailabilities.addView(createSubTitle(lan.equals("es") ? restaurantAvailabilities.get(j).getZoneDescriptionEsp() : restaurantAvailabilities.get(j).getZoneDescriptionEng()));
                    llHour = createHourContainer();
                    llAuxContainer = createLinearHour();

                    llAuxContainer.addView(createButton(restaurantAvailabilities.get(j)));
                }
                oldEventID = restaurantAvailabilities.get(j).getPkEventID();
                oldZoneCode = restaurantAvailabilities.get(j).getZoneCode();
            }
            // A group is attached only when the next one starts, so the last row and group are
            // attached here, after the loop.
            llHour.addView(llAuxContainer);
            llAvailabilities.addView(llHour);
        }
        loading.dismiss();
    }

    /**
     * Closes the dialog and clears any earlier results. The message text is not shown.
     */
    @Override
    public void onErrorRestaurants(String s) {
        loading.dismiss();
        llAvailabilities.removeAllViews();
    }

    /**
     * Builds a large, centred heading for an event in the primary colour. Its margins and padding
     * are raw pixel values.
     */
    private View createTitle(String name) {
        TextView textView = new TextView(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(20, 10, 20, 0);
        textView.setLayoutParams(layoutParams);
        textView.setText(name);
        textView.setTextAppearance(getActivity(), android.R.style.TextAppearance_Large);
        textView.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        textView.setPadding(10, 10, 10, 10);
        return textView;
    }

    /**
     * Builds a medium zone heading, centred, on the item background.
     */
    private View createSubTitle(String name) {
        TextView textView = new TextView(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(20, 10, 20, 0);
        textView.setLayoutParams(layoutParams);
        textView.setText(name);
        textView.setTextAppearance(getActivity(), android.R.style.TextAppearance_Medium);
        textView.setBackgroundColor(getResources().getColor(R.color.Caribbean_item_background));
        textView.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(10, 10, 10, 10);
        return textView;
    }

    /**
     * Builds the gray vertical box that holds a zone's rows. Its 20 px side margins and 20 px side
     * padding take 80 px of width, which createButton allows for.
     */
    private LinearLayout createHourContainer() {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(20, 10, 20, 0);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setPadding(20, 20, 20, 20);
        linearLayout.setBackgroundColor(getResources().getColor(R.color.color_background_gray));
        return linearLayout;
    }

    /**
     * Builds a horizontal row of slot buttons; onSuccesRestaurants caps each row at four.
     */
    private LinearLayout createLinearHour() {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(layoutParams);
        return linearLayout;
    }

    /**
     * Builds one slot button. Its width is a quarter of the screen minus 40 px, with 10 px margins
     * on each side. On a 1080 px screen that is 230 px, and four buttons take 4 × 250 = 1000 px,
     * leaving exactly the 80 px the group box uses.
     */
    private Button createButton(final RestaurantAvailability restaurantAvailability) {
        Button button = new Button(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(metrics.widthPixels / 4 - 40, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 10, 10, 10);
        button.setLayoutParams(layoutParams);
        // Shows the first five characters of the interval time. A value shorter than five
        // characters makes substring throw.
        button.setText(restaurantAvailability.getIntervalTime().substring(0, 5));
        button.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmReserve confirmReserve = new ConfirmReserve();
                // Form fields are read when the slot is tapped, not when the search ran. Name
                // edits made after searching are therefore sent. A blank children field is sent
                // as "0", as in requestRestaurants.
                Login guest = Utils.getLoginGuest(activity.getSharedPreferences(Utils.preferenceKey(getActivity()), Context.MODE_PRIVATE));
                confirmReserve.setFirstName(etRestaurantsName.getText().toString());
                confirmReserve.setLastName(etRestaurantsLastName.getText().toString());
                confirmReserve.setDaten(tvRestaurantsDate.getText().toString());
                // The time is read back from the button label, so it is the five-character text
                // and not the full interval.
                confirmReserve.setTimen(button.getText().toString());
                confirmReserve.setEmail(guest.getEmail());
                confirmReserve.setRestaurantName(restaurant.getRestaurantName());
                confirmReserve.setHotelName(getResources().getString(R.string.caribbean_title));
                confirmReserve.setNumAdult(etRestaurantsAdults.getText().toString());
                confirmReserve.setNumChildren(etRestaurantsChilds.getText().toString().trim().equals("") ? "0" : etRestaurantsChilds.getText().toString());
                confirmReserve.setPRCode("");
                confirmReserve.setPropertyCode(restaurant.getPropertyCode());
                confirmReserve.setYnRRGuest("1");
                confirmReserve.setRoomNum(activity.globalStay.getUnitCode());
                confirmReserve.setZoneCode(restaurantAvailability.getZoneCode());
                confirmReserve.setRestaurantCode(restaurant.getRestCodeCRM());
                confirmReserve.setSourceCode("MOBILE");
                ConfirmRestaurantFragment confirmRestaurantFragment = new ConfirmRestaurantFragment();
                Bundle bundle = new Bundle();
                // The reservation travels to the confirm screen as JSON under the key confirm.
                bundle.putString("confirm", new Gson().toJson(confirmReserve));
                confirmRestaurantFragment.setArguments(bundle);
                ((Main_Controller_Activity) getActivity()).setFragment(confirmRestaurantFragment, true);
            }
        });

        // Level 0 disables the slot, and levels 1, 2 and 3 colour it red, yellow and green. Any
        // other value keeps the default look and stays clickable, and a null level makes the
        // switch throw.
        switch (restaurantAvailability.getAvailableLevel()) {
            case "0":
                button.setEnabled(false);
                break;
            case "1":
                button.setBackground(getResources().getDrawable(R.drawable.button_restaurants_red));
                break;
            case "2":
                button.setBackground(getResources().getDrawable(R.drawable.button_restaurants_yellow));
                break;
            case "3":
                button.setBackground(getResources().getDrawable(R.drawable.button_restaurants_green));
                break;
        }
        return button;
    }

    /**
     * Opens the library picker at today, with today as the earliest day and the restaurant's days
     * off highlighted. The chosen date comes back through onDateSet.
     */
    private void showDatePicker() {
        Calendar now = Calendar.getInstance();
        dpd = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        List<Calendar> dates = new ArrayList<>();

        // Without a day-off list, nothing is highlighted.
        if ((restaurant.getDayOff() != null) && !restaurant.getDayOff().equals("")) {
            String[] DayOffs = restaurant.getDayOff().split(",");

            // Highlights every upcoming occurrence of each day-off weekday
            for (String s : DayOffs) {
                // q moves on a week in each pass, running from 0 to 34993. Each day off therefore
                // yields 5000 highlighted dates.
                for (int q = 0; q < 35000; q = q + 7) {
                    Calendar aux = Calendar.getInstance();
                    // Day-off values are Calendar.DAY_OF_WEEK numbers (1 Sunday to 7 Saturday),
                    // the same scale onDateSet compares against. A value that is not an integer
                    // makes parseInt throw. Example: today 4, day off 2 gives 5 days
                    // ahead. A day off equal to today's weekday lands 7 days ahead, so today
                    // itself is never highlighted.
                    aux.add(Calendar.DAY_OF_YEAR, ((Integer.parseInt(s) - aux.get(Calendar.DAY_OF_WEEK)) + 6) % 7 + 1 + (q));
                    dates.add(aux);
                }
            }

            // The picker takes an array, so the list is copied into one of the same size.
            Calendar[] days = new Calendar[dates.size()];
            days = dates.toArray(days);
            dpd.setHighlightedDays(days);
        }
        dpd.setAccentColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        dpd.setMinDate(Calendar.getInstance());
        dpd.show(main_controller_activity.getFragmentManager(), "");
    }

    /**
     * Uses the platform picker with the style field. It treats DAY_OF_WEEK 7, Saturday, as the
     * closed day and does not read the restaurant's day-off list.
     */
    private void showDateReservation() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        android.app.DatePickerDialog pickerDialog = new android.app.DatePickerDialog(getActivity(), style, new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int selectYear, int selectMonth, int selectDay) {
                reservationTime = "";
                String d;
                String m;
                // DatePicker months start at 0.
                selectMonth += 1;
                if (selectDay < 10) {
                    d = "0" + selectDay;
                } else {
                    d = "" + selectDay;
                }
                if (selectMonth < 10) {
                    m = "0" + selectMonth;
                } else {
                    m = "" + selectMonth;
                }
                reservationTime = selectYear + "-" + m + "-" + d;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                Date date = null;
                try {
                    // reservationTime is built in the same yyyy-MM-dd form as the pattern, so the
                    // parse matches it.
                    date = simpleDateFormat.parse(reservationTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                calendar.setTime(date);
                if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
                    // The alert opens, and the picked date is still written at the end of this
                    // method. Tapping OK afterwards replaces it with today.
                    new Confirm_Cretator().showConfirmAlert(getActivity(), "", getString(R.string.resturant_close) + reservationTime, new IConfirm_Creator() {
                        @Override
                        public void onAccept(AlertDialog confirm_alert) {

                        }

                        @Override
                        public void onOk(AlertDialog confirm_alert) {
                            Calendar c = Calendar.getInstance();
                            int year = c.get(Calendar.YEAR);
                            int month = c.get(Calendar.MONTH) + 1;
                            int day = c.get(Calendar.DAY_OF_MONTH);
                            String d;
                            String m;
                            if (day < 10) {
                                d = "0" + day;
                            } else {
                                d = "" + day;
                            }
                            if (month < 10) {
                                m = "0" + month;
                            } else {
                                m = "" + month;
                            }
                            tvRestaurantsDate.setText(year + "-" + m + "-" + d);
                        }

                        @Override
                        public void onDecline(AlertDialog confirm_alert) {

                        }
                    });
                }
                tvRestaurantsDate.setText(reservationTime);
            }
        }, year, month, day);
        // Now minus one second keeps today selectable while blocking past days.
        pickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        pickerDialog.show();
    }

    /**
     * Only the adult count is required; a blank children field is sent as 0. Returns the message
     * for the problem, or an empty string when there is none.
     */
    private String checkEmptyFields() {
        if (etRestaurantsAdults.getText().toString().trim().equals("")) {
            return getString(R.string.restaurant_reservation_empty_adult);
        }
        return "";
    }

    @Override
    public void insertPerson(Boolean insert) {

    }

    /**
     * Sets the party counts from the people list stored as JSON under peoplelist, not from the
     * list passed in. Ages over 18 count as adults, so 18 itself is a child: ages 40, 18 and 7
     * give one adult and two children. An age that is not a whole number makes parseInt throw, and
     * nothing stored gives 0 and 0.
     */
    @Override
    public void getListPerson(List<Person> people) {
        int adult = 0, child = 0;
        Type type = new TypeToken<List<People>>() {
        }.getType();
        String crm = Utils.getFromShared("peoplelist", activity.sharedPreferences);
        List<People> peopleList = new ArrayList<>();
        Gson gson = new Gson();
        if (!crm.equals("")) {
            peopleList = gson.fromJson(crm, type);
        }

        for (People person : peopleList) {
            if (Integer.parseInt(person.getAge()) > 18) {
                adult++;
            } else {
                child++;
            }
        }
        // These texts pass through the watcher, which clears any shown results when the counts
        // change.
        this.etRestaurantsAdults.setText(adult + "");
        this.etRestaurantsChilds.setText(child + "");
    }

    @Override
    public void editPerson(Person person) {

    }

    @Override
    public void deletePerson(int id) {

    }

    public void cleanList() {

    }

    /**
     * Receives the library picker's choice, writes it as yyyy-MM-dd and warns when its weekday is
     * on the restaurant's day-off list.
     */
    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int
            monthOfYear, int dayOfMonth) {
        reservationTime = "";
        String d;
        String m;
        // monthOfYear starts at 0.
        monthOfYear += 1;
        if (dayOfMonth < 10) {
            d = "0" + dayOfMonth;
        } else {
            d = "" + dayOfMonth;
        }
        if (monthOfYear < 10) {
            m = "0" + monthOfYear;
        } else {
            m = "" + monthOfYear;
        }
        // A null list becomes an empty array. An empty string splits to one blank entry, which the
        // check below keeps from reaching parseInt.
        String[] dayOff = restaurant.getDayOff() != null ? restaurant.getDayOff().split(",") : new String[0];
        reservationTime = year + "-" + m + "-" + d;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            date = simpleDateFormat.parse(reservationTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        if ((restaurant.getDayOff() != null) && !restaurant.getDayOff().equals("")) {
            for (String s : dayOff) {
                // Each day-off entry is compared with DAY_OF_WEEK on the same 1 to 7 scale used
                // for highlighting. A repeated entry shows the alert once for each match.
                if (calendar.get(Calendar.DAY_OF_WEEK) == Integer.parseInt(s)) {
                    new Confirm_Cretator().showConfirmAlert(getActivity(), "", getString(R.string.resturant_close) + reservationTime, new IConfirm_Creator() {
                        @Override
                        public void onAccept(AlertDialog confirm_alert) {

                        }

                        @Override
                        public void onOk(AlertDialog confirm_alert) {
                            // OK resets the field to today and reopens the same picker so that
                            // another date can be chosen.
                            Calendar c = Calendar.getInstance();
                            int year = c.get(Calendar.YEAR);
                            int month = c.get(Calendar.MONTH) + 1;
                            int day = c.get(Calendar.DAY_OF_MONTH);
                            String d;
                            String m;
                            if (day < 10) {
                                d = "0" + day;
                            } else {
                                d = "" + day;
                            }
                            if (month < 10) {
                                m = "0" + month;
                            } else {
                                m = "" + month;
                            }
                            tvRestaurantsDate.setText(year + "-" + m + "-" + d);
                            dpd.show(main_controller_activity.getFragmentManager(), "");
                        }

                        @Override
                        public void onDecline(AlertDialog confirm_alert) {

                        }
                    });
                }
            }
        }
        // Runs after any alert has been shown, so a closed day stays in the field until OK
        // replaces it with today.
        tvRestaurantsDate.setText(reservationTime);
    }
}
