/*
 * Runs the account payment screen for the current stay. It shows the balance, lets the guest pay
 * all of it or part of it, and collects card and billing data before charging. The guest-account
 * service answers through getListTransaction, which sums the transactions into strMoney and
 * strMoneyTotal and refills the amount field through setTotal. The toolbar's apply button
 * validates the form and then charges by one of three routes: a stored pre-authorization, the
 * gateway chain that starts at SarTrxCallback, or the direct card service. Typing a full card
 * number asks for the card type, and typeCC then enables the currency buttons.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import qualelor.royalresortsguest.Activities.Creators.Confirm_Cretator;
import qualelor.royalresortsguest.Activities.Creators.IConfirm_Creator;
import qualelor.royalresortsguest.Activities.Creators.ProgresDialog_Creator;
import qualelor.royalresortsguest.Activities.IOnCountryClick;
import qualelor.royalresortsguest.Adapters.Country_Adapter;
import qualelor.royalresortsguest.Models.Card;
import qualelor.royalresortsguest.Models.Country;
import qualelor.royalresortsguest.Models.Request.AccTrxParams;
import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.Models.Response.People;
import qualelor.royalresortsguest.Models.Response.PreAuthorization;
import qualelor.royalresortsguest.Models.Response.ResortCredits;
import qualelor.royalresortsguest.Models.Response.Transaction;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.interfaces.ICountryService;
import qualelor.royalresortsguest.Services.interfaces.IGuestDetailService;
import qualelor.royalresortsguest.Services.interfaces.IPaymentService;
import qualelor.royalresortsguest.Utilities.QualeLorApplication;
import qualelor.royalresortsguest.Utilities.Utils;

/**
 * Serves as the listener for the payment, guest-detail and country services. Each request below
 * passes this, and its result arrives in the matching override.
 */
public class Payment_Fragment extends Fragment implements IPaymentService, IGuestDetailService, ICountryService {

    /**
     * The widget fields are package-private because Payment_Fragment$$ViewBinder assigns them
     * directly. All of them are null until onCreateView binds them.
     */
    Button     btPartialPayment,btFullPayment,btPaymentMXM,btPaymentUSD;
    EditText etAmount,etCvv,etMonth,etYear,etCardNumber,etCardFirstName,etCardLastName,etAddress,etCity,etCountry,etState,etZipCode,etPhone,etEmail;
    LinearLayout llYear,llMonth,llCVV,llMXNBalance,llUSDBalance,llPayCoin,llPayAmount;
    TextView tvlblKeysPayLayout,tvlblBalancePayLayout,tvPaymentKeys,tvPaymentBalance,tvUSDExchange,tvPaymentForm,tvPaymentMoneyChange,tvlblResortCredit,tvlblMessage,tvlblFirstName,tvlblLastName,tvlblAddress,tvlblCity,tvlblCountry,tvlblState,tvlblZipCode,tvlblPhone,tvlblEmail,tvlblCCNumber,tvlblExpiration,tvlblMonth,tvlblYear,tvlblCVV,tvlblAmount;
    /**
     * Exchange rate read under "USDExchange". The balance is divided by it to give usdConver, and
     * while it is empty usdConver is left unchanged.
     */
    String strUSDExchange="";
    /**
     * Currency flag that is copied into Card.setPesos. When it is "1", setTotal fills the amount
     * with the balance, and otherwise with usdConver. When it is "0", the apply button multiplies
     * the entered amount by the rate.
     */
    String paymentUsd ="1";
    private String strPeopleList = "";
    /**
     * Balance to pay, held as text. It starts from the arguments, is replaced by
     * getListTransaction, and is the upper limit that the apply button checks the amount against.
     */
    String strMoney = "";
    /**
     * Full account total. setTotal falls back to it when strMoney is "0.00", and setCard uses it
     * when the balance minus the pre-authorized amount is zero.
     */
    private String strMoneyTotal = "";
    ImageView ivMasterCard,ivVisa,ivDiscover,ivAmex,ivCheckView;

    RelativeLayout rlCCLabel;

    Main_Controller_Activity activity;
    /**
     * Collects the billing and card values on apply. SarPayTrxCallback later adds the redirect URL
     * and the token and hands this same bundle to Payment_Web_Fragment.
     */
    Bundle bundleCXPay = new Bundle();

    /**
     * Spinner shared by the country load and the payment. It is created in onActivityCreated
     * before fillCountryList runs, and each result callback dismisses it.
     */
    Dialog loading;
    /**
     * Pre-authorization decoded from the "preauth" argument. When it is set, the card fields are
     * locked, setTotal caps the amount at its amount, and apply charges through
     * wmCallPostAuthMobile.
     */
    PreAuthorization preCard;
    Card card;
    TextWatcher twCard;
    /**
     * Balance divided by strUSDExchange, e.g. 1500 / 18.75 = 80. It stays 0 until a rate is
     * available.
     */
    float usdConver;

    @Inject
    SharedPreferences sharedPreferences;

    View vLine;

    String fdeskId="";

    /**
     * Account id from the "AccID" argument, sent as iAccid and AccountID on the gateway route.
     */
    private String acc = "0";
    private Login guest;
    private String fkPeople;
    /**
     * Key card id from the arguments, sent as iKeycardid on the gateway route.
     */
    private String sKeyCardID = "0";

    /**
     * Country picked in showCountries. Its description, not etCountry's text, is what the gateway
     * bundle sends as Country.
     */
    private Country currentCountry = new Country();
    /**
     * Country list from GetCountries. It is empty until the service answers, so a picker opened
     * before then shows no rows.
     */
    private List<Country> countries = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_pay,container,false);
        ((QualeLorApplication)getActivity().getApplication()).getAppcomponent().inject(this);
        // Runs Payment_Fragment$$ViewBinder.bind on the inflated view. Every widget field is null
        // before this line.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host must be Main_Controller_Activity, because its toolbar button, current stay and
        // services are used throughout.
        activity = (Main_Controller_Activity) getActivity();
        activity.btRightToolbar.setVisibility(View.VISIBLE);
        Bundle bundle = getArguments();

        if(bundle != null){
            fkPeople = bundle.getString("fkPeople","all");
            strPeopleList = bundle.getString("strPeopleList","");
            strMoney = bundle.getString("strMoney","");
            strMoneyTotal = bundle.getString("strMoneyTotal","");
            fdeskId = bundle.getString("fdeskId","");
            acc = bundle.getString("AccID","");
            sKeyCardID = bundle.getString("sKeyCardID", "");
        }

        // Requests the guest's account with this fragment as the listener. The answer refreshes
        // the balance in getListTransaction.
        activity.serviceWmExecProcedure.spGetGuestAccount(getActivity(), this, Utils.getPersonalID(sharedPreferences), activity.currentStay.getStayInfoID(),"0");

        tvPaymentKeys.setText(strPeopleList);

        strUSDExchange = Utils.getFromShared("USDExchange", sharedPreferences);
        // Throws NumberFormatException when strMoney is empty, so the arguments must carry a
        // numeric strMoney.
        tvPaymentMoneyChange.setText(String.format("%.2f",Float.parseFloat(strMoney)));
        llMXNBalance.setVisibility(View.GONE);

        vLine.setVisibility(View.GONE);
        tvPaymentForm.setText(String.format("%.2f",Float.parseFloat(strMoney)) + activity.currentStay.getFkCurrencyID());
        tvPaymentForm.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.resorts_text_large));
        ivCheckView.setColorFilter(getResources().getColor(R.color.Caribbean_arrow));

        DecimalFormat df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.CEILING);

        if (!strUSDExchange.equals("")&&!strMoney.equals(""))
        {
            // e.g. strMoney "1500" with a rate of "18.75" gives 80.
            usdConver = Float.valueOf(strMoney) / Float.valueOf(strUSDExchange);
        }

        // Replaces the text set above with the converted amount. Without a rate it shows 0.00.
        tvPaymentMoneyChange.setText(String.format(getResources().getString(R.string.MoneySign) + "%.2f",usdConver));

        btFullPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fullPayment();
            }
        });

        // Limits the amount to at most two decimal places. DecimalDigitsInputFilter explains how
        // the counts work out.
        etAmount.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(20,2)});

        etMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Drops the last typed digit when the month goes past 12: typing 1 then 3 gives
                // "13", which is cut back to "1". The setText call re-enters this watcher, but the
                // shorter value passes the check, so it stops there.
                if (!charSequence.toString().equals("") && Integer.parseInt(charSequence.toString()) > 12)
                {
                    etMonth.setText(charSequence.toString().substring(0, charSequence.toString().length() - 1));
                    etMonth.setSelection(etMonth.getText().toString().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etMonth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // When the field loses focus, a single digit below 10 gets a leading zero, e.g.
                // "7" becomes "07". Month and year then form the four-character Cc_exp.
                if (!b){
                    EditText etText = (EditText) view;
                    if ( !etText.getText().toString().equals("") && etText.getText().toString().length() < 2 && Integer.parseInt(etText.getText().toString()) < 10){
                       etMonth.setText("0" + etText.getText().toString());
                    }
                }
            }
        });


        etAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Moves the caret after the prefilled amount when the field gains focus.
                if(b){
                    etAmount.setSelection(etAmount.getText().toString().length());
                }

            }
        });



        btPartialPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                partialPayment();
            }
        });

        btPaymentMXM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentMXM();
            }
        });

        btPaymentUSD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentUSD();
            }
        });

        etCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCountries();
            }
        });

        Utils.sendFirebase(getActivity(),"Account_Payment","ecommerce_purchase");

        activity.btRightToolbar.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        activity.btRightToolbar.setText(getResources().getString(R.string.apply));
        activity.btRightToolbar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // checkFields decides which groups of fields are required from the visibility of
                // etCardNumber and tvlblFirstName.
                if(!checkFields()){

                    Utils.showSnackBar(getActivity(), getView(),"All fields required");

                }else{

                    card = new Card();
                    card.setCvv(etCvv.getText().toString());
                    // Strips the dashes that twCard inserts, so "1234-5678-9012-3456" is sent as
                    // 16 digits.
                    card.setNumber(etCardNumber.getText().toString().replace("-",""));
                    card.setMonth(etMonth.getText().toString());
                    card.setYear(etYear.getText().toString());
                    card.setPesos(paymentUsd);

                    Float dollar = Float.parseFloat(etAmount.getText().toString());
                    // When paymentUsd is "0", the entered amount is converted with the rate before
                    // the comparison, e.g. 50 at 18.75 becomes 937.5.
                    if (paymentUsd.equals("0") & true) {
                        dollar = dollar * Float.valueOf(strUSDExchange);
                    }

                    // An amount above the balance shows a message and sends nothing, so the
                    // spinner is not opened. For example, a balance of 1000 with 1200 entered
                    // stops here.
                    if (dollar > Float.parseFloat(strMoney))
                    {
                        Utils.showSnackBar(getActivity(), getView(),"The amount to pay is greater than the account balance.");
                    }
                    else
                    {
                        // Each route below ends in a callback that dismisses this spinner.
                        loading.show();
                        // Locale.US keeps a dot as the decimal separator whatever the device
                        // locale is, e.g. 937.5 becomes "937.50".
                        final String moneyAux = String.format(Locale.US, "%.2f", dollar);
                        Login guest = Utils.getLoginGuest(sharedPreferences);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String trxDate = sdf.format(new Date());
                        // Route order: a pre-authorization comes first, then a stored pay token,
                        // and the direct card service is used only when neither is present.
                        if(preCard != null){
                            activity.wmCallPostAuthMobile.sendPayment(getActivity(),preCard,moneyAux,preCard.getKeyCardID(),activity.currentStay,guest.getEmail(),Payment_Fragment.this);
                        }else if(!Utils.getFromShared("CLBRTokenPay", sharedPreferences).isEmpty()){
                            // The stay's account gave a pay token: the card goes through the
                            // hosted gateway (SarTrxCallback), whose page gets these values.
                            AccTrxParams params = new AccTrxParams();
                            params.setiAccid(acc);
                            params.setiTrxTypeID(activity.currentStay.getFkTrxTypeID());
                            params.setiKeycardid(sKeyCardID);
                            params.setsPlacecode(activity.currentStay.getFkPlaceID());
                            params.setdtTrxDate(trxDate);
                            params.setmSubTotal(moneyAux);
                            bundleCXPay.putString("Amount", moneyAux);
                            bundleCXPay.putString("Currency", activity.currentStay.getFkCurrencyID().trim());
                            bundleCXPay.putString("First_name", etCardFirstName.getText().toString());
                            bundleCXPay.putString("Last_name", etCardLastName.getText().toString());
                            bundleCXPay.putString("Address1", etAddress.getText().toString());
                            bundleCXPay.putString("City", etCity.getText().toString());
                            bundleCXPay.putString("Country", currentCountry.getDescription());
                            bundleCXPay.putString("State", etState.getText().toString());
                            bundleCXPay.putString("ZipCode", etZipCode.getText().toString());
                            bundleCXPay.putString("Phone", etPhone.getText().toString());
                            bundleCXPay.putString("Email", etEmail.getText().toString());
                            bundleCXPay.putString("Cc_number", card.getNumber());
                            bundleCXPay.putString("Cvv", card.getCvv());
                            // Joins month and year, e.g. "07" and "26" give "0726".
                            bundleCXPay.putString("Cc_exp", card.getMonth() + card.getYear());
                            bundleCXPay.putString("EmailFromLogin", guest.getEmail());
                            bundleCXPay.putString("AccountID", acc);
                            bundleCXPay.putString("PeopleFDeskID", fdeskId);
                            bundleCXPay.putString("PlaceID", activity.currentStay.getFkPlaceID());
                            bundleCXPay.putString("TrxTypeID", activity.currentStay.getFkTrxTypeID());
                            bundleCXPay.putString("TrxDate", trxDate);
                            // Passes the float amount, not moneyAux, to SarTrxCallback, which
                            // sends it on to the gateway payment.
                            activity.serviceWmExecProcedure.spAddCcPayment(params, new SarTrxCallback(Payment_Fragment.this, guest, dollar));
                        }else{
                            activity.serviceWmPaymentCC.sendPayment(getActivity(), card, moneyAux, activity.currentStay, guest.getEmail(), Payment_Fragment.this, fdeskId);
                        }

                    }


                }
            }

        });


        // The "preauth" argument holds a PreAuthorization as JSON. setCard runs here, before
        // twCard is attached further down, so the filled card number is neither reformatted nor
        // checked.
        if(getArguments() != null && getArguments().getString("preauth") != null){

            Gson gson = new Gson();
            preCard = gson.fromJson(getArguments().getString("preauth"),PreAuthorization.class);

            if(preCard != null){
                setCard(preCard);
            }

        }


        // Starts in full-payment mode, with the amount field locked and filled with the balance.
        disabledView(etAmount);
        setTotal();

        // Must be created before fillCountryList and before any apply click, because both call
        // loading.show().
        loading = new ProgresDialog_Creator().showLoadingdialog(getActivity(),getString(R.string.payment_loading));

        // Adds a dash after each group of four digits and checks the card once all 16 digits are typed
        twCard =  new TextWatcher() {

            private static final char space = ' ';
            public Boolean change = true;


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Records whether the text ended in a dash before this edit, and if so the next
                // afterTextChanged is skipped. Deleting from "1234-" leaves "1234". Without the
                // skip, the dash would be added straight back and could not be erased.
                String str = s.toString();
                if (!str.equals(""))
                {
                    char c = s.charAt(s.length() -1);
                    if (c == '-')
                    {
                        change = false;
                    }
                    else {
                        change = true;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                int position = s.length() % 4;
                if(change) {
                    // Counting the dashes already present, lengths 4, 9 and 14 are where the next
                    // dash belongs, e.g. "1234" becomes "1234-". The setText call re-enters this
                    // watcher with length 5, which matches no branch.
                    if(s.length() == 4 || s.length() == 9 || s.length() == 14) {
                        etCardNumber.setText(s + "-");
                        etCardNumber.setSelection(etCardNumber.getText().length());
                    } else if(s.length() == 19){
                        Card card = new Card();
                        card.setNumber(s.toString().replace("-",""));
                        activity.serviceWmGetCCExchangeVwPCI.checkCard(activity, card, activity.currentStay, Payment_Fragment.this);
                    }else if(s.length() == 0){
                        btPaymentUSD.setBackground(getActivity().getResources().getDrawable(R.drawable.shapes));
                        btPaymentMXM.setBackground(getActivity().getResources().getDrawable(R.drawable.shapes));

                        btPaymentMXM.setEnabled(false);
                        btPaymentUSD.setEnabled(false);
                    }
                }else {
                    // Resets the flag so that only the one edit after a dash is skipped.
                    change = true;
                }

            }
        };

        etCardNumber.addTextChangedListener(twCard);

        // initPayment runs after initData, so the currency buttons start disabled and
        // unhighlighted until typeCC enables them.
        initData();
        initPayment();

        fillCountryList();
    }

    private void initData() {
        llPayAmount.setBackground(getResources().getDrawable(R.drawable.background_switch_caribbean));
        llPayCoin.setBackground(getResources().getDrawable(R.drawable.background_switch_caribbean));
        btFullPayment.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btFullPayment.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        btPaymentUSD.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        btPaymentUSD.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btPaymentUSD.setVisibility(View.INVISIBLE);
        llUSDBalance.setVisibility(View.GONE);
        tvUSDExchange.setVisibility(View.GONE);

        llPayCoin.setVisibility(View.GONE);
        tvlblKeysPayLayout.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
        tvPaymentKeys.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
        tvlblBalancePayLayout.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
        tvPaymentForm.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));

        ivDiscover.setVisibility(View.VISIBLE);
        tvlblCCNumber.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        etCardNumber.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));

        tvlblExpiration.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        tvlblMonth.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        etMonth.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));

        tvlblYear.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        etYear.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));

        tvlblCVV.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        etCvv.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));

        tvlblAmount.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));

    }

    /**
     * Highlights the full-payment button, locks the amount field and refills it with the whole
     * balance through setTotal.
     */
    private void fullPayment(){
        btFullPayment.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btPartialPayment.setBackground(null);
        btFullPayment.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        btPartialPayment.setTextColor(getResources().getColor(R.color.colorAccent));
        disabledView(etAmount);
        setTotal();
    }

    /**
     * Calls disabledView and then clearTotal, which enables the field again. The result is an
     * editable amount that keeps its current value.
     */
    private void partialPayment(){
        btPartialPayment.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btFullPayment.setBackground(null);
        btPartialPayment.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        btFullPayment.setTextColor(getResources().getColor(R.color.colorAccent));
        disabledView(etAmount);
        clearTotal();
    }

    /**
     * Highlights USD and refills the amount through setTotal. paymentMXM does the same for the
     * other button, and both leave paymentUsd at "1".
     */
    private void paymentUSD(){
        btPaymentUSD.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btPaymentMXM.setBackground(null);
        btPaymentUSD.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        btPaymentMXM.setTextColor(getResources().getColor(R.color.colorAccent));
        paymentUsd = "1";
        setTotal();
    }

    private void paymentMXM(){
        btPaymentMXM.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btPaymentUSD.setBackground(null);
        btPaymentMXM.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        btPaymentUSD.setTextColor(getResources().getColor(R.color.colorAccent));
        paymentUsd = "1";
        setTotal();
    }

    /**
     * The amount is always required. Card fields are required only while etCardNumber is visible,
     * and billing fields only while tvlblFirstName is visible. Any empty required field makes the
     * result false.
     */
    public Boolean checkFields(){
        Boolean ok = true;
        if(etAmount.getText().toString().isEmpty()||(etCardNumber.getVisibility() == View.VISIBLE && (etCardNumber.getText().toString().isEmpty() || etCvv.getText().toString().isEmpty() || etYear.getText().toString().isEmpty() || etMonth.getText().toString().isEmpty()))){
            ok = false;
        }

        if(tvlblFirstName.getVisibility() == View.VISIBLE && (etCardFirstName.getText().toString().isEmpty() || etCardLastName.getText().toString().isEmpty() || etAddress.getText().toString().isEmpty() || etCity.getText().toString().isEmpty() || etCountry.getText().toString().isEmpty() || etState.getText().toString().isEmpty() || etZipCode.getText().toString().isEmpty() || etPhone.getText().toString().isEmpty() || etEmail.getText().toString().isEmpty())) {
            ok = false;
        }

        return ok;
    }

    /**
     * Rejects a keystroke when the text before it does not fit the pattern. Because the pattern
     * checks dest, the current text, rather than the result, each limit is one below the given
     * count. With (20, 2), "12.3" still matches, so one more digit gives "12.34", and after that
     * every insertion is refused. Deletions still work, since returning "" for an empty
     * replacement changes nothing. Returning null keeps the typed text.
     */
    public class DecimalDigitsInputFilter implements InputFilter {

        Pattern mPattern;

        public DecimalDigitsInputFilter(int digitsBeforeZero,int digitsAfterZero) {
            // The "||" leaves an empty alternative, so an empty field matches, and "(\\.)?" lets a
            // lone dot through.
            mPattern=Pattern.compile("[0-9]{0," + (digitsBeforeZero-1) + "}+((\\.[0-9]{0," + (digitsAfterZero-1) + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher=mPattern.matcher(dest);
            if(!matcher.matches()){
                return "";
            }
            return null;
        }

    }

    @Override
    public void onPaymentDone(String msg) {
        loading.dismiss();
        Utils.sendFirebase(getActivity(),"Account Payment Successful","add_payment_info");
                new Confirm_Cretator().showConfirmAlert(getActivity(), "Payment", getResources().getString(R.string.paymentdone) + " " + msg, new IConfirm_Creator() {
            @Override
            public void onOk(AlertDialog alert) {
                alert.dismiss();
                if(preCard != null)
                {
                    sharedPreferences.edit().putString("ynPreAuth", "0").apply();
                }

                getFragmentManager().popBackStack("Payment_Fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            @Override
            public void onAccept(AlertDialog alert) {

            }

            @Override
            public void onDecline(AlertDialog alert) {

            }
        });
    }

    /**
     * Shows the failure text with the service's message between << and >>, and leaves the form as
     * it was so the guest can retry.
     */
    @Override
    public void onPaymentFail(String msg) {
        loading.dismiss();
        new Confirm_Cretator().showConfirmAlert(getActivity(), "Payment", getResources().getString(R.string.payment_CreditCard_Failed) + "\n<<"+msg+">>", new IConfirm_Creator() {
            @Override
            public void onOk(AlertDialog alert) {
                alert.dismiss();
            }

            @Override
            public void onAccept(AlertDialog alert) {

            }

            @Override
            public void onDecline(AlertDialog alert) {

            }
        });
    }

    @Override
    public void typeCC(String type) {
        if(type.contains("MXN")){
            btPaymentMXM.callOnClick();
            initPayment();
        }else{
            initData();
            btPaymentUSD.callOnClick();
            btPaymentMXM.setEnabled(true);
            btPaymentUSD.setEnabled(true);
        }
    }


    /**
     * Expects getExpDate to have at least four characters in MMYY order, e.g. "0726" gives month
     * "07" and year "26". The CVV is shown masked, and the card fields and the currency and
     * partial buttons are locked.
     */
    public void setCard(PreAuthorization card){

        etMonth.setText(card.getExpDate().substring(0,2));
        etYear.setText(card.getExpDate().substring(2,4));
        etCardNumber.setText(card.getCcNumber());
        etCvv.setText("****");

        disabledView(etMonth);
        disabledView(etCardNumber);
        disabledView(etYear);
        disabledView(etCvv);
        disabledView(btPartialPayment);
        disabledView(btPaymentMXM);
        disabledView(btPaymentUSD);

        // The amount is the balance less the pre-authorized amount, e.g. 1500 - 500 = 1000.00.
        // When that is exactly 0, the full total is shown instead.
        float mon = Float.parseFloat(strMoney) - Float.parseFloat(card.getAmount());
        float monTot = Float.parseFloat(strMoneyTotal);
        if (mon != 0)
        {
            etAmount.setText(String.format(Locale.US, "%.2f",mon));
        }
        else
        {
            etAmount.setText(String.format(Locale.US, "%.2f",monTot));
        }


    }

    /**
     * Only ImageViews are also hidden. Other views, including Buttons and EditTexts, just stop
     * taking input.
     */
    public void disabledView(View view){
        if(view instanceof ImageView){
            view.setVisibility(View.INVISIBLE);
        }
        view.setEnabled(false);
    }

    /**
     * With paymentUsd "1", the amount shows strMoney, or strMoneyTotal when strMoney is "0.00".
     * Otherwise it shows usdConver. With a pre-authorization, a total above its amount is capped
     * to that amount, e.g. a total of 1500 and a pre-auth of 500 give 500.00. strMoneyTotal must
     * parse, or the first line throws.
     */
    public void setTotal(){
        Float cantidadTotal = Float.parseFloat(strMoneyTotal);
        if(paymentUsd.equals("1")){
            if (!strMoney.equals("0.00")) {
                etAmount.setText(String.format(Locale.US, "%.2f",Float.parseFloat(strMoney)));
            }
            else {
                etAmount.setText(String.format(Locale.US, "%.2f",Float.parseFloat(strMoneyTotal)));
            }
        }else
        {
            etAmount.setText(String.format(Locale.US, "%.2f",usdConver));
        }
        etAmount.setSelection(etAmount.getText().toString().length());

        if (preCard != null)
        {
            if (cantidadTotal > Float.parseFloat(preCard.getAmount()))
            {
                etAmount.setText(String.format(Locale.US, "%.2f",Float.parseFloat(preCard.getAmount())));
            }
        }

    }

    /**
     * Enables the amount field and keeps whatever it already holds, so a partial payment starts
     * from the current value.
     */
    public void clearTotal(){
        etAmount.setEnabled(true);
        etAmount.setSelection(etAmount.getText().toString().length());
    }


    @Override
    public void getListTransaction(List<Transaction> transactions, List<People> peoples,List<ResortCredits> resortCredits) {

        float total = 0;

        for(Transaction trx : transactions){
            if (trx.getAmount() != null) {
                total += Float.parseFloat(trx.getAmount());
            }
        }
        // Snaps float residue to zero, e.g. -0.004 becomes 0, so a settled account shows 0.00
        // instead of -0.00.
        total = (Math.abs(total) < 0.01?0:total);

        // e.g. 2000 / 20 = 100 at the stored rate; with no stored rate usdConver keeps its value.
        if (!strUSDExchange.equals(""))
            usdConver = total / Float.parseFloat(strUSDExchange);

        tvPaymentBalance.setText(String.format(getResources().getString(R.string.MoneySign) + "%.2f",total));
        tvPaymentMoneyChange.setText(String.format(getResources().getString(R.string.MoneySign) + "%.2f",usdConver));

        strMoney = Float.toString(total);
        strMoneyTotal = Float.toString(total);

        setTotal();

    }

    /**
     * Disables and unhighlights both currency buttons. typeCC is what enables them again.
     */
    private void initPayment(){
        btPaymentMXM.setEnabled(false);
        btPaymentUSD.setEnabled(false);
        btPaymentMXM.setBackground(null);
        btPaymentUSD.setBackground(null);
        btPaymentMXM.setTextColor(getResources().getColor(R.color.colorAccent));
        btPaymentUSD.setTextColor(getResources().getColor(R.color.colorAccent));
        llPayCoin.setBackgroundResource(R.drawable.shapes);
    }


    /**
     * Shows the spinner until GetCountries or onGetCountriesFail dismisses it.
     */
    private void fillCountryList(){
        loading.show();
        activity.serviceWmExecProcedure.spGetCmbCountryForApp(getActivity(), currentCountry, this);
    }


    /**
     * Opens a full-screen dialog with no title that lists the countries. Touching outside does not
     * close it; picking a row stores that Country, shows its description in etCountry and closes
     * the dialog.
     */
    private void showCountries(){
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_fragment_select_country);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(false);
        RecyclerView video = dialog.findViewById(R.id.rvCountries);
        TextView tvCountryTitle = dialog.findViewById(R.id.tvCountryTitle);
        tvCountryTitle.setText(getString(R.string.payment_SelectCountry_Dialog));
        tvCountryTitle.setBackgroundColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        video.setHasFixedSize(true);
        video.setLayoutManager(new LinearLayoutManager(getActivity()));
        video.setAdapter(new Country_Adapter(getActivity(), countries, new IOnCountryClick() {
            @Override
            public void onCountryClick(Country country) {
                currentCountry = country;
                etCountry.setText(country.getDescription());
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    @Override
    public void GetCountries(List<Country> countries) {
        loading.dismiss();
        this.countries = countries;
    }

    @Override
    public void onDetailError(String menssage) {

    }

    @Override
    public void onGetCountriesFail(String message) {
        loading.dismiss();
    }


    @Override
    public void onResume() {
        // Requests the account again on every resume so the balance stays current. On first show
        // this repeats the request already made in onActivityCreated.
        activity.serviceWmExecProcedure.spGetGuestAccount(getActivity(), this, Utils.getPersonalID(sharedPreferences), activity.currentStay.getStayInfoID(),"0");
        super.onResume();
    }
}
