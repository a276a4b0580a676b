/*
 * Shows the account of one resort stay: header details, a tab per guest, transactions grouped by
 * date with a total, and Pay, Check Out or Check Out Slip buttons. Loading runs in two stages. The
 * refresh button clears transactionListGlobal and asks the local account repository for stored
 * rows. getListAccount adds those rows and, when online, calls the remote service with acc.
 * getListTransaction then saves the downloaded rows locally, appends them and renders. setTotal
 * sets button visibility from the tab total, the whole-account totalAmount, the stay's order
 * number, the departure date and flags in SharedPreferences. onResume clicks refresh, so every
 * return to this screen reloads the data.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import qualelor.royalresortsguest.Activities.Creators.Confirm_Cretator;
import qualelor.royalresortsguest.Activities.Creators.IConfirm_Creator;
import qualelor.royalresortsguest.Activities.Creators.ProgresDialog_Creator;
import qualelor.royalresortsguest.Activities.IOnTransactionClick;
import qualelor.royalresortsguest.Adapters.Transaction_Adapter;
import qualelor.royalresortsguest.Data.RepositoryAccount;
import qualelor.royalresortsguest.Data.RepositoryPerson;
import qualelor.royalresortsguest.Data.interfaces.IRepositoryAccount;
import qualelor.royalresortsguest.Data.interfaces.IRepositoryPerson;
import qualelor.royalresortsguest.Models.DataBase.Account;
import qualelor.royalresortsguest.Models.DataBase.Person;
import qualelor.royalresortsguest.Models.HeaderTransactionItem;
import qualelor.royalresortsguest.Models.ListTransaction;
import qualelor.royalresortsguest.Models.RRRewards;
import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.Models.Response.People;
import qualelor.royalresortsguest.Models.Response.PeopleStay;
import qualelor.royalresortsguest.Models.Response.PreAuthorization;
import qualelor.royalresortsguest.Models.Response.ResortCredits;
import qualelor.royalresortsguest.Models.Response.Stay;
import qualelor.royalresortsguest.Models.Response.Transaction;
import qualelor.royalresortsguest.Models.TransactionItem;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;
import qualelor.royalresortsguest.Services.interfaces.IGuestDetailService;
import qualelor.royalresortsguest.Services.interfaces.IPreauthorizationListener;
import qualelor.royalresortsguest.Utilities.QualeLorApplication;
import qualelor.royalresortsguest.Utilities.Utils;

/**
 * Serves as its own listener for the account and person repositories, the guest detail service and
 * the transaction adapter's item clicks, so replies from all of them arrive in the overrides
 * below.
 */
public class DetailStay_Fragment extends Fragment implements IOnTransactionClick, IRepositoryAccount, IRepositoryPerson, IGuestDetailService {

    @Inject
    RepositoryPerson repositoryPerson;

    /**
     * Supplies the guest's personal ID and login. It also receives the string flags ynPay,
     * ynPreAuth and ynResortCredits, each written as "1" or "0".
     */
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Remote source of guest account rows and pre-authorizations. Both calls take the hosting
     * activity and a listener that receives the reply.
     */
    @Inject
    public ServiceWmExecProcedure serviceWmExecProcedure;

    TextView tvResort;

    TextView tvUnit;

    TextView tvDates;

    TextView tvPrimary;

    TextView tvStatus;

    TextView tvTotalAmount;

    TextView tvRRRBalance;

    TextView tvTransactionIntructions;

    TextView tvLabelResort;

    TextView tvLabelUnit;

    TextView tvLabelDates;

    TextView tvLabelPrimary;

    TextView tvLabelRRRBalance;

    TabLayout tlPeoples;

    RecyclerView rvTransactions;

    TextView btPay;

    TextView btCheckOut;

    TextView btCheckOutSlip;


    /**
     * Built in onActivityCreated with this fragment as listener and the activity's baseHelper. It
     * supplies the locally stored rows and receives every downloaded row through insertAccount.
     */
    RepositoryAccount repositoryAccount;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private Main_Controller_Activity mainControllerActivity;
    /**
     * Sum of every transaction in transactionListGlobal, whichever guest tab is selected. setTotal
     * compares it with zero to choose between the pay branch and the check-out branch.
     */
    private double totalAmount;
    private Stay stay;
    List<Transaction> transactionList;
    /**
     * The stay's full set of transactions, shown by the All tab and filtered per guest by
     * getParcial. Refresh empties it; stored rows are inserted at the front and downloaded rows
     * appended at the end.
     */
    List<Transaction> transactionListGlobal;
    /**
     * Guests in tab order: tab 0 is All and tab i shows peopleList.get(i - 1). getListTransaction
     * replaces it with the service's list, and initTabs caches it as JSON under "peoplelist".
     */
    List<People> peopleList;
    List<ResortCredits> ResCredList;
    Handler handler;
    Boolean isToday;
    /**
     * A transaction ID kept as a decimal string, starting at "0". getListAccount sets it from the
     * first stored row, and getListTransaction raises it to the largest downloaded ID. It is the
     * value sent to spGetGuestAccount.
     */
    String acc = "0";
    public Dialog dialogLoading;
    /**
     * Becomes true once setTransactionList has rendered data. In the zero-balance branch, setTotal
     * shows Check Out only after this is set.
     */
    public boolean isFinishThread = false;
    /**
     * Sum of the selected tab's transactions, snapped to 0 when its magnitude is under 0.01. The
     * Pay button and the payment bundle use it. It keeps its previous value when setTotal receives
     * an empty list.
     */
    double total = 0;
    public RRRewards rrRewards;
    String totalPreview = "";
    /**
     * Either "all" or the PeopleFDeskID of the selected guest, passed on to the payment screens.
     */
    private String fkPeople = "all";
    private String strPeopleList;
    /**
     * Amount text for the payment screens. setTotal fills it once with two decimals from the first
     * non-empty list, and overwrites it with the unformatted tab total whenever Pay is shown.
     */
    private String strMoneyTotal = "";
    private String CLBRTokenPay = "";
    private Context context;
    public Button btRefresh;
    /**
     * After getListTransaction this holds a copy of the last resort-credit entry only. That single
     * entry decides the ynResortCredits flag.
     */
    private ResortCredits rescredit;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection must finish before onActivityCreated, which uses repositoryPerson,
        // sharedPreferences and serviceWmExecProcedure. Binding fills the view fields that every
        // later method reads.
        View view = inflater.inflate(R.layout.layout_fragment_stays_detail_account2, container, false);

        ((QualeLorApplication) getActivity().getApplication()).getAppcomponent().inject(this);

        ButterKnife.bind(this, view);

        return view;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host must be a Main_Controller_Activity, or this cast throws. Its currentStay,
        // baseHelper, toolbar buttons, sharedPreferences and acc are used throughout.
        mainControllerActivity = (Main_Controller_Activity) getActivity();
        repositoryAccount = new RepositoryAccount(this, mainControllerActivity.baseHelper);
        context = mainControllerActivity;
        repositoryPerson.setiRepositoryPerson(this);
        stay = mainControllerActivity.currentStay;

        // The dialog stays up until data is rendered or loading fails. Refresh shows this same
        // dialog again.
        dialogLoading = new ProgresDialog_Creator().showLoadingdialog(getActivity(), getResources().getString(R.string.loading_detail));
        dialogLoading.show();

        transactionListGlobal = new ArrayList<>();
        transactionList = new ArrayList<>();
        peopleList = new ArrayList<>();
        ResCredList = new ArrayList<>();
        handler = new Handler();

        totalAmount = 0;

        // Fills the header from the stay before any transaction has been loaded.
        initData();


        Utils.sendFirebase(getActivity(), "Account", FirebaseAnalytics.Event.SELECT_CONTENT);

        mainControllerActivity.btLeftToolbar.setVisibility(View.GONE);
        mainControllerActivity.btRightToolbar.setText("");
        mainControllerActivity.btRightToolbar.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.drawable.baseline_refresh_24), null);
        mainControllerActivity.btRightToolbar.setPadding(0, 0, 20, 0);
        mainControllerActivity.btRightToolbar.setVisibility(View.VISIBLE);
        mainControllerActivity.btRightToolbar.setEnabled(true);

        // The activity's right toolbar button becomes the refresh trigger. onResume clicks it, so
        // this listener must be in place before the fragment resumes.
        btRefresh = mainControllerActivity.btRightToolbar;
        btRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogLoading != null) {
                    dialogLoading.show();
                }
                // getListAccount and getListTransaction only ever add to this list, so without
                // this clear every refresh would duplicate the rows.
                if (transactionListGlobal != null) {
                    transactionListGlobal.clear();
                }
                repositoryAccount.RetriveAcounts(stay.getStayInfoID());
            }
        });


        // Selecting a tab re-renders the list and totals from transactionListGlobal without
        // reloading anything. It also records which guest or guests the payment screens are for.
        tlPeoples.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // strPeopleList becomes the comma-joined names only when guests exist.
                // allNamesPeople strips a trailing comma and needs at least one name to do so.
                if (tab.getPosition() == 0) {
                    getTotal();
                    if (peopleList.size() > 0) {
                        strPeopleList = allNamesPeople();
                        fkPeople = "all";
                    }
                } else {
                    // Positions are offset by one because tab 0 is All. Check Out is hidden after
                    // getParcial runs, overriding what setTotal chose, so a single guest's tab
                    // never leaves it visible.
                    People people = peopleList.get(tab.getPosition() - 1);
                    getParcial(people);
                    strPeopleList = people.getFullName();
                    btCheckOut.setVisibility(View.GONE);
                    fkPeople = people.getPeopleFDeskID();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        btPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A local dialog, separate from the field dialogLoading, covers the
                // pre-authorization request.
                final Dialog dialogLoading = new ProgresDialog_Creator().showLoadingdialog(getActivity(), "Getting Preauthorizations...");
                dialogLoading.show();

                // The bundle carries the selected guest, the tab total, strMoneyTotal, and the
                // logged-in guest's front-desk and key-card IDs, both looked up in peopleList.
                serviceWmExecProcedure.spGetGuestAccPreAuthTrx(getActivity(), new IPreauthorizationListener() {
                    @Override
                    public void getPreauthorizations(List<PreAuthorization> preAuthorizationList) {
                        Bundle bundle = new Bundle();
                        bundle.putString("fkPeople", fkPeople);
                        bundle.putString("strPeopleList", strPeopleList);
                        bundle.putString("strMoney", String.valueOf(total));
                        bundle.putString("strMoneyTotal", strMoneyTotal);
                        bundle.putString("fdeskId", returnFdeskID(Utils.getLoginGuest(sharedPreferences)));
                        bundle.putString("sKeyCardID", returnKeyCardID(Utils.getLoginGuest(sharedPreferences)));
                        bundle.putString("AccID", mainControllerActivity.currentStay.getFkAccID());


                        // Pre-authorizations count only when the first entry has an AccTrxID. In
                        // that case the list is handed to the activity and ynPreAuth is written as
                        // "1".
                        if (preAuthorizationList.size() > 0 && preAuthorizationList.get(0).getAccTrxID() != null) {
                            //Hay al menos una Preautorizacion
                            mainControllerActivity.preAuthorizationList = preAuthorizationList;
                            sharedPreferences.edit().putString("ynPreAuth", "1").apply();
                            dialogLoading.dismiss();
                        } else {
                            //No hay Preautorizaciones
                            sharedPreferences.edit().putString("ynPreAuth", "0").apply();
                            dialogLoading.dismiss();

                        }


                        // Payment_Fragment opens directly only when the ynPreAuth, ynResortCredits
                        // and RRRBalance values read from the activity's preferences all equal the
                        // string "0". Because this is a string comparison, a balance stored as
                        // "0.00" sends the guest to SelectPayment. Both screens go on the back
                        // stack under the same name.
                        if (Utils.getFromShared("ynPreAuth", mainControllerActivity.sharedPreferences).equals("0") && Utils.getFromShared("ynResortCredits", mainControllerActivity.sharedPreferences).equals("0") && Utils.getFromShared("RRRBalance", mainControllerActivity.sharedPreferences).equals("0")) {
                            Payment_Fragment fragment = new Payment_Fragment();
                            fragment.setArguments(bundle);
                            getFragmentManager().beginTransaction().replace(R.id.flContainer, fragment)
                                    .addToBackStack("Payment_Fragment")
                                    .commit();
                        } else {

                            SelectPayment fragment = new SelectPayment();
                            fragment.setArguments(bundle);
                            getFragmentManager().beginTransaction().replace(R.id.flContainer, fragment)
                                    .addToBackStack("Payment_Fragment")
                                    .commit();
                        }

                    }

                    @Override
                    public void onPreauthorizationError(String error) {
                        dialogLoading.dismiss();
                        new Confirm_Cretator().showConfirmAlert(getActivity(), getString(R.string.preauthorization_title), getString(R.string.preauthorization_error), new IConfirm_Creator() {
                            @Override
                            public void onDecline(AlertDialog dialog) {
                                sharedPreferences.edit().putString("ynPreAuth", "0").apply();
                            }

                            @Override
                            public void onAccept(AlertDialog dialog) {
                                sharedPreferences.edit().putString("ynPreAuth", "0").apply();
                            }

                            @Override
                            public void onOk(AlertDialog dialog) {
                                sharedPreferences.edit().putString("ynPreAuth", "0").apply();
                                dialog.dismiss();

                                Payment_Fragment fragment = new Payment_Fragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("fkPeople", fkPeople);
                                bundle.putString("strPeopleList", strPeopleList);
                                bundle.putString("strMoney", "");
                                bundle.putString("strMoneyTotal", strMoneyTotal);
                                bundle.putString("fdeskId", returnFdeskID(Utils.getLoginGuest(sharedPreferences)));
                                fragment.setArguments(bundle);
                                getFragmentManager().beginTransaction().replace(R.id.flContainer, fragment)
                                        .addToBackStack("Payment_Fragment")
                                        .commit();
                            }
                        });
                    }


                }, Utils.getPersonalID(sharedPreferences), mainControllerActivity.currentStay.getStayInfoID());

            }
        });

        btCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainControllerActivity.setFragment(new CheckOut_Fragment(), true);
            }
        });

        btCheckOutSlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainControllerActivity.setFragment(new CheckOutSlip_Fragment(), true);
            }
        });

        // Lays the transactions out in a vertical list. setHasFixedSize tells RecyclerView that
        // changes to the adapter do not change the list's own size.
        rvTransactions.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvTransactions.setLayoutManager(mLayoutManager);

    }

    private void getInitalData() {
        // Passes this fragment as the IGuestDetailService listener, so getListTransaction or
        // onDetailError handles the reply. acc carries the transaction ID that getListAccount last
        // set.
        serviceWmExecProcedure.spGetGuestAccount(getActivity(), this, Utils.getPersonalID(sharedPreferences), stay.getStayInfoID(), acc);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("2", "");
    }

    /**
     * Computes the diagonal in inches from pixel counts divided by physical dpi. For example, 1080
     * x 1920 at 400 dpi gives 2.7 and 4.8 inches, a diagonal of about 5.5, so the result is false.
     * Any exception while reading the metrics also returns false.
     */
    public boolean isTablet() {
        try {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            float screenWidth = dm.widthPixels / dm.xdpi;
            float screenHeight = dm.heightPixels / dm.ydpi;
            double size = Math.sqrt(Math.pow(screenWidth, 2) +
                    Math.pow(screenHeight, 2));
            // Tablet devices have a screen diagonal of at least 6 inches
            return size >= 6;
        } catch (Exception t) {
            t.printStackTrace();
            return false;
        }
    }

    private void initData() {
        // Does nothing when the activity has no current stay. Dates are shown as yyyy/MM/dd, and
        // the toolbar title gets the stay's account code appended.
        if (mainControllerActivity.currentStay != null) {
            stay = mainControllerActivity.currentStay;
            tvResort.setText(stay.getPropertyName());
            tvStatus.setText(stay.getStatusCode());
            tvUnit.setText(stay.getUnitCode() + " - " + stay.getUnitViewDesc());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            Date arrivalDate = new Date(stay.getArrivalDate());
            Date departureDate = new Date(stay.getDepartureDate());
            tvDates.setText(mainControllerActivity.getResources().getString(R.string.stayfrom) + " " + sdf.format(arrivalDate) + " " + mainControllerActivity.getResources().getString(R.string.to) + " " + sdf.format(departureDate));

            ((Main_Controller_Activity) getActivity()).tvTitle.setText(getResources().getString(R.string.stay_detail_account) + " " + stay.getAccCode());



            // Colours and backgrounds are set in code each time this runs. The rewards-balance row
            // is hidden here, although getListTransaction still sets its text.
            tlPeoples.setTabTextColors(getResources().getColor(R.color.Caribbean_text_soft_grey), getResources().getColor(R.color.Caribbean_text_grey));
            tlPeoples.setSelectedTabIndicatorColor(getResources().getColor(R.color.Caribbean_text_grey));
            tvStatus.setBackground(getResources().getDrawable(R.drawable.background_rectangular_caribbean));
            tvStatus.setTextColor(getResources().getColor(R.color.Caribbean_White_Color));
            tvLabelResort.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
            tvResort.setTextColor(getResources().getColor(R.color.Caribbean_text_soft_grey));
            tvLabelUnit.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
            tvUnit.setTextColor(getResources().getColor(R.color.Caribbean_text_soft_grey));
            tvLabelDates.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
            tvDates.setTextColor(getResources().getColor(R.color.Caribbean_text_soft_grey));
            tvLabelPrimary.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
            tvPrimary.setTextColor(getResources().getColor(R.color.Caribbean_text_soft_grey));
            tvTransactionIntructions.setTextColor(getResources().getColor(R.color.Caribbean_text_soft_grey));

            tvLabelRRRBalance.setVisibility(View.GONE);
            tvRRRBalance.setVisibility(View.GONE);

            tvLabelRRRBalance.setVisibility(View.GONE);

            tvRRRBalance.setVisibility(View.GONE);

            btPay.setBackground(getResources().getDrawable(R.drawable.button_pay_caribbean));
            btPay.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
            btCheckOutSlip.setBackground(getResources().getDrawable(R.drawable.button_pay_caribbean));
            btCheckOutSlip.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
            btCheckOut.setBackground(getResources().getDrawable(R.drawable.button_pay_caribbean));
            btCheckOut.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));


        }
    }

    /**
     * Rebuilds every tab from scratch, so repeated calls do not duplicate tabs. An empty
     * peopleList is refilled from the cached JSON, while a non-empty one overwrites that cache.
     * tvPrimary gets the name of the guest whose PersonID equals the stay's primary ID; if no
     * guest matches, it keeps its old text.
     */
    public void initTabs() {
        Gson gson = new Gson();
        tlPeoples.removeAllTabs();
        tlPeoples.addTab(tlPeoples.newTab().setText(getResources().getString(R.string.all)));

        Type type = new TypeToken<List<People>>() {
        }.getType();

        if (peopleList.size() == 0) {
            String json = Utils.getFromShared("peoplelist", mainControllerActivity.sharedPreferences);
            if (!json.equals("")) {
                peopleList = gson.fromJson(json, type);
            }
        } else {
            Utils.putInShared("peoplelist", gson.toJson(peopleList), mainControllerActivity.sharedPreferences);
        }

        for (People people : peopleList) {
            tlPeoples.addTab(tlPeoples.newTab().setText(people.getFirstName()));
            if (stay.getPrimaryPeopleID().equals(people.getPersonID())) {
                tvPrimary.setText(people.getFullName());
            }
        }

    }

    /**
     * Produces alternating header and item entries, one pair per date, with the highest key first.
     * Keys K2 > K1 yield [header K2, rows of K2, header K1, rows of K1]. Within a date the rows
     * are reversed from their input order. An empty input hides the list but leaves the previous
     * adapter attached.
     */
    private void initList(List<Transaction> transactionList) {

        Map<String, List<Transaction>> sort = toMap(transactionList);
        List<ListTransaction> listTransactions = new ArrayList<>();

        for (String key : sort.keySet()) {
            List<Transaction> transactions = new ArrayList<>();

            HeaderTransactionItem header = new HeaderTransactionItem();
            header.setDate(key);
            listTransactions.add(header);

            for (Transaction transaction : sort.get(key)) {
                if (transaction != null) {
                    transactions.add(transaction);
                }
            }
            Collections.reverse(transactions);
            TransactionItem transactionItem = new TransactionItem();
            transactionItem.setTransaction(transactions);
            listTransactions.add(transactionItem);
        }

        mAdapter = new Transaction_Adapter(getActivity(), listTransactions, this);

        if (listTransactions.size() > 0) {
            rvTransactions.setVisibility(View.VISIBLE);
            rvTransactions.setAdapter(mAdapter);
        } else {
            rvTransactions.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Groups rows by their TrxDate string. The reverse-ordered TreeMap sorts keys as descending
     * strings, so they come out newest first only when the date text sorts chronologically. Rows
     * keep their input order within each group.
     */
    private Map<String, List<Transaction>> toMap(List<Transaction> transactionList) {
        Map<String, List<Transaction>> map
                = new TreeMap<String, List<Transaction>>(java.util.Collections.<String>reverseOrder());

        for (Transaction transaction : transactionList) {
            List<Transaction> value = map.get(transaction.getTrxDate());

            if (value == null) {
                value = new ArrayList<>();
                map.put(transaction.getTrxDate(), value);
            }

            value.add(transaction);
        }
        return map;
    }

    public void setTransactionList() {
        // With no transactions nothing is rendered here, and the caller dismisses the dialog.
        // initTabs runs first so that peopleList and the tabs exist before the All view is
        // totalled.
        if (transactionListGlobal.size() > 0) {
            isFinishThread = true;
            initTabs();
            setTotalAmount();
            getTotal();

            if (dialogLoading != null) {
                dialogLoading.dismiss();
            }
        }
    }


    /**
     * Renders the All tab: every row, with a total that carries no guest name.
     */
    private void getTotal() {
        initList(transactionListGlobal);
        setTotal(transactionListGlobal, "");
    }

    /**
     * Matches rows on PeopleFDeskID, so rows without one appear only under All. The guest's full
     * name labels the total.
     */
    private void getParcial(People people) {
        List<Transaction> transactions = new ArrayList<>();

        for (Transaction transaction : transactionListGlobal) {
            if (transaction.getPeopleFDeskID() != null && transaction.getPeopleFDeskID().equals(people.getPeopleFDeskID())) {
                transactions.add(transaction);
            }
        }
        initList(transactions);
        setTotal(transactions, people.getFullName());
    }

    /**
     * Null amounts are skipped, and a non-numeric amount throws NumberFormatException. For
     * example, "120.50" and "-120.495" sum to 0.005, which is snapped to 0 so a rounding residue
     * is not treated as a balance.
     */
    private void setTotalAmount() {
        totalAmount = 0;
        for (Transaction transaction : transactionListGlobal) {
            if (transaction.getAmount() != null)  {
                totalAmount += Double.parseDouble(transaction.getAmount());
            }
        }

        if (Math.abs(totalAmount) < 0.01) {
            totalAmount = 0;
        }
    }

    private void setTotal(List<Transaction> transactions, String namePeople) {
        // The isToday field ends true only when the current time is before the checkout departure
        // date. The string must first parse as MM/dd/yyyy, or the ParseException skips the whole
        // check. It is then read with Date's string constructor, falling back to yyyy/MM/dd when
        // that throws.
        isToday = false;
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd");

        try {
            Date stayNow = sdf.parse(stay.getDepartureDateCheckOut());
            String dateNow = sdf.format(Calendar.getInstance().getTime());
            Date date = sdf.parse(dateNow);
            Date newDate = new Date();

            try {
                Date selectedDate = new Date(stay.getDepartureDateCheckOut());
                if (newDate.before(selectedDate)) {
                    isToday =true;
                }
            } catch (Exception exc) {
                Log.e("setTotal()", "Fecha en formato diferente: ", exc);
                Date selectedDate = sdf2.parse(stay.getDepartureDateCheckOut());
                if (newDate.before(selectedDate)) {
                    isToday =true;
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A non-empty list recomputes total from zero. An empty list shows 0.00 and leaves total
        // unchanged.
        if (transactions.size() != 0) {
            total = 0;
            for (Transaction transaction : transactions) {
                if (transaction.getAmount() != null) {
                    total += Double.parseDouble(transaction.getAmount());
                }
                Log.d("Total", round(total, 2) + "");
            }

            // Filled only from the first non-empty list seen, unless the pay branch below
            // overwrites it.
            if (strMoneyTotal.equals("")) {
                strMoneyTotal = String.format("%.2f", total);
            }

            if (namePeople.equals("")) {
                tvTotalAmount.setText(getResources().getString(R.string.stay_detail_transaction_amount) + String.format(getResources().getString(R.string.MoneySign) + "%.2f", total) + stay.getFkCurrencyID());
            } else {
                tvTotalAmount.setText(getResources().getString(R.string.stay_detail_transaction_amount_people) + " " + namePeople + ": " + String.format(getResources().getString(R.string.MoneySign) + "%.2f", total) + stay.getFkCurrencyID());
            }

            Log.d("Total Amount", round(totalAmount, 2) + "");

            // ynPay is "1" only when the tab total rounds to more than 0.01. For example, 0.014
            // rounds to 0.01, which is not greater, so the flag is "0".
            if (round(total, 2) > 0.01) {
                sharedPreferences.edit().putString("ynPay", "1").apply();
            } else {
                sharedPreferences.edit().putString("ynPay", "0").apply();
            }
            if (Math.abs(total) < 0.01) {
                total = 0;
            }
            // Recomputing the whole-account sum here means the branch below depends on the stay's
            // full balance, even on a single guest's tab. The amount shown and paid is still the
            // tab total.
            setTotalAmount();
            if (round(totalAmount, 2) > 0) {
                Date checkout;
                Date today;
                Boolean isToday = false;

                checkout = new Date(stay.getDepartureDateCheckOut());
                today = new Date();

                if (checkout.getYear() == today.getYear() && checkout.getMonth() == today.getMonth() && checkout.getDay() == today.getDay()) {
                    isToday = true;
                }

                // Only in-house stays get the Pay button. A non-negative tab total shows Pay with
                // that amount and hides both check-out buttons.
                if (stay.getOrderNo().equals(Utils.IN_HOUSE)) {
                    if (total >= 0) {
                        btPay.setVisibility(View.VISIBLE);
                        btPay.setText(getResources().getString(R.string.pay) + " " + String.format(getResources().getString(R.string.MoneySign) + "%.2f", total) + stay.getFkCurrencyID());
                        strMoneyTotal = total + "";
                        btCheckOut.setVisibility(View.GONE);
                        btCheckOutSlip.setVisibility(View.GONE);
                    } else {
                        btPay.setVisibility(View.GONE);
                    }
                } else {
                    btPay.setVisibility(View.GONE);
                    btCheckOutSlip.setVisibility(View.GONE);
                }
            } else {
                //Esconde el boton PAY
                btPay.setVisibility(View.GONE);

                // With no positive account balance, an in-house stay whose ynInPostCheckOutProcess
                // flag is "False" shows Check Out only after data has loaded, the tab total is not
                // positive and the departure is still ahead. Otherwise Check Out stays hidden, and
                // Check Out Slip appears when the departure is still ahead.
                if (stay.getOrderNo().equals(Utils.IN_HOUSE)) {
                    if (Utils.getFromShared("ynInPostCheckOutProcess", mainControllerActivity.sharedPreferences).equals("False")) {
                        if (isFinishThread && total <= 0) {
                           if (isToday){
                               btCheckOut.setVisibility(View.VISIBLE);
                           } else {
                               btCheckOut.setVisibility(View.GONE);
                           }
                            btCheckOutSlip.setVisibility(View.GONE);
                        }
                    } else {
                        if (isToday){
                            btCheckOutSlip.setVisibility(View.VISIBLE);
                        }
                        btCheckOut.setVisibility(View.GONE);
                    }
                }

            }
            // Keeps the tab total as text with two decimals.
            totalPreview = String.format("%.2f", total);
        } else {//Final transactioList.size>0 --- ELSE

            if (namePeople.equals("")) {
                tvTotalAmount.setText(getResources().getString(R.string.stay_detail_transaction_amount) + "\n" + getResources().getString(R.string.MoneySign) + "0.00" + stay.getFkCurrencyID());
            } else {
                tvTotalAmount.setText(getResources().getString(R.string.stay_detail_transaction_amount_people) + " " + namePeople + ":\n" + getResources().getString(R.string.MoneySign) + "0.00" + stay.getFkCurrencyID());
            }
            btPay.setVisibility(View.GONE);


            // Uses the total left by the previous call. For an in-house stay, Check Out or Check
            // Out Slip appears only if that value is not positive, without the date or loaded-data
            // checks of the non-empty branch.
            if (stay.getOrderNo().equals(Utils.IN_HOUSE)) {
                if (total <= 0) {
                    if (Utils.getFromShared("ynInPostCheckOutProcess", mainControllerActivity.sharedPreferences).equals("False")) {
                        btCheckOut.setVisibility(View.VISIBLE);
                        btCheckOutSlip.setVisibility(View.GONE);
                    } else {
                        btCheckOutSlip.setVisibility(View.VISIBLE);
                        btCheckOut.setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    /**
     * Scales by 10^places and uses Math.round, which rounds halves toward positive infinity.
     * round(12.3456, 2) scales to about 1234.56, rounds to 1235 and returns 12.35. Negative places
     * are rejected, and Math.round clamps scaled values beyond the long range.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Finds the logged-in guest in peopleList by PersonID. If several guests match, the last one
     * wins; if none matches, the result is an empty string.
     */
    private String returnFdeskID(Login guestInfo) {
        String peopleFDeskID = "";
        for (People people : peopleList) {
            if (guestInfo.getPersonalID().equals(people.getPersonID())) {
                peopleFDeskID = people.getPeopleFDeskID();
            }
        }
        return peopleFDeskID;
    }

    /**
     * Same lookup as returnFdeskID, returning the key card ID instead.
     */
    private String returnKeyCardID(Login guestInfo) {
        String keyCardID = "";
        for (People people : peopleList) {
            if (guestInfo.getPersonalID().equals(people.getPersonID())) {
                keyCardID = people.getKeyCardID();
            }
        }
        return keyCardID;
    }

    @Override
    public void onClickTransaction(Transaction transaction) {
        // Opens the voucher detail screen with the tapped transaction passed as a Serializable
        // argument.
        Log.d("TRANSID", transaction.getFkAccTrxID());

        Bundle bundle = new Bundle();
        bundle.putSerializable("transaction", transaction);

        VaucherDetail_Fragment detail_fragment = new VaucherDetail_Fragment();
        detail_fragment.setArguments(bundle);
        mainControllerActivity.setFragment(detail_fragment, true);

    }

    /**
     * Joins full names with commas and strips the final comma, so guests A and B give "A,B".
     * Callers in this class invoke it only when peopleList is non-empty, because the substring
     * needs at least one character to remove.
     */
    public String allNamesPeople() {

        String allnamePeople = "";

        for (People p : peopleList) {
            allnamePeople += p.getFullName() + ",";
        }

        return allnamePeople.substring(0, allnamePeople.length() - 1);
    }

    @Override
    public void getListAccount(List<Account> account) {
        // Each stored row becomes a Transaction inserted at index 0, so the list ends in the
        // reverse of the repository's order. acc takes the first stored row's ID, or "0" when
        // nothing is stored. When online the service is asked for more rows; when offline the
        // stored rows are rendered at once.
        if (account.size() == 0) {
            acc = "0";
        } else {
            acc = account.get(0).getFkAccTrxID() + "";
            for (Account account1 : account) {
                Transaction t = new Transaction();
                t.setDatabaseName(account1.getDatabaseName());
                t.setTrxTime(account1.getTrxTime());
                t.setTrxTypeCode(account1.getTrxTypeCode());
                t.setAmount(account1.getAmount() + "");
                t.setCashier(account1.getCashier());
                t.setFkAccTrxID(account1.getFkAccTrxID() + "");
                t.setPeopleFDeskID(account1.getPeopleFDeskID() + "");
                t.setPersonID(account1.getPersonID() + "");
                t.setVoucher(account1.getVoucher());
                t.setTrxDate(account1.getTrxDate());
                t.setSubTotal(account1.getSubTotal() + "");
                t.setTips(account1.getTips() + "");
                t.setStayInfoID(account1.getStayInfoID() + "");
                t.setPlaceDesc(account1.getPlaceDesc());
                t.setURLTicket(account1.getURLTicket());

                transactionListGlobal.add(0, t);
            }
        }
        if (Utils.isOnline(getActivity())) {
            getInitalData();
        } else {
            setTransactionList();
            dialogLoading.dismiss();
        }
    }

    @Override
    public void getListTransaction(List<Transaction> transactions, List<People> people, List<ResortCredits> resortCredits) {
        // Rows are processed only when the first one carries a PersonID. Each ID raises acc when
        // it is larger, compared as ints. Each row is saved locally as an Account and appended,
        // and the final acc goes to the activity. Any numeric field that is not a valid number
        // throws.
        if (transactions.size() > 0) {
            if (transactions.get(0).getPersonID() != null) {
                for (Transaction trans : transactions) {
                    if (Integer.parseInt(acc) < Integer.parseInt(trans.getFkAccTrxID())) {
                        acc = trans.getFkAccTrxID();
                    }
                    Account account = new Account();
                    account.setFkAccTrxID(Integer.parseInt(trans.getFkAccTrxID()));
                    account.setPeopleFDeskID(Integer.parseInt(trans.getPeopleFDeskID()));
                    account.setDatabaseName(trans.getDatabaseName());
                    account.setStayInfoID(Integer.parseInt(trans.getStayInfoID()));
                    account.setYnTrxDetail(true);
                    account.setAmount(Float.parseFloat(trans.getAmount()));
                    account.setCashier(trans.getCashier());

                    account.setPersonID(Integer.parseInt(trans.getPersonID()));
                    account.setPlaceDesc(trans.getPlaceDesc());
                    account.setSubTotal(Float.parseFloat(trans.getSubTotal()));
                    account.setTips(Float.parseFloat(trans.getTips()));
                    account.setTrxDate(trans.getTrxDate());

                    account.setTrxTime(trans.getTrxTime());
                    account.setVoucher(trans.getVoucher());
                    account.setTrxTypeCode(trans.getTrxTypeCode());
                    account.setURLTicket(trans.getURLTicket());

                    repositoryAccount.insertAccount(account);
                    transactionListGlobal.add(trans);
                }
                mainControllerActivity.acc = Integer.parseInt(acc);
            }
        }

        // The service's people list replaces the current one even when it is empty. initTabs then
        // falls back to the cached JSON.
        this.peopleList = people;

        tvRRRBalance.setText(Utils.getFromShared("RRRBalance", sharedPreferences));

        this.ResCredList = resortCredits;
        for (ResortCredits Res : resortCredits) {
            rescredit = new ResortCredits();
            rescredit.setTotalResCred(Res.getTotalResCred());
            rescredit.setResCredBalance(Res.getResCredBalance());
            rescredit.setynResCredApply(Res.getynResCredApply());
            rescredit.setsStayInfoCatProductID(Res.getsStayInfoCatProductID());
            rescredit.setChargesApplied(Res.getChargesApplied());
        }

        // ynResortCredits is "1" only when the last credit entry has ynResCredApply "0" and a
        // balance above 0.01; in every other case it is "0".
        if (ResCredList.size() > 0) {
            if (rescredit.getynResCredApply().equals("0")) {
                if(Float.parseFloat(rescredit.getResCredBalance())>0.01) {
                    sharedPreferences.edit().putString("ynResortCredits", "1").apply();
                } else {
                    sharedPreferences.edit().putString("ynResortCredits", "0").apply();
                }
            } else {
                sharedPreferences.edit().putString("ynResortCredits", "0").apply();
            }
        } else {
            sharedPreferences.edit().putString("ynResortCredits", "0").apply();
        }

        // Rendering happens even when the service returned nothing new, so locally stored rows
        // still appear.
        setTransactionList();
        dialogLoading.dismiss();
    }

    @Override
    public void getListPerson(List<Person> person) {
        if (person.size() != 0) {
            for (Person person1 : person) {
                PeopleStay peopleStay = new PeopleStay();
                peopleStay.setKeyCardID(person1.getKeyCardID() + "");
                peopleStay.setAge(person1.getAge() + "");
                peopleStay.setDateLimit(person1.getDateLimit());
                peopleStay.setEmailAddress(person1.getEmailAddress());
                peopleStay.setFirstName(person1.getFirstName());
                peopleStay.setFkStayInfoID(person1.getStayInfoID() + "");
                peopleStay.setGuestType(person1.getGuestType());
                peopleStay.setID(person1.getPersonID() + "");
                peopleStay.setLastName1(person1.getLastName());
                peopleStay.setLastName2(person1.getSecondLName());
                peopleStay.setMiddleName(person1.getMiddleName());
                peopleStay.setNumOfPeopleForStay(person1.getNumOfPeopleForStay() + "");
                peopleStay.setPkPreRegisterID(person1.getPkPreRegisterID() + "");
                peopleStay.setYearBirthday(person1.getYearBirthDay() + "");
                peopleStay.setYnPreRegisterAvailable(person1.getYnPreregisterAvailable() + "");
                peopleStay.setYnValidDate(person1.getYnValidDate() + "");
                peopleStay.setYnPrimary(person1.getYnPrimary() + "");
                peopleStay.setPreRegisterTypeDesc(person1.getPreRegisterTypeDesc());
            }
        }
    }

    @Override
    public void insertPerson(Boolean insert) {

    }

    @Override
    public void insertAccount(Boolean insert) {

    }

    @Override
    public void deleteAccountAccount(int count) {
    }

    @Override
    public void deletePerson(int count) {
    }

    @Override
    public void editPerson(Person person) {

    }

    @Override
    public void onDetailError(String err) {
        // Only closes the dialog and shows a warning. Locally loaded rows in transactionListGlobal
        // are not rendered on this path, because setTransactionList is not called.
        dialogLoading.dismiss();
        Toast.makeText(getActivity(), R.string.error_retro, Toast.LENGTH_LONG).show();
    }


    @Override
    public void onResume() {
        // Reloads the stay on every resume, including the first. This works because
        // onActivityCreated runs before onResume and has already wired btRefresh.
        btRefresh.performClick();
        super.onResume();
    }


}
