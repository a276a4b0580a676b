/*
 * Shows the guest's account balance in MXN and USD next to their rewards balance, lets them enter
 * how many rewards to apply, and submits that amount as a charge. onActivityCreated fills the
 * balance views from the fragment arguments and cached preferences, installs the amount watcher
 * and the pay handler, requests the guest account, then calls initData to fetch the rewards
 * balance and prefill the amount. When the account arrives, getListTransaction recomputes the
 * balance and calls initData again, so the prefill follows the newest total. The watcher, initData
 * and the pay handler all share usdBalance, rewardsNeeded and rrRewards.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import qualelor.royalresortsguest.Activities.Creators.ProgresDialog_Creator;
import qualelor.royalresortsguest.Models.RRRewards;
import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.Models.Response.People;
import qualelor.royalresortsguest.Models.Response.ResortCredits;
import qualelor.royalresortsguest.Models.Response.Stay;
import qualelor.royalresortsguest.Models.Response.Transaction;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.ServiceWmApplyRewardCharge;
import qualelor.royalresortsguest.Services.ServiceWmGetRewardBalance;
import qualelor.royalresortsguest.Services.interfaces.IGuestDetailService;
import qualelor.royalresortsguest.Services.interfaces.IOnRRRewardsPaymentService;
import qualelor.royalresortsguest.Utilities.QualeLorApplication;
import qualelor.royalresortsguest.Utilities.Utils;

/**
 * Implementing IGuestDetailService lets the fragment pass itself to spGetGuestAccount and receive
 * the transactions back through getListTransaction.
 */
public class RRRewards_Fragment extends Fragment implements IGuestDetailService {
    List<People> peopleList;

    /**
     * Injected in onCreateView and used only by initData to refresh the rewards balance.
     */
    @Inject
    public ServiceWmGetRewardBalance serviceWmGetRewardBalance;

    /**
     * Sends the charge when the pay button is clicked and reports back through the
     * IOnRRRewardsPaymentService built in onActivityCreated.
     */
    @Inject
    public ServiceWmApplyRewardCharge serviceWmApplyRewardCharge;

    /**
     * Created anew on each pay click, and each payment callback dismisses it, so the callbacks
     * rely on a click having created it first.
     */
    public Dialog dialogApplyPayment;
    /**
     * Must exist before initData runs, because initData hands it to the balance service together
     * with the balance view.
     */
    public Dialog dialogLoading;

    private Main_Controller_Activity mainControllerActivity;

    private Login guest;
    private Stay stay;

    /**
     * strMxnBalance holds the account total in MXN as text. It starts from the "strMoney" argument
     * and is replaced by the computed total in getListTransaction. An empty string means the value
     * was not given, and the code then skips the matching conversion or display.
     */
    private String strPeopleList = "", strKeycardId = "", strUSDExchangeRate = "", strMxnBalance="";

    /**
     * usdBalance is the MXN total divided by the exchange rate. rewardsNeeded is usdBalance times
     * the rewards per dollar, that is, the rewards that would cover the whole balance. For
     * example, 2000 MXN at 20 MXN per USD is 100 USD, which at 10 rewards per dollar is 1000
     * rewards.
     */
    private float usdBalance, rewardsNeeded;

    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Filled by the generated ViewBinder in onCreateView; the fields must stay non-private for it.
     */
    TextView btPayRRRewards, tvPaymentForm, tvRRRewards, tvlblKeys, tvlblBalance, tvMxn, tvUsd, tvMxnAmount,
            tvUsdAmount, tvUSDExchange, tvPaymentKeys, tvLblRewardsBalance, tvRewardsBalanceAmt, tvLblRewardsToApply,
            tvLblRewardsUSD, tvRewardsUSDAmt, tvLblRewardsMXN, tvRewardsMXNAmt, tvRRRewardsNotice;
    EditText etRewardsToApplyAmt;
    View vLine;
    ImageView ivCheckView;

    /**
     * Holds the rewards balance and the rewards-per-dollar rate as strings. initData loads them
     * from preferences, and every conversion parses them back into numbers.
     */
    public RRRewards rrRewards = new RRRewards();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection and binding happen here, before onActivityCreated, because that method reads
        // sharedPreferences, the services and the view fields straight away.
        View view = inflater.inflate(R.layout.fragment_rr_rewards, container, false);

        ((QualeLorApplication) getActivity().getApplication()).getAppcomponent().inject(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Stays on screen while the balance is fetched; initData passes it to getRewardBalance.
        dialogLoading = new ProgresDialog_Creator().showLoadingdialog(getActivity(), getResources().getString(R.string.loading_detail));
        dialogLoading.show();

        mainControllerActivity = (Main_Controller_Activity) getActivity();
        mainControllerActivity.btRightToolbar.setVisibility(View.GONE);
        // The current stay supplies the account, place and stay ids used by the charge and by the
        // account request.
        stay = mainControllerActivity.currentStay;

        // The arguments carry the keys text, the MXN balance as text and the keycard id, each
        // defaulting to an empty string.
        Bundle arguments = getArguments();

        if (arguments != null) {
            strPeopleList = arguments.getString("strPeopleList", "");
            strMxnBalance = arguments.getString("strMoney", "");
            strKeycardId = arguments.getString("sKeyCardID", "");
        }

        guest = Utils.getLoginGuest(sharedPreferences);

        strUSDExchangeRate = Utils.getFromShared("USDExchange", sharedPreferences);

        // Converts only when both strings are non-empty; otherwise usdBalance stays 0 and the USD
        // view below shows 0.00.
        if(!strUSDExchangeRate.equals("") && !strMxnBalance.equals(""))
            usdBalance = Float.valueOf(strMxnBalance)/Float.valueOf(strUSDExchangeRate);

        tvPaymentKeys.setText(strPeopleList);

        if(!strMxnBalance.equals(""))
            tvMxnAmount.setText(getResources().getString(R.string.MoneySign) + String.format("%.2f", Float.parseFloat(strMxnBalance)));
        tvUsdAmount.setText(getResources().getString(R.string.MoneySign) + String.format("%.2f", usdBalance));
        if(!strUSDExchangeRate.equals(""))
            tvUSDExchange.setText(String.format("%.2f", Float.parseFloat(strUSDExchangeRate))+" MX * 1 USD");

        // Re-checks the entered amount on every change, updates the USD and MXN equivalents, and
        // enables or disables the pay button. Setting the text from inside, as the dialogs and the
        // decimal trim do, fires this watcher again with the new text.
        etRewardsToApplyAmt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    float floatRewardToApply = 0f;

                    // An empty field counts as zero, which leaves the pay button disabled.
                    if (!etRewardsToApplyAmt.getText().toString().equals("")) {
                        floatRewardToApply = Float.parseFloat(etRewardsToApplyAmt.getText().toString());
                        // The first check caps the amount at the rewards balance. The second caps
                        // it at rewardsNeeded rounded to two decimals, so an amount above what the
                        // account balance calls for is refused. Each dialog's OK button replaces
                        // the text with the cap that was passed.
                        if (floatRewardToApply > Double.parseDouble(rrRewards.getBalance())) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setMessage(R.string.RR_Rewards_WrongAmount);
                            builder.setCancelable(false);
                            builder.setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            etRewardsToApplyAmt.setText(rrRewards.getBalance());
                                        }
                                    });

                            AlertDialog alert = builder.create();
                            alert.show();
                        }else if (Float.parseFloat(etRewardsToApplyAmt.getText().toString()) > Float.parseFloat(String.format(Locale.US, "%.2f", rewardsNeeded))) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setMessage(R.string.RR_Rewards_WrongAmountTwo);
                            builder.setCancelable(false);
                            builder.setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            etRewardsToApplyAmt.setText(String.format(Locale.US, "%.2f", rewardsNeeded));
                                        }
                                    });

                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }

                    // Converts rewards back into money. For example, 500 rewards at 10 per dollar
                    // is 50 USD, and at 20 MXN per USD that is 1000 MXN.
                    float floatUSD = floatRewardToApply / Float.parseFloat(rrRewards.getRewardPerDollar());
                    float floatMXN = Float.parseFloat(strUSDExchangeRate) * floatUSD;

                    tvRewardsUSDAmt.setText(String.format("%.2f", floatUSD));
                    tvRewardsMXNAmt.setText(String.format("%.2f", floatMXN));
                    // Paying is possible for an amount above zero within both limits checked above.
                    btPayRRRewards.setEnabled(floatRewardToApply > 0 && floatRewardToApply <= Double.parseDouble(rrRewards.getBalance())
                            && floatRewardToApply <= Float.parseFloat(String.format(Locale.US, "%.2f", rewardsNeeded)));


                    // Cut the entered amount to at most two decimal places
                    if (etRewardsToApplyAmt.getText().toString().contains(".")) {
                        // Trims only when at least three characters follow the dot and the text
                        // does not end with the dot. For "12.345" the dot is at 2, and 2+3=5 is
                        // within the last index 5, so the text becomes "12.34" and the cursor
                        // moves to its end.
                        if (s.charAt(s.length() - 1) != '.' && etRewardsToApplyAmt.getText().toString().indexOf(".") + 3 <= etRewardsToApplyAmt.getText().toString().length() - 1) {
                            String text = etRewardsToApplyAmt.getText().toString().substring(0, etRewardsToApplyAmt.getText().toString().indexOf(".") + 3);
                            etRewardsToApplyAmt.setText(text);
                            etRewardsToApplyAmt.setSelection(text.length());
                        }
                    }

                } catch (NumberFormatException nfe) {
                    // A string that fails to parse, whether the entry, the rewards balance or a
                    // rate, ends the update at that point and is only logged.
                    Log.e("onTextChanged", "onTextChanged: ", nfe);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        // Handles the charge result. Every path dismisses the progress dialog and shows a
        // non-cancelable dialog whose OK goes back.
        IOnRRRewardsPaymentService iOnRRRewardsPaymentService = new IOnRRRewardsPaymentService() {
            @Override
            public void onRRRewardsPaymentSuccess(String strResponse) {
                dialogApplyPayment.dismiss();

                // Only the exact response "Success" counts as paid; any other string is shown as a
                // failed payment.
                if(strResponse.equals("Success")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(R.string.RR_Rewards_SuccessfulPayment);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    // After a successful payment this goes back twice; after a
                                    // failure it goes back once.
                                    mainControllerActivity.onBackPressed();
                                    mainControllerActivity.onBackPressed();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }else{
                    dialogApplyPayment.dismiss();

                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(R.string.RR_Rewards_FailedPayment);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    mainControllerActivity.onBackPressed();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }

            @Override
            public void onRRRewardsPaymentFailed() {
                dialogApplyPayment.dismiss();

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(R.string.RR_Rewards_FailedPayment);
                builder.setCancelable(false);
                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                mainControllerActivity.onBackPressed();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        };

        btPayRRRewards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogApplyPayment = new ProgresDialog_Creator().showLoadingdialog(getActivity(), getResources().getString(R.string.RR_Rewards_ApplyingPayment));
                dialogApplyPayment.show();

                Calendar cal = Calendar.getInstance();
                Date date = cal.getTime();
                // Timestamp sent with the charge, formatted with Locale.US so that its digits do
                // not depend on the device language.
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.US);

                String formattedDate = sdf.format(date);

                // An empty field is sent as "0", and setting it also runs the text watcher.
                if(etRewardsToApplyAmt.getText().toString().equals(""))
                    etRewardsToApplyAmt.setText("0");

                serviceWmApplyRewardCharge.applyRewardCharge(stay.getFkAccID(), guest.getPersonalID(), strKeycardId, stay.getPlaceCode(), etRewardsToApplyAmt.getText().toString(), stay.getFkPlaceID(), stay.getAccCode(), formattedDate, iOnRRRewardsPaymentService);
            }
        });

        // Requests the guest's account transactions. The answer comes back through
        // getListTransaction, which recomputes the balance.
        mainControllerActivity.serviceWmExecProcedure.spGetGuestAccount(getActivity(),this, Utils.getPersonalID(sharedPreferences), mainControllerActivity.currentStay.getStayInfoID(), "0");

        // Runs with the usdBalance derived from the arguments; getListTransaction calls it again
        // once the account total is known.
        initData();
    }

    /**
     * Reloads the cached rewards values, asks the service for a fresh balance, resets the
     * equivalents to 0.00, disables pay, and prefills the smaller of rewardsNeeded and the rewards
     * balance. With 1000 rewards needed and 600 available, the field gets the balance string; with
     * 400 needed, it gets "400.00". Setting the text runs the watcher, which re-enables pay when
     * the amount is valid.
     */
    private void initData () {

        rrRewards.setBalance(Utils.getFromShared("RRRBalance", sharedPreferences));
        rrRewards.setRewardPerDollar(Utils.getFromShared("RewardPerDollar", sharedPreferences));

        tvRewardsBalanceAmt.setText(rrRewards.getBalance());

        serviceWmGetRewardBalance.getRewardBalance(guest.getPersonalID(), rrRewards, tvRewardsBalanceAmt, dialogLoading);

        etRewardsToApplyAmt.requestFocus();
        tvRewardsUSDAmt.setText("0.00");
        tvRewardsMXNAmt.setText("0.00");

        btPayRRRewards.setEnabled(false);

        rewardsNeeded = usdBalance * Float.parseFloat(rrRewards.getRewardPerDollar());

        if(rewardsNeeded > Float.parseFloat(rrRewards.getBalance())) {
            etRewardsToApplyAmt.setText(rrRewards.getBalance());
        }else
            etRewardsToApplyAmt.setText(String.format(Locale.US, "%.2f", rewardsNeeded));
    }

    /**
     * Adds up the non-null transaction amounts into the MXN total, converts it to USD, refreshes
     * both balance views and reruns initData with the new total. For example, amounts 1500 and 500
     * give 2000 MXN, which is 100 USD at a rate of 20.
     */
    @Override
    public void getListTransaction(List<Transaction> transactions, List<People> listPeople, List<ResortCredits> listPlacesResortCredits) {
        float floatTotalAmount = 0f;

        for(Transaction transaction : transactions){
            if(transaction.getAmount() != null)
                floatTotalAmount += Float.parseFloat(transaction.getAmount());
        }

        // Totals within a cent of zero become exactly zero, so float leftovers such as -0.001 show
        // as 0.00 rather than -0.00.
        if (Math.abs(floatTotalAmount) < 0.01){
            floatTotalAmount = 0f;
        }

        usdBalance = floatTotalAmount/Float.parseFloat(strUSDExchangeRate);

        tvMxnAmount.setText(getResources().getString(R.string.MoneySign) + String.format("%.2f", floatTotalAmount));
        tvUsdAmount.setText(getResources().getString(R.string.MoneySign) + String.format("%.2f", usdBalance));

        // Kept in step with the displayed total.
        strMxnBalance = Float.toString(floatTotalAmount);
        initData();
    }

    /**
     * A failed account request leaves the views showing the last balance.
     */
    @Override
    public void onDetailError(String menssage) {

    }

    /**
     * Requests the account on every resume. On first display this follows the request made in
     * onActivityCreated, so getListTransaction can run twice.
     */
    @Override
    public void onResume() {
        mainControllerActivity.serviceWmExecProcedure.spGetGuestAccount(getActivity(),this, Utils.getPersonalID(sharedPreferences), mainControllerActivity.currentStay.getStayInfoID(), "0");
        super.onResume();
    }
}
