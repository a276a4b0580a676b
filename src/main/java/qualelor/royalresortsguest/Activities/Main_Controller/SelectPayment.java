/*
 * Shows the guest's payment options and balance for the current stay, and routes a tapped option
 * to the screen that handles it. onActivityCreated reads the amount and people from the fragment
 * arguments, converts the amount to USD at the rate stored in shared preferences, and builds four
 * rows: credit card, pre-authorization, resort credits and rewards. Each row is enabled or greyed
 * out by a stored flag, and the method then requests the guest account. The reply in
 * getListTransaction sums the transactions, refreshes the MXN and USD labels, and writes the sum
 * and resort credit figures into the same arguments Bundle. onClickPayMethod hands that Bundle to
 * the chosen next fragment. The account request runs again on every onResume.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import qualelor.royalresortsguest.Activities.IOnPayMethodClick;
import qualelor.royalresortsguest.Adapters.PayMethod_Adapter;
import qualelor.royalresortsguest.Models.ListPayMethodItem;
import qualelor.royalresortsguest.Models.PayMethodItem;
import qualelor.royalresortsguest.Models.PayMethodItemDisabled;
import qualelor.royalresortsguest.Models.Response.PayMethodDisabled;
import qualelor.royalresortsguest.Models.Response.PaymentMethod;
import qualelor.royalresortsguest.Models.Response.People;
import qualelor.royalresortsguest.Models.Response.Stay;
import qualelor.royalresortsguest.Models.Response.Transaction;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;
import qualelor.royalresortsguest.Services.interfaces.IGuestDetailService;
import qualelor.royalresortsguest.Utilities.QualeLorApplication;
import qualelor.royalresortsguest.Utilities.Utils;

/**
 * Serves both as the click listener passed to the adapter and as the callback that receives the
 * guest account reply.
 */
public class SelectPayment extends Fragment implements IOnPayMethodClick, IGuestDetailService {
    @Inject
    public ServiceWmExecProcedure serviceWmExecProcedure;
    /**
     * Defaults to "all" when the arguments carry no fkPeople entry.
     */
    public String fkPeople;
    @Inject
    SharedPreferences sharedPreferences;
    // Views below are bound by SelectPayment$$ViewBinder
    TextView tvlblKeys;
    TextView tvPaymentKeys;
    TextView tvlblBalance;
    TextView tvMxnAmount;
    View vLine;
    TextView tvUsdAmount;
    TextView tvMxn;
    TextView tvUsd;
    TextView tvUSDExchange;
    TextView tvPaymentForm;
    LinearLayout llMXNBalance;
    LinearLayout llUSDBalance;
    RecyclerView rvPayMethodView;
    public String strPeopleList = "";
    public String strMoney = "";
    public String strMoneyTotal = "";
    public String fdeskId = "";
    /**
     * Holds the last USD conversion. It stays 0 until a rate is present, and each later conversion
     * overwrites it.
     */
    float usdConver;
    String strUSDExchange = "";

    /**
     * The arguments object itself, not a copy. getListTransaction writes into it, and
     * onClickPayMethod forwards it, so the next screen sees the latest sum.
     */
    Bundle bundle;

    private Main_Controller_Activity activity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both activity and mainControllerActivity hold this same cast host. The cast throws
        // ClassCastException if the fragment is hosted by any other activity.
        activity = (Main_Controller_Activity) getActivity();
        bundle = getArguments();
        if (bundle != null) {
            fkPeople = bundle.getString("fkPeople", "all");
            strPeopleList = bundle.getString("strPeopleList", "");
            strMoney = bundle.getString("strMoney", "");
            strMoneyTotal = bundle.getString("strMoneyTotal", "");
            fdeskId = bundle.getString("fdeskId", "");
        }

        mainControllerActivity = (Main_Controller_Activity) getActivity();
        // Hides the toolbar's right-hand button while this screen is shown.
        mainControllerActivity.btRightToolbar.setVisibility(View.GONE);

        stay = mainControllerActivity.currentStay;
        strUSDExchange = Utils.getFromShared("USDExchange", sharedPreferences);

        // The reply arrives later through getListTransaction, which fills in the balance labels.
        activity.serviceWmExecProcedure.spGetGuestAccount(getActivity(), this, Utils.getPersonalID(sharedPreferences), activity.currentStay.getStayInfoID(), "0");

        DecimalFormat df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.CEILING);

        // Converts only when both strings are non-empty. Otherwise usdConver keeps its prior
        // value, which is 0 on first display.
        if (strUSDExchange.equals("") == false && strMoney.equals("") == false)
            usdConver = Float.valueOf(strMoney) / Float.valueOf(strUSDExchange);

        tvPaymentKeys.setText(strPeopleList);
        // The amount converted above at the stored rate. For example, 1000 at 20 shows "50.00 USD".
        tvUSDExchange.setText(String.format("%.2f", usdConver) + " USD");
        // The dimension resolves to pixels, so the size is applied in pixel units.
        tvUSDExchange.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.resorts_text_large));

        // Upper-cases whatever label text the layout supplied.
        tvlblBalance
                .setText(tvlblBalance.getText().toString().toUpperCase());

        List<ListPayMethodItem> data = new ArrayList<>();

        PaymentMethod paymentMethod = new PaymentMethod();
        PayMethodDisabled payMethodDisabled = new PayMethodDisabled();
        PayMethodItem payMethodItem = new PayMethodItem();
        PayMethodItemDisabled payMethodItemDisabled = new PayMethodItemDisabled();

        // Only the exact stored value "1" enables the row. Any other value, including an empty
        // one, gives a greyed row that still carries the stored value as its valid flag.
        if (Utils.getFromShared("ynPay", mainControllerActivity.sharedPreferences).equals("1")) {
            paymentMethod.setsTitle(getString(R.string.select_payment_CreditCard));
            paymentMethod.setsValid(Utils.getFromShared("ynPay", mainControllerActivity.sharedPreferences));
            payMethodItem.setPayMethod(paymentMethod);
            data.add(payMethodItem);

        } else {
            payMethodDisabled.setsTitle(getString(R.string.select_payment_CreditCard));
            payMethodDisabled.setsValid(Utils.getFromShared("ynPay", mainControllerActivity.sharedPreferences));
            payMethodItemDisabled.setPayMethodDisabled(payMethodDisabled);
            data.add(payMethodItemDisabled);
        }

        // Fresh objects keep the second row from sharing instances with the row already added to
        // the list.
        paymentMethod = new PaymentMethod();
        payMethodItem = new PayMethodItem();
        payMethodDisabled = new PayMethodDisabled();
        payMethodItemDisabled = new PayMethodItemDisabled();

        if (Utils.getFromShared("ynPreAuth", mainControllerActivity.sharedPreferences).equals("1")) {
            paymentMethod.setsTitle(getString(R.string.select_payment_PreAuth));
            paymentMethod.setsValid(Utils.getFromShared("ynPreAuth", mainControllerActivity.sharedPreferences));
            payMethodItem.setPayMethod(paymentMethod);
            data.add(payMethodItem);

        } else {
            payMethodDisabled.setsTitle(getString(R.string.select_payment_PreAuth));
            payMethodDisabled.setsValid(Utils.getFromShared("ynPreAuth", mainControllerActivity.sharedPreferences));
            payMethodItemDisabled.setPayMethodDisabled(payMethodDisabled);
            data.add(payMethodItemDisabled);
        }

        // DetailStay_Fragment also sends the guest here for resort credits or a reward balance.
        addPayMethod(data, getString(R.string.select_payment_ResortCred), Utils.getFromShared("ynResortCredits", mainControllerActivity.sharedPreferences).equals("1"));
        // Rewards is enabled unless the balance is empty or exactly "0". For example, "0.00" still
        // enables the row, because the check compares strings.
        String rrrBalance = Utils.getFromShared("RRRBalance", mainControllerActivity.sharedPreferences);
        addPayMethod(data, getString(R.string.select_payment_RRRewards), !rrrBalance.equals("") && !rrrBalance.equals("0"));

        // The list's size does not change with its contents, so the RecyclerView can skip
        // re-measuring itself.
        rvPayMethodView.setHasFixedSize(true);
        mManager = new LinearLayoutManager(getActivity());
        rvPayMethodView.setLayoutManager(mManager);

        mAdapter = new PayMethod_Adapter(getActivity(), data, this);
        rvPayMethodView.setAdapter(mAdapter);

        // Hides the balance sections after the list is set up.
        initData();
    }

    @Override
    public void onClickPayMethod(PaymentMethod paymentMethod) {
        // Rows are told apart by their title text compared with the same string resources used to
        // build them, so renaming a resource changes both sides together. A title that matches
        // none of the four does nothing.
        if (getString(R.string.select_payment_CreditCard).equals(paymentMethod.getsTitle())) {
            Payment_Fragment payment_fragment = new Payment_Fragment();
            // Passes on the shared arguments Bundle, including any sum and credit values written
            // by getListTransaction.
            payment_fragment.setArguments(bundle);
            mainControllerActivity.setFragment(payment_fragment, true);
        } else if (getString(R.string.select_payment_ResortCred).equals(paymentMethod.getsTitle())) {
            ResortCredits resortCredits = new ResortCredits();
            resortCredits.setArguments(bundle);
            mainControllerActivity.setFragment(resortCredits, true);
        } else if (getString(R.string.select_payment_PreAuth).equals(paymentMethod.getsTitle())) {
            PreAuthorizations_Fragment preAuthorizations_fragment = new PreAuthorizations_Fragment();
            preAuthorizations_fragment.setArguments(bundle);
            mainControllerActivity.setFragment(preAuthorizations_fragment, true);
        } else if (paymentMethod.getsTitle().equals(getString(R.string.select_payment_RRRewards))) {
            RRRewards_Fragment rrRewards_fragment = new RRRewards_Fragment();
            rrRewards_fragment.setArguments(bundle);
            mainControllerActivity.setFragment(rrRewards_fragment, true);
        }
    }

    /**
     * Adds a row that opens its screen when valid, else a greyed-out one.
     */
    private void addPayMethod(List<ListPayMethodItem> data, String title, boolean valid) {
        if (valid) {
            PaymentMethod paymentMethod = new PaymentMethod();
            paymentMethod.setsTitle(title);
            paymentMethod.setsValid("1");
            PayMethodItem payMethodItem = new PayMethodItem();
            payMethodItem.setPayMethod(paymentMethod);
            data.add(payMethodItem);
        } else {
            PayMethodDisabled payMethodDisabled = new PayMethodDisabled();
            payMethodDisabled.setsTitle(title);
            payMethodDisabled.setsValid("0");
            PayMethodItemDisabled payMethodItemDisabled = new PayMethodItemDisabled();
            payMethodItemDisabled.setPayMethodDisabled(payMethodDisabled);
            data.add(payMethodItemDisabled);
        }
    }

    /**
     * Hides both balance sections and their divider. getListTransaction still writes amounts into
     * the hidden labels.
     */
    private void initData() {
        llMXNBalance.setVisibility(View.GONE);
        llUSDBalance.setVisibility(View.GONE);
        vLine.setVisibility(View.GONE);
    }

    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mManager;
    private Main_Controller_Activity mainControllerActivity;
    private Stay stay;


    /**
     * The system recreates fragments through this constructor, so all input comes in through the
     * arguments Bundle.
     */
    public SelectPayment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_select_payment, container, false);
        ((QualeLorApplication) getActivity().getApplication()).getAppcomponent().inject(this);
        // Injection runs before binding. Both are complete before onActivityCreated reads the
        // fields.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void getListTransaction(List<Transaction> transactions, List<People> peopleList, List<qualelor.royalresortsguest.Models.Response.ResortCredits> resortCreditsList) {
        // A reply that arrives after this screen has been left (a payment goes back past it) has
        // nowhere to show.
        if (!isAdded()) return;
        // Sums the transaction amounts. Null amounts are skipped, and a non-numeric amount makes
        // parseFloat throw NumberFormatException.
        float mount = 0;
        for (Transaction transaction : transactions) {
            if (transaction.getAmount() != null) {
                mount += Float.parseFloat(transaction.getAmount());
            }
        }

        // Totals under 0.01 in size become 0, so a float residue such as -0.004 shows as 0.00
        // rather than -0.00.
        mount = Math.abs(mount) < 0.01 ? (float) 0 : mount;
        // strUSDExchange is parsed with the same empty check used above. For example, 2000 / 20
        // gives 100, shown as "100.00".
        if (strUSDExchange.equals("") == false)
            usdConver = mount / Float.parseFloat(strUSDExchange);


        // Shows the MoneySign string followed by two decimals. For example, a sum of 1234.5 shows
        // as that sign plus "1234.50".
        tvMxnAmount.setText(String.format(getResources().getString(R.string.MoneySign) + "%.2f", (mount)));
        tvUsdAmount.setText(String.format(getResources().getString(R.string.MoneySign) + "%.2f", (usdConver)));

        // Both keys receive the same sum, replacing the values first passed in. String.valueOf
        // turns 2000 into "2000.0".
        bundle.putString("strMoney", String.valueOf(mount));
        bundle.putString("strMoneyTotal", String.valueOf(mount));
        // ResortCredits reads the stay's resort credit from the same arguments.
        for (qualelor.royalresortsguest.Models.Response.ResortCredits resortCredits : resortCreditsList) {
            bundle.putString("mTotalResCred", resortCredits.getTotalResCred());
            bundle.putString("mResCredBalance", resortCredits.getResCredBalance());
            bundle.putString("ynResCredApply", resortCredits.getynResCredApply());
            bundle.putString("sStayInfoCatProductID", resortCredits.getsStayInfoCatProductID());
            bundle.putString("mChargesApplied", resortCredits.getChargesApplied());
        }
    }

    @Override
    public void onResume() {
        // The request is sent before super.onResume. On the first display it runs twice, once from
        // onActivityCreated and once here.
        activity.serviceWmExecProcedure.spGetGuestAccount(getActivity(), this, Utils.getPersonalID(sharedPreferences), activity.currentStay.getStayInfoID(), "0");
        super.onResume();
    }

    /**
     * Errors are ignored, so the labels keep whatever they last showed.
     */
    @Override
    public void onDetailError(String menssage) {

    }
}
