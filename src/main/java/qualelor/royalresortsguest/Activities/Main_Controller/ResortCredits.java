/*
 * Shows a resort-credit payment screen and, when the guest still has credit to apply, records that
 * credit as an account transaction. onActivityCreated reads the amounts passed in the fragment
 * arguments, converts the peso amount to dollars with a stored exchange rate and fills the labels.
 * Pressing the pay button starts a chain of callbacks. Locally stored accounts arrive in
 * getListAccount, transactions and resort-credit data from the service arrive in
 * getListTransaction, and setTransactionList then either calls saveResortCreditAccTrx or shows an
 * error dialog. The shared-preference flag ynResortCredits carries the decision between these
 * steps, and acc carries the highest known transaction id.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import qualelor.royalresortsguest.Activities.Creators.Confirm_Cretator;
import qualelor.royalresortsguest.Activities.Creators.IConfirm_Creator;
import qualelor.royalresortsguest.Activities.Creators.ProgresDialog_Creator;
import qualelor.royalresortsguest.Data.RepositoryAccount;
import qualelor.royalresortsguest.Data.interfaces.IRepositoryAccount;
import qualelor.royalresortsguest.Models.DataBase.Account;
import qualelor.royalresortsguest.Models.Request.AccTrxParams;
import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.Models.Response.People;
import qualelor.royalresortsguest.Models.Response.Stay;
import qualelor.royalresortsguest.Models.Response.Transaction;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;
import qualelor.royalresortsguest.Services.interfaces.IGuestDetailService;
import qualelor.royalresortsguest.Services.interfaces.IResortCreditsPayment;
import qualelor.royalresortsguest.Utilities.QualeLorApplication;
import qualelor.royalresortsguest.Utilities.Utils;

/**
 * Serves as the callback target for three interfaces: the repository reports stored accounts, the
 * guest-detail service reports transactions or errors, and the payment service reports completion.
 */
public class ResortCredits extends Fragment implements IResortCreditsPayment, IRepositoryAccount, IGuestDetailService {

    /**
     * Both fields hold the same host activity cast to Main_Controller_Activity, so hosting this
     * fragment in any other activity fails with a ClassCastException in onActivityCreated.
     */
    private Main_Controller_Activity mainControllerActivity;
    private Main_Controller_Activity activity;

    @Inject
    public ServiceWmExecProcedure serviceWmExecProcedure;
    /**
     * Created in onActivityCreated with this fragment as its callback, so its results return
     * through getListAccount.
     */
    RepositoryAccount repositoryAccount;

    /**
     * These fields are filled from the fragment arguments in onActivityCreated. Amounts stay as
     * strings and are parsed only when shown or sent.
     */
    public String fkPeople;
    public String strPeopleList = "";
    public String strMoney = "";
    public String strMoneyTotal = "";
    public String fdeskId = "";
    public String iKeycardid = "";
    /**
     * sAccID and sPlaceCode come from the current stay, not from the arguments.
     */
    public String sAccID = "";
    public String sPlaceCode = "";
    public String mTotalResCred = "";
    public String mResCredBalance = "";
    public String ynResCredApply = "";
    public String sStayInfoCatProductID = "";
    public String mChargesApplied = "";

    @Bind(R.id.tvlblKeys)
    TextView tvlblKeys;
    @Bind(R.id.tvPaymentKeys)
    TextView tvPaymentKeys;
    @Bind(R.id.tvlblBalance)
    TextView tvlblBalance;
    @Bind(R.id.tvMxnAmount)
    TextView tvMxnAmount;
    @Bind(R.id.vLine)
    View vLine;
    @Bind(R.id.tvUsdAmount)
    TextView tvUsdAmount;
    @Bind(R.id.tvMxn)
    TextView tvMxn;
    @Bind(R.id.tvUsd)
    TextView tvUsd;
    @Bind(R.id.tvUSDExchange)
    TextView tvUSDExchange;
    @Bind(R.id.tvPaymentForm)
    TextView tvPaymentForm;
    @Bind(R.id.ivCheckView)
    ImageView ivCheckView;
    @Bind(R.id.tvResortCredit)
    TextView tvResortCredit;
    @Bind(R.id.tvCredMax)
    TextView tvCredMax;
    @Bind(R.id.tvCredMaxAmount)
    TextView tvCredMaxAmount;
    @Bind(R.id.tvAvailAcc)
    TextView tvAvailAcc;
    @Bind(R.id.tvAvailAccAmount)
    TextView tvAvailAccAmount;
    @Bind(R.id.tvBalanceCred)
    TextView tvBalanceCred;
    @Bind(R.id.tvBalanceCredAmount)
    TextView tvBalanceCredAmount;
    @Bind(R.id.tvResCredNote)
    TextView tvResCredNote;
    @Bind(R.id.btPayResortCredits)
    TextView btPayResortCredits;

    /**
     * strUSDExchange holds pesos per dollar from shared preferences. usdConver is strMoney divided
     * by that rate and stays 0 when either string is empty. TotBalance is usdConver minus the
     * available credit balance.
     */
    String strUSDExchange = "";
    float usdConver, TotBalance;

    List<Transaction> transactionListGlobal;
    List<People> peopleList;
    List<qualelor.royalresortsguest.Models.Response.ResortCredits> ResCredList;
    /**
     * Holds a copy of the last entry of the most recent resort-credit list, and the payment flag
     * is decided from that entry alone.
     */
    private qualelor.royalresortsguest.Models.Response.ResortCredits rescredit;

    @Inject
    SharedPreferences sharedPreferences;
    public Dialog dialogLoading;

    AccTrxParams paramsacctrx;
    private Stay stay;
    private Login guest;

    /**
     * Highest transaction id seen so far, kept as a string. It starts at "0" and is sent to
     * spGetGuestAccount.
     */
    String acc = "0";
    /**
     * Dialog shown while the credit transaction is being posted, separate from dialogLoading,
     * which covers the account retrieval.
     */
    private Dialog loading;

    /**
     * Relies on onCreateView having already run injection and view binding, since it reads
     * sharedPreferences and writes the bound views.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (Main_Controller_Activity) getActivity();
        this.mainControllerActivity = (Main_Controller_Activity) getActivity();
        // stay must be non-null here, because its account id, place code and stay info id are all
        // used later.
        stay = this.mainControllerActivity.currentStay;

        transactionListGlobal = new ArrayList<>();

        mainControllerActivity = (Main_Controller_Activity) getActivity();
        repositoryAccount = new RepositoryAccount(this, this.mainControllerActivity.baseHelper);

        // Missing keys fall back to "". strMoney, mTotalResCred and
        // mResCredBalance are then parsed with no guard, so callers must pass numeric strings or
        // parseFloat throws NumberFormatException.
        final Bundle args = getArguments();
        if (args != null) {
            this.fkPeople = args.getString("fkPeople", "all");
            this.strPeopleList = args.getString("strPeopleList", "");
            this.strMoney = args.getString("strMoney", "");
            this.strMoneyTotal = args.getString("strMoneyTotal", "");
            this.fdeskId = args.getString("fdeskId", "");
            this.iKeycardid = args.getString("sKeyCardID", "");
            this.mTotalResCred = args.getString("mTotalResCred", "");
            this.mResCredBalance = args.getString("mResCredBalance", "");
            this.ynResCredApply = args.getString("ynResCredApply", "");
            this.sStayInfoCatProductID = args.getString("sStayInfoCatProductID", "");
            this.mChargesApplied = args.getString("mChargesApplied", "");
        }

        this.sAccID = stay.getFkAccID();
        this.sPlaceCode = stay.getPlaceCode();

        // Empty when no rate is stored; the dollar conversion and the rate label are then skipped.
        this.strUSDExchange = Utils.getFromShared("USDExchange", sharedPreferences);

        DecimalFormat twoDForm = new DecimalFormat("#.##");
        twoDForm.setRoundingMode(RoundingMode.CEILING);
        // With strMoney "500" and a rate of "20", usdConver becomes 25.0.
        if (!this.strUSDExchange.equals("") && !this.strMoney.equals("")) {
            this.usdConver = Float.valueOf(this.strMoney) / Float.valueOf(this.strUSDExchange);
        }

        this.tvPaymentKeys.setText(this.strPeopleList);
        // String.format follows the default locale, so the decimal separator may be a comma.
        this.tvMxnAmount.setText(getResources().getString(R.string.MoneySign) + String.format("%.2f", Float.parseFloat(this.strMoney)));
        this.tvUsdAmount.setText(getResources().getString(R.string.MoneySign) + String.format("%.2f", usdConver));
        if (!this.strUSDExchange.equals("")) {
            // Shows the rate with two decimals; for example, "19.5" becomes "19.50 MX * 1 USD".
            this.tvUSDExchange.setText(String.format("%.2f", Float.parseFloat(this.strUSDExchange)) + " MX * 1 USD");
        }


        this.tvCredMaxAmount.setText(String.format(getResources().getString(R.string.MoneySign)+"%.2f", Float.parseFloat(this.mTotalResCred)) + " USD");
        this.tvAvailAccAmount.setText(String.format(getResources().getString(R.string.MoneySign)+"%.2f", Float.parseFloat(this.mResCredBalance)) + " USD");

        // Dollar amount left after the credit: with usdConver 25 and mResCredBalance "10",
        // TotBalance is 15 and is shown as 15.00 USD. A credit larger than the amount gives a
        // negative value.
        TotBalance = (usdConver - Float.parseFloat(this.mResCredBalance));

        this.tvBalanceCredAmount.setText(String.format(getResources().getString(R.string.MoneySign)+"%.2f", TotBalance) + " USD");

        initData();

        this.btPayResortCredits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialogLoading is closed later by getListTransaction, setTransactionList,
                // onDetailError or the offline branch of getListAccount. The list is cleared first
                // so that a repeated press does not append the same transactions twice.
                dialogLoading = new ProgresDialog_Creator().showLoadingdialog(getActivity(), getResources().getString(R.string.loading_detail));
                dialogLoading.show();
                transactionListGlobal.clear();
                repositoryAccount.RetriveAcounts(stay.getStayInfoID());

            }
        });
    }

    /**
     * Callback for the transaction sent by saveResortCreditAccTrx. Resetting ynResortCredits to
     * "0" keeps a later pass through setTransactionList from posting the credit again. The
     * inclusive pop removes the "Payment_Fragment" back-stack entry and every entry above it.
     */
    @Override
    public void onResortCreditsPayment() {
        loading.dismiss();
        sharedPreferences.edit().putString("ynResortCredits", "0").apply();
        getFragmentManager().popBackStack("Payment_Fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);

    }

    /**
     * Builds a RESCRED transaction for the whole remaining credit balance: subtotal and total are
     * both mResCredBalance, and taxes and tips are zero. sStayInfoCatProductID serves as the
     * document and as the remark suffix.
     */
    private void saveResortCreditAccTrx() {
        // Timestamp to the minute, taken in the device's default time zone.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Calendar.getInstance().getTime());

        this.paramsacctrx = new AccTrxParams();
        this.paramsacctrx.setiAccid(this.sAccID);
        this.paramsacctrx.setsTrxTypeCode("RESCRED");
        this.paramsacctrx.setiKeycardid(this.iKeycardid);
        this.paramsacctrx.setsPlacecode(this.sPlaceCode);
        this.paramsacctrx.setsDocument(this.sStayInfoCatProductID);
        this.paramsacctrx.setsRemark("RESORT CREDIT " + this.sStayInfoCatProductID);
        this.paramsacctrx.setdtTrxDate(date);
        this.paramsacctrx.setmSubTotal(this.mResCredBalance);
        this.paramsacctrx.setmTax1("0");
        this.paramsacctrx.setmTax2("0");
        this.paramsacctrx.setmTax3("0");
        this.paramsacctrx.setmSubtotalExento("0");
        this.paramsacctrx.setmSubtotalBaseCero("0");
        this.paramsacctrx.setmTip1("0");
        this.paramsacctrx.setmTip2("0");
        this.paramsacctrx.setmTotal(this.mResCredBalance);
        this.paramsacctrx.setsFolioType("FDESKTRX");
        this.paramsacctrx.setiAccFolioID("0");
        this.paramsacctrx.setsUserLogin("");
        this.paramsacctrx.setsOperation("C");
        this.paramsacctrx.setynSkipConsumptionLimit("1");

        // loading is assigned before the service call because onResortCreditsPayment dismisses it.
        // This call uses the activity's service instance, not the injected field, and passes this
        // fragment as the callback.
        loading = new ProgresDialog_Creator().showLoadingdialog(getActivity(), "Realizando pago");
        mainControllerActivity.serviceWmExecProcedure.spAddFdeskAccTrx(mainControllerActivity, this.paramsacctrx, this);
        loading.show();

    }

    private void initData() {

    }

    /**
     * Injection happens here, before onActivityCreated reads sharedPreferences. ButterKnife fills
     * the view fields here, before onActivityCreated writes to them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resort_credits, container, false);
        ((QualeLorApplication) getActivity().getApplication()).getAppcomponent().inject(this);
        ButterKnife.bind(this, view);


        return view;
    }

    /**
     * Transactions are handled only when the first one has a person id. Each transaction is then
     * stored in the local repository and appended to transactionListGlobal.
     */
    @Override
    public void getListTransaction(List<Transaction> transactionList, List<People> peopleList, List<qualelor.royalresortsguest.Models.Response.ResortCredits> ResCred) {
        if (transactionList.size() > 0 && transactionList.get(0).getPersonID() != null) {
            for (Transaction transaction : transactionList) {
                // Keeps the largest transaction id: starting from "0" with ids 7, 15 and 12, acc
                // ends as "15" and is then copied to the activity.
                if (Integer.parseInt(acc) < Integer.parseInt(transaction.getFkAccTrxID())) {
                    acc = transaction.getFkAccTrxID();
                }
                Account account = new Account();
                account.setFkAccTrxID(Integer.parseInt(transaction.getFkAccTrxID()));
                account.setPeopleFDeskID(Integer.parseInt(transaction.getPeopleFDeskID()));
                account.setDatabaseName(transaction.getDatabaseName());
                account.setStayInfoID(Integer.parseInt(transaction.getStayInfoID()));
                account.setYnTrxDetail(true);
                account.setAmount(Float.parseFloat(transaction.getAmount()));
                account.setCashier(transaction.getCashier());
                account.setPersonID(Integer.parseInt(transaction.getPersonID()));
                account.setPlaceDesc(transaction.getPlaceDesc());
                account.setSubTotal(Float.parseFloat(transaction.getSubTotal()));
                account.setTips(Float.parseFloat(transaction.getTips()));
                account.setTrxDate(transaction.getTrxDate());
                account.setTrxTime(transaction.getTrxTime());
                account.setVoucher(transaction.getVoucher());
                account.setTrxTypeCode(transaction.getTrxTypeCode());
                account.setURLTicket(transaction.getURLTicket());
                repositoryAccount.insertAccount(account);
                transactionListGlobal.add(transaction);
            }
            mainControllerActivity.acc = Integer.parseInt(acc);
        }
        this.peopleList = peopleList;
        this.ResCredList = ResCred;

        // Each pass overwrites rescredit, so after the loop it holds the fields of the last entry
        // only.
        for (qualelor.royalresortsguest.Models.Response.ResortCredits reCre : ResCred) {

            rescredit = new qualelor.royalresortsguest.Models.Response.ResortCredits();
            rescredit.setTotalResCred(reCre.getTotalResCred());
            rescredit.setResCredBalance(reCre.getResCredBalance());
            rescredit.setynResCredApply(reCre.getynResCredApply());
            rescredit.setsStayInfoCatProductID(reCre.getsStayInfoCatProductID());
            rescredit.setChargesApplied(reCre.getChargesApplied());

        }

        // ynResortCredits becomes "1" only when the list is non-empty, the last entry's
        // ynResCredApply is "0" and its balance exceeds 0.01. A balance of "0.005" or an apply
        // flag of "1" both give "0".
        if (this.ResCredList.size() > 0) {
            if (rescredit.getynResCredApply().equals("0")) {
                if (Float.parseFloat(rescredit.getResCredBalance()) > 0.01) {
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

        // Runs after the flag is written, so setTransactionList sees the new value.
        setTransactionList();
        dialogLoading.dismiss();
    }


    /**
     * Requests the guest's account by personal id, stay info id and acc. The answer arrives in
     * getListTransaction, or in onDetailError on failure.
     */
    private void getInitalData() {
        serviceWmExecProcedure.spGetGuestAccount(getActivity(), this, Utils.getPersonalID(sharedPreferences), stay.getStayInfoID(), acc);

    }

    @Override
    public void deleteAccountAccount(int result) {

    }

    /**
     * Callback for RetriveAcounts. acc takes the id of the first stored account. Each account is
     * turned back into a Transaction and inserted at the front, so transactionListGlobal holds the
     * stored list in reverse order.
     */
    @Override
    public void getListAccount(List<Account> stayList) {
        if (stayList.size() == 0) {
            acc = "0";
        } else {
            acc = stayList.get(0).getFkAccTrxID() + "";
            for (Account account : stayList) {
                Transaction transaction = new Transaction();
                transaction.setDatabaseName(account.getDatabaseName());
                transaction.setTrxTime(account.getTrxTime());
                transaction.setTrxTypeCode(account.getTrxTypeCode());
                transaction.setAmount(account.getAmount() + "");
                transaction.setCashier(account.getCashier());
                transaction.setFkAccTrxID(account.getFkAccTrxID() + "");
                transaction.setPeopleFDeskID(account.getPeopleFDeskID() + "");
                transaction.setPersonID(account.getPersonID() + "");
                transaction.setVoucher(account.getVoucher());
                transaction.setTrxDate(account.getTrxDate());
                transaction.setSubTotal(account.getSubTotal() + "");
                transaction.setTips(account.getTips() + "");
                transaction.setStayInfoID(account.getStayInfoID() + "");
                transaction.setPlaceDesc(account.getPlaceDesc());
                transaction.setURLTicket(account.getURLTicket());
                transactionListGlobal.add(0, transaction);
            }
        }
        // Offline, getListTransaction is never called, so the stored transactions alone decide the
        // outcome and the dialog is closed here.
        if (Utils.isOnline(getActivity())) {
            getInitalData();
        } else {
            setTransactionList();
            dialogLoading.dismiss();
        }

    }

    @Override
    public void insertAccount(Boolean insert) {

    }

    /**
     * dialogLoading may still be null, and getActivity() returns null once the fragment has left
     * its activity, so each step is guarded.
     */
    @Override
    public void onDetailError(String menssage) {
        if (this.dialogLoading != null)
            dialogLoading.dismiss();
        if (getActivity() != null)
            Toast.makeText(getActivity(), menssage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing when transactionListGlobal is empty. Otherwise it reads ynResortCredits from
     * the activity's preferences: "1" posts the credit, and any other value shows the error
     * message, whose OK button opens DetailStay_Fragment.
     */
    public void setTransactionList() {
        if (transactionListGlobal.size() > 0) {
            if (this.dialogLoading != null)
                dialogLoading.dismiss();

            if (Utils.getFromShared("ynResortCredits", this.mainControllerActivity.sharedPreferences).equals("1")) {
                saveResortCreditAccTrx();
            } else {
                new Confirm_Cretator().showConfirmAlert(this.getContext(), null, this.getResources().getString(R.string.Resort_Credits_Msj_Error), new IConfirm_Creator() {
                    @Override
                    public void onAccept(AlertDialog dialog) {


                    }

                    @Override
                    public void onOk(AlertDialog dialog) {
                        ((Main_Controller_Activity) getActivity()).setFragment(new DetailStay_Fragment(), true);

                    }

                    @Override
                    public void onDecline(AlertDialog dialog) {

                    }


                });
            }
        }
    }
}
