/*
 * Shows a guest the transfer offer for their current stay, lets them choose round trip or one way
 * and private or shared, and then moves on to payment. onActivityCreated reads the stay rows from
 * mCursor and requests both the stay's people list and the hotel catalog. Whichever of those two
 * replies arrives last calls requestPrices, and the price reply fills the four price fields and
 * calls calcula to show the amount. The toggle buttons update mRoundTrip and mPrivate and
 * recompute the amount through setPrimary. The edit and payment screens return through
 * onActivityResult: edited stay data reloads the catalog and prices, and a successful payment pops
 * the back stack.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Node;

import qualelor.royalresortsguest.Activities.Creators.ProgresDialog_Creator;
import qualelor.royalresortsguest.Data.BaseHelper;
import qualelor.royalresortsguest.Models.ConfirmReserve;
import qualelor.royalresortsguest.Models.Response.AgeRange;
import qualelor.royalresortsguest.Models.Response.GuestAge;
import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.Models.Response.PeopleStay;
import qualelor.royalresortsguest.Models.Response.Stay;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;
import qualelor.royalresortsguest.Services.ServiceWmGetCalagoHoteles;
import qualelor.royalresortsguest.Services.ServiceWmGetCatalogItemsVtm;
import qualelor.royalresortsguest.Services.interfaces.IOnGetCalagoHoteles;
import qualelor.royalresortsguest.Services.interfaces.IOnGetCatalogItemsVtm;
import qualelor.royalresortsguest.Services.interfaces.IStayPeopleService;
import qualelor.royalresortsguest.Utilities.QualeLorApplication;
import qualelor.royalresortsguest.Utilities.Utils;

/**
 * Implements IStayPeopleService so that it can be passed as the callback that receives the stay's
 * people list.
 */
public class CreateTransfersFragmentWelcome extends Fragment implements IStayPeopleService{
    /**
     * Both services are filled by the injection in onCreateView, so they stay null until that has
     * run.
     */
    @Inject
   public ServiceWmGetCalagoHoteles serviceWmGetCalagoHoteles;

    @Inject
    public ServiceWmGetCatalogItemsVtm serviceWmGetCatalogItemsVtm;

    /**
     * The view fields are assigned by ButterKnife.bind in onCreateView and cleared by the binder's
     * unbind. They are package-private because the binder writes them directly.
     */
    TextView lblDear;

    TextView lbldearSorry;

    TextView lblTranfersTo;

    Button btnOneway;

    Button btnRoundTrip;

    LinearLayout llRoundInfo;

    Button btnShared;

    Button btnPrivate;

    LinearLayout llPrivateInfo;

    TextView lblAmount;

    Button btnContinueReserv;

    TextView lblEdit;

    /**
     * Must be set by the caller before onActivityCreated, which walks all of its rows; this class
     * never assigns it.
     */
    public Cursor mCursor;
    Main_Controller_Activity activity;

    ConfirmReserve confirmReserve;
    private PeopleStay person;
    private Stay stay;
    private Login guest;
    /**
     * Head count held as a string for the price request and the bundles. It is null until
     * getSayPeopleList or an edit result sets it, and price requests wait for it.
     */
    private String iNumPeople;
    String mConfirmationCode;
    String mStayInfoID;
    String UnitCode;
    public boolean ynReadOnly = false;
    Resources res;

    static final int EDIT_REQUEST = 1;  // The request code
    static final int PICK_PAY = 2;  // The request code

    String mArrivalDate;
    String mDepartureDate;
    String mPropertyName;
    String mPropertyName2;
    private String mPropertyID;
    private String mPropertyID2;

    String CurrentLang;
    float brilloOriginal;
    private Dialog loading;
    /**
     * Rows from the latest catalog replies: mTarifas comes from the price reply, and mHoteles and
     * mTransferType come from the hotel reply. Each new reply replaces its array.
     */
    private JSONArray mTarifas;
    private JSONArray mHoteles;
    private JSONArray mTransferType;
    /**
     * Current selection. It starts at round trip and private, but calcula overwrites both flags on
     * every price load.
     */
    private Boolean mRoundTrip = true;
    private Boolean mPrivate = true;
    /**
     * Set when the price list contains an R.T. MIX row, which locks the choice to round trip.
     */
    private Boolean ynRTMIX = false;
    /**
     * Arrival and departure hotel codes and IDs. They stay at their defaults until the first
     * matching hotel reply or an edit result fills them.
     */
    private String mHotelesCode = "";
    private String mHotelesCode2 = "";
    private String pkHotelID = "0";
    private String pkHotelID2 = "0";
    /**
     * Transfer type IDs taken from the hotel reply's third part and sent as ServiceID. They stay
     * at "0" if no ONEWAY or ROUNDTRIP row arrives.
     */
    private String mRoundTripID = "0";
    private String mOneWayID = "0";
    /**
     * One pkItemVariantID per price option. ItemVariantID holds whichever one matches the
     * selection when Continue is pressed.
     */
    String ItemVariantID;
    String ItemVariantIDOneWayPrivate;
    String ItemVariantIDOneWayShare;
    String ItemVariantIDRoundTripPrivate;
    String ItemVariantIDRoundTripShare;
    /**
     * Lets only the first matching hotel row of the first OK reply set the hotel fields. Later
     * reloads keep the codes chosen on the edit screen.
     */
    private Boolean ynSearchInitial = true;
    /**
     * Set once an OK hotel reply has been parsed. Together with iNumPeople it decides which of the
     * two callbacks starts requestPrices.
     */
    private boolean ynCatalogReady = false;

    /**
     * Mode values. mModeInit is the mode the fragment was opened with, while mMode can be replaced
     * by an edit result. In change-date mode a price load opens the edit screen, and a paid
     * reservation pops one extra screen.
     */
    public static final String mDefault = "0";
    public static final String mChangeDate = "1";
    public String mModeInit = mDefault;
    public String mMode = mDefault;

    /**
     * Prices in USD per option, reset to 0 before each price list is read. sTotalAMount is both
     * the amount shown and the amount passed on, and Continue does nothing while it is 0 or less.
     */
    Double sRoundTrip = 0.0;
    Double sOneWay = 0.0;
    Double sRoundTripShare = 0.0;
    Double sOneWayShare = 0.0;
    Double sTotalAMount = 0.0;

    /**
     * Handles the hotel catalog reply, a string of JSON arrays joined by &SEP&. Part 0 holds the
     * status row, part 1 the hotels and part 2 the transfer types.
     */
    IOnGetCalagoHoteles iOnGetCalagoHoteles = new IOnGetCalagoHoteles() {
        @Override
        public void onGetCalagoHotelesSuccess(Node calagoHoteles) {
            String sResultWS = "";
            String[] parts = calagoHoteles.getNodeValue().split("&SEP&");
            String s = parts[0];
            String p = "";
            String r = "";
            try {
                p = parts[1];
                r = parts[2];
                // without a fourth part the hotel list falls back to the first part
                String extra = parts[3];
            } catch (Exception e){
                p = parts[0];
                e.printStackTrace();
            }
            StringBuilder contra = new StringBuilder();
            StringBuilder mesa = new StringBuilder();
            StringBuilder hotel = new StringBuilder();
            try {
                // Each part is a bare JSON array, so it is wrapped as the rows member of an object
                // before parsing; for example [{...}] becomes {"rows" :[{...}] }.
                mesa.append("{\"rows\" :" + s + " }");
                contra.append("{\"rows\" :" + p + " }");
                hotel.append("{\"rows\" :" + r + " }");


                JSONObject jsonResponseHotel = new JSONObject(hotel.toString());
                mTransferType = jsonResponseHotel.optJSONArray("rows");

                JSONObject jsonResponseContra = new JSONObject(contra.toString());
                JSONArray jsonArrayHoteles = jsonResponseContra.optJSONArray("rows");
                mHoteles = jsonArrayHoteles;

                JSONObject statusJson = new JSONObject(mesa.toString());
                JSONArray jsonArrayMesa = statusJson.optJSONArray("rows");
                // The status is read from sResult only when the first row has an iResult key.
                // Otherwise sResultWS stays empty and the reply is treated as an error.
                if (jsonArrayMesa.getJSONObject(0).has("iResult")) {
                    sResultWS = (jsonArrayMesa.getJSONObject(0).get("sResult")).toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (sResultWS.equals("OK")) {
                try {
                    // Hotels are matched on PropertyID against the stay's property. While
                    // ynSearchInitial is true, the first match sets both the arrival and the
                    // departure hotel to that same hotel.
                    for (int i = 0; i < mHoteles.length(); i++) {
                        if (mHoteles.getJSONObject(i).getString("PropertyID").equals(mPropertyID)) {
                            String Hotelcode = mHoteles.getJSONObject(i).getString("sHotelCode");
                            if (ynSearchInitial) {
                                pkHotelID = mHoteles.getJSONObject(i).getString("pkHotelID");
                                pkHotelID2 = mHoteles.getJSONObject(i).getString("pkHotelID");
                                mHotelesCode2 = mHoteles.getJSONObject(i).getString("sHotelCode");
                                mHotelesCode = Hotelcode;
                                ynSearchInitial = false;
                            }
                        }
                    }
                    // When several rows share a class code, the last one wins.
                    for (int i = 0; i < mTransferType.length(); i++) {
                        if (mTransferType.getJSONObject(i).getString("ItemClassCode").equals("ONEWAY")) {
                            mOneWayID = mTransferType.getJSONObject(i).getString("pkTransferTypeID");
                        }
                        if (mTransferType.getJSONObject(i).getString("ItemClassCode").equals("ROUNDTRIP")) {
                            mRoundTripID = mTransferType.getJSONObject(i).getString("pkTransferTypeID");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Prices are requested once the head count is known. Until then getSayPeopleList
                // requests them when the people list arrives.
                ynCatalogReady = true;
                if (iNumPeople != null) {
                    requestPrices();
                }
            } else {
                // Any status other than OK closes the loading dialog and leaves the screen once OK
                // is tapped.
                loading.dismiss();
                AlertDialog.Builder errorBuilder = new AlertDialog.Builder(getContext());
                errorBuilder.setMessage("ERROR");
                errorBuilder.setCancelable(false);
                errorBuilder.setPositiveButton("OK", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        activity.onBackPressed();
                    }
                });
                errorBuilder.create().show();
            }
        }

        // A failed call also closes the loading dialog and leaves the screen after the message is
        // acknowledged.
        @Override
        public void onGetCalagoHotelesFailed() {
            loading.dismiss();
            AlertDialog.Builder errorBuilder = new AlertDialog.Builder(getContext());
            errorBuilder.setMessage(R.string.RR_Rewards_FailedPayment);
            errorBuilder.setCancelable(false);
            errorBuilder.setPositiveButton("OK", new AlertDialog.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    activity.onBackPressed();
                }
            });
            errorBuilder.create().show();
        }
    };


    /**
     * Handles the price reply, where part 0 is the status row and part 1 the price rows. With only
     * one part, the price rows are read from part 0.
     */
    IOnGetCatalogItemsVtm iOnGetCatalogItemsVtm = new IOnGetCatalogItemsVtm() {
        @Override
        public void onGetCatalogItemsVtmSuccess(Node result) {
            String sResultWS = "";
            String[] parts = result.getNodeValue().split("&SEP&");
            String s = parts[0];
            String p = "";
            try {
                p = parts[1];
            } catch (Exception e){
                p = parts[0];
                e.printStackTrace();
            }
            StringBuilder contra = new StringBuilder();
            StringBuilder mesa = new StringBuilder();
            try {
                mesa.append("{\"rows\" :" + s + " }");
                contra.append("{\"rows\" :" + p + " }");
                JSONObject jsonResponseContra = new JSONObject(contra.toString());
                JSONArray jsonArrayTarifas = jsonResponseContra.optJSONArray("rows");
                mTarifas = jsonArrayTarifas;
                JSONObject statusJson = new JSONObject(mesa.toString());
                JSONArray jsonArrayMesa = statusJson.optJSONArray("rows");
                if (jsonArrayMesa.getJSONObject(0).has("iResult")) {
                    sResultWS = (jsonArrayMesa.getJSONObject(0).get("sResult")).toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (sResultWS.equals("OK")) {
                try {
                    sRoundTrip = 0.0;
                    sRoundTripShare = 0.0;
                    sOneWay = 0.0;
                    sOneWayShare = 0.0;
                    ynRTMIX = false;
                    for (int i = 0; i < mTarifas.length(); i++) {
                        // Each row is routed by ItemClassCode and ItemTypeCode, and any type other
                        // than PRIVATE counts as shared. For example, a ONEWAY row of another type
                        // sets sOneWayShare and ItemVariantIDOneWayShare.
                        if (mTarifas.getJSONObject(i).getString("ItemClassCode").equals("ROUNDTRIP")) {
                            if (mTarifas.getJSONObject(i).getString("ItemTypeCode").equals("PRIVATE")) {
                                sRoundTrip = mTarifas.getJSONObject(i).getDouble("TotalPriceUSD");
                                ItemVariantIDRoundTripPrivate = mTarifas.getJSONObject(i).getString("pkItemVariantID");
                            } else {
                                sRoundTripShare = mTarifas.getJSONObject(i).getDouble("TotalPriceUSD");
                                ItemVariantIDRoundTripShare = mTarifas.getJSONObject(i).getString("pkItemVariantID");
                            }
                        }
                        if (mTarifas.getJSONObject(i).getString("ItemClassCode").equals("ONEWAY")) {
                            if (mTarifas.getJSONObject(i).getString("ItemTypeCode").equals("PRIVATE")) {
                                sOneWay = mTarifas.getJSONObject(i).getDouble("TotalPriceUSD");
                                ItemVariantIDOneWayPrivate = mTarifas.getJSONObject(i).getString("pkItemVariantID");
                            } else {
                                sOneWayShare = mTarifas.getJSONObject(i).getDouble("TotalPriceUSD");
                                ItemVariantIDOneWayShare = mTarifas.getJSONObject(i).getString("pkItemVariantID");
                            }
                        }
                        // An R.T. MIX row overwrites the round-trip prices and variants, and it
                        // forces mRoundTrip so that the following calcula shows a round-trip
                        // amount.
                        if (mTarifas.getJSONObject(i).getString("ItemClassCode").equals("R.T. MIX")) {
                            if (mTarifas.getJSONObject(i).getString("ItemTypeCode").equals("PRIVATE")) {
                                sRoundTrip = mTarifas.getJSONObject(i).getDouble("TotalPriceUSD");
                                ItemVariantIDRoundTripPrivate = mTarifas.getJSONObject(i).getString("pkItemVariantID");
                            } else {
                                sRoundTripShare = mTarifas.getJSONObject(i).getDouble("TotalPriceUSD");
                                ItemVariantIDRoundTripShare = mTarifas.getJSONObject(i).getString("pkItemVariantID");
                            }
                            ynRTMIX = true;
                            mRoundTrip = true;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Preselects the cheaper round-trip option, and ties go to shared. For example,
                // sRoundTrip 120 and sRoundTripShare 80 gives 120 < 80 false, so shared is chosen;
                // with round trip selected, the amount shown is 80.00.
                if (sRoundTrip < sRoundTripShare) {
                    calcula(mRoundTrip, true, true);
                } else {
                    calcula(mRoundTrip, false, true);
                }
                // In change-date mode the toolbar button is clicked from code, which runs OpenEdit
                // through the listener set in initData.
                if (mMode.equals(mChangeDate)) {
                    activity.btRightToolbar.performClick();
                }
            } else {
                AlertDialog.Builder errorBuilder = new AlertDialog.Builder(getContext());
                errorBuilder.setMessage("ERROR");
                errorBuilder.setCancelable(false);
                errorBuilder.setPositiveButton("OK", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        activity.onBackPressed();
                    }
                });
                errorBuilder.create().show();
            }
            // The loading dialog is closed on both the OK and the error branch.
            loading.dismiss();
        }

        @Override
        public void onGetCatalogItemsVtmFailed() {
            loading.dismiss();
            AlertDialog.Builder errorBuilder = new AlertDialog.Builder(getContext());
            errorBuilder.setMessage(R.string.RR_Rewards_FailedPayment);
            errorBuilder.setCancelable(false);
            errorBuilder.setPositiveButton("OK", new AlertDialog.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    activity.onBackPressed();
                }
            });
            errorBuilder.create().show();
        }
    };

    /**
     * Fields are copied to finals first, so the request uses the values at call time even if they
     * change during the one-second wait. The call runs on a new thread, and an exception from
     * sleep or from the call ends the thread without any callback.
     */
    private void requestPrices() {
        final String numPeople = iNumPeople;
        final String hotelCode = mHotelesCode;
        final String hotelCode2 = mHotelesCode2;
        final String lang = CurrentLang;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    serviceWmGetCatalogItemsVtm.GetCatalogItemsVtm(lang, "", "", "0", "", hotelCode, hotelCode2, numPeople, "", "", "", "", "POS", iOnGetCatalogItemsVtm);
                }catch (Exception e){

                }
            }
        }).start();
    }

    /**
     * Picks the price for the given pair: round trip and private gives sRoundTrip, round trip and
     * shared gives sRoundTripShare, one way and private gives sOneWay, and one way and shared
     * gives sOneWayShare. ynLoad is true only after a price load; then it also sets which switches
     * are enabled and which of private or shared is highlighted.
     */
    private void calcula(boolean ynRoundTrip, boolean ynPrivate, boolean ynLoad) {
        Double sTotal = 0.0;
        if (ynRoundTrip) {
            if (ynPrivate) {
                sTotal = sRoundTrip;
            } else {
                sTotal = sRoundTripShare;
            }
        } else {
            if (ynPrivate) {
                sTotal = sOneWay;
            } else {
                sTotal = sOneWayShare;
            }
        }

        // The flags are stored before the ynLoad block because setPrimary inside that block calls
        // calcula again with these fields and ynLoad false, which stops the nesting after one
        // level.
        mPrivate = ynPrivate;
        mRoundTrip = ynRoundTrip;
        if (ynLoad) {
            // With an R.T. MIX price only round trip stays enabled and highlighted.
            // setPrimaryNoCalculate is used here so that the highlight does not start another
            // calculation.
            if (!ynRTMIX) {
                llRoundInfo.setEnabled(true);
                btnRoundTrip.setEnabled(true);
                btnOneway.setEnabled(true);
            } else {
                llRoundInfo.setEnabled(false);
                setPrimaryNoCalculate(btnRoundTrip, btnOneway);
                btnRoundTrip.setEnabled(true);
                btnOneway.setEnabled(false);
            }
            // Uses the same comparison as the price callback, so the highlighted button matches
            // the ynPrivate passed from there.
            if (sRoundTrip < sRoundTripShare) {
                setPrimary(btnPrivate, btnShared);
            } else {
                setPrimary(btnShared, btnPrivate);
            }
        }
        sTotalAMount = sTotal;
        // %.2f rounds to two decimals in the default locale, so 80.5 shows as 80.50, or as 80,50
        // where the locale uses a decimal comma. The result fills the lblAmount resource pattern.
        String msgAmount = String.format(res.getString(R.string.lblAmount), String.format("%.2f", sTotal));
        lblAmount.setText(msgAmount);
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "confirm";

    private String mParam1;
    private String mParam2;

    public CreateTransfersFragmentWelcome() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to happen before onActivityCreated, which calls the injected hotel
        // service. bind then fills the view fields that initData and the listeners use.
        View view = inflater.inflate(R.layout.activity_create_transfers_welcome, container, false);
        ((QualeLorApplication) getActivity().getApplication()).getAppcomponent().inject(this);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onError() {

    }

    /**
     * Receives the stay's people list, shares the lists with the activity and uses the list size
     * as the head count. It runs once per cursor row, and each call made after the catalog is
     * ready starts another price request.
     */
    @Override
    public void getSayPeopleList(List<PeopleStay> peopleStays, List<GuestAge> guestAges, List<AgeRange> ageRanges) {
        activity.peopleStayList = peopleStays;
        activity.guestAgeList = guestAges;
        activity.ageRangeList = ageRanges;
        iNumPeople = String.valueOf(activity.peopleStayList.size());
        String msgQuest = String.format(res.getString(R.string.lbltransfermsg), String.valueOf(activity.peopleStayList.size()));
        lblTranfersTo.setText(msgQuest);
        if (ynCatalogReady) {
            requestPrices();
        }
    }

    /**
     * Order matters here: activity must be set before initData uses its toolbar, and res must be
     * set before the people request, whose callback formats text with it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = (Main_Controller_Activity) this.getActivity();
        initData();

        // Makes sure the local database exists. An IOException is only printed, and setup
        // continues.
        BaseHelper baseHelper = new BaseHelper(getContext(), Utils.DATABASENAME, null, 1);

        try {
            baseHelper.createDataBase();
        } catch (IOException e) {

            e.printStackTrace();
        }

        // Stays up until a catalog or price callback dismisses it.
        loading = new ProgresDialog_Creator().showLoadingdialog(getActivity(), getResources().getString(R.string.lblwaitVTM));
        loading.show();

        stay = activity.currentStay;
        Gson gson = new Gson();
        // The guest record is stored as JSON under the key guest. It must be present, because its
        // first name is read right after parsing.
        String guestStr = getActivity().getSharedPreferences(Utils.preferenceKey(getActivity()), Context.MODE_PRIVATE).getString("guest", "");
        guest = gson.fromJson(guestStr, Login.class);
        res = getResources();
        String msgDear = String.format(res.getString(R.string.lblThanksDaer), guest.getFirstName());
        String msgDearSorry = "";
        // Each row overwrites the stay fields, so with several rows the last one is kept, and each
        // row starts its own people request.
        if (mCursor.moveToFirst()) {
            do {
                int mArrivalDateColumnIndex = mCursor.getColumnIndex("ArrivalDate");
                mArrivalDate = mCursor.getString(mArrivalDateColumnIndex);
                int mDepartureDateColumnIndex = mCursor.getColumnIndex("DepartureDate");
                mDepartureDate = mCursor.getString(mDepartureDateColumnIndex);
                int mPropertyNameIndex = mCursor.getColumnIndex("PropertyName");
                mPropertyName = mCursor.getString(mPropertyNameIndex);
                mPropertyName2 = mCursor.getString(mPropertyNameIndex);
                int mConfirmationCodeIndex = mCursor.getColumnIndex("ConfirmationCode");
                mConfirmationCode = mCursor.getString(mConfirmationCodeIndex);

                msgDearSorry = String.format(res.getString(R.string.lblSorry), mConfirmationCode, mArrivalDate, mDepartureDate, mPropertyName);

                int mStayInfoIDIndex = mCursor.getColumnIndex("StayInfoID");
                mStayInfoID = mCursor.getString(mStayInfoIDIndex);
                int mUnitCodeColumnIndex = mCursor.getColumnIndex("UnitCode");
                UnitCode = mCursor.getString(mUnitCodeColumnIndex);

                ServiceWmExecProcedure serviceWmExecProcedure = activity.serviceWmExecProcedure;
                serviceWmExecProcedure.spGetAppStayPeople(activity, Utils.getPersonalID(activity.sharedPreferences), mStayInfoID, this);

                int mPropertyIDColumnIndex = mCursor.getColumnIndex("fkPropertyID");
                mPropertyID = mCursor.getString(mPropertyIDColumnIndex);
                // The departure property starts equal to the arrival property; only an edit result
                // can make them differ.
                mPropertyID2 = mPropertyID;
            } while (mCursor.moveToNext());
        }
        // The catalog language is ESP on Spanish-language devices and ENG for any other language.
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("es")) {
            CurrentLang = "ESP";
        } else {
            CurrentLang = "ENG";
        }
        // Its reply fills the hotel fields and then requests prices if the people list has already
        // arrived.
        this.serviceWmGetCalagoHoteles.GetCalagoHoteles(CurrentLang, "1", "", "", "", "", "POS", iOnGetCalagoHoteles);

        Spanned result = HtmlCompat.fromHtml(msgDear, HtmlCompat.FROM_HTML_MODE_LEGACY);
        lblDear.setText(result);
        String editLabel = String.format(res.getString(R.string.lblChange));
        SpannableString content = new SpannableString(editLabel);
        // Underlines the whole label. Tapping it opens the edit screen, the same as the toolbar
        // button.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        lblEdit.setText(content);

        Spanned resultDearSorry = HtmlCompat.fromHtml(msgDearSorry, HtmlCompat.FROM_HTML_MODE_LEGACY);

        lbldearSorry.setText(resultDearSorry);
        // Each toggle stores its choice and highlights it; setPrimary then recomputes the amount
        // from the stored pair.
        btnRoundTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRoundTrip = true;
                setPrimary(btnRoundTrip, btnOneway);
            }
        });
        btnOneway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRoundTrip = false;
                setPrimary(btnOneway, btnRoundTrip);
            }
        });
        btnPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPrivate = true;
                setPrimary(btnPrivate, btnShared);
            }
        });
        btnShared.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPrivate = false;
                setPrimary(btnShared, btnPrivate);
            }
        });
        lblEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenEdit();
            }
        });
        btnContinueReserv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops here while no price has been loaded for the current choice.
                if (sTotalAMount <= 0) {
                    return;
                }
                Intent intent = new Intent(getContext(), CreateTransfersSubmit.class);
                Bundle bundle = new Bundle();
                bundle.putDouble("mAmount", sTotalAMount);
                bundle.putString("iNumPeople", iNumPeople);
                bundle.putString("mConfirmationCode", mConfirmationCode);
                bundle.putString("mArrivalDate", mArrivalDate);
                bundle.putString("mDepartureDate", mDepartureDate);
                bundle.putString("pkHotelID", pkHotelID);
                bundle.putString("pkHotelID2", pkHotelID2);
                bundle.putString("mHotelesCode", mHotelesCode);
                bundle.putString("mHotelesCode2", mHotelesCode2);
                bundle.putString("UnitCode", UnitCode);
                // The variant ID sent is the one for the current pair, as filled by the last price
                // reply.
                if (mRoundTrip) {
                    if (mPrivate) {
                        ItemVariantID = ItemVariantIDRoundTripPrivate;
                    } else {
                        ItemVariantID = ItemVariantIDRoundTripShare;
                    }
                } else {
                    if (mPrivate) {
                        ItemVariantID = ItemVariantIDOneWayPrivate;
                    } else {
                        ItemVariantID = ItemVariantIDOneWayShare;
                    }
                }
                bundle.putString("ItemVariantID", ItemVariantID);
                if (mRoundTrip) {
                    bundle.putString("ServiceID", mRoundTripID);
                    // Service and service type codes are read from button tags, so each of the
                    // four toggle buttons needs a tag in the layout.
                    bundle.putString("Service", btnRoundTrip.getText().toString());
                    bundle.putString("ServiceCode", btnRoundTrip.getTag().toString());
                } else {
                    bundle.putString("ServiceID", mOneWayID);
                    bundle.putString("Service", btnOneway.getText().toString());
                    bundle.putString("ServiceCode", btnOneway.getTag().toString());
                }
                if (mPrivate) {
                    bundle.putString("ServicetypeCode", btnPrivate.getTag().toString());
                    bundle.putString("Servicetype", btnPrivate.getText().toString());

                } else {
                    bundle.putString("ServicetypeCode", btnShared.getTag().toString());
                    bundle.putString("Servicetype", btnShared.getText().toString());
                }
                bundle.putBoolean("IsPrivate", mPrivate);
                bundle.putBoolean("IsRoundTrip", mRoundTrip);

                String MOBAPP_TRAFROM = "";
                String MOBAPP_TRATO = "";
                String MOBAPP_TRDFROM = "";
                String MOBAPP_TRDTO = "";
                // Service hours are looked up per property: arrival window values come from
                // mPropertyID rows and departure window values from mPropertyID2 rows. A later
                // matching row overrides an earlier one, and values not found are sent as empty
                // strings.
                for (int i = 0; i < activity.serviceVTMHours.size(); i++) {
                    if (activity.serviceVTMHours.get(i).getfkPropertyID().equals(mPropertyID)) {
                        if (activity.serviceVTMHours.get(i).getConcept().equals("MOBAPP_TRAFROM")) {
                            MOBAPP_TRAFROM = activity.serviceVTMHours.get(i).getValDate();
                        }
                        if (activity.serviceVTMHours.get(i).getConcept().equals("MOBAPP_TRATO")) {
                            MOBAPP_TRATO = activity.serviceVTMHours.get(i).getValDate();
                        }
                    }
                    if (activity.serviceVTMHours.get(i).getfkPropertyID().equals(mPropertyID2)) {
                        if (activity.serviceVTMHours.get(i).getConcept().equals("MOBAPP_TRDFROM")) {
                            MOBAPP_TRDFROM = activity.serviceVTMHours.get(i).getValDate();
                        }
                        if (activity.serviceVTMHours.get(i).getConcept().equals("MOBAPP_TRDTO")) {
                            MOBAPP_TRDTO = activity.serviceVTMHours.get(i).getValDate();
                        }
                    }
                }
                bundle.putString("MOBAPP_TRAFROM", MOBAPP_TRAFROM);
                bundle.putString("MOBAPP_TRATO", MOBAPP_TRATO);
                bundle.putString("MOBAPP_TRDFROM", MOBAPP_TRDFROM);
                bundle.putString("MOBAPP_TRDTO", MOBAPP_TRDTO);
                intent.putExtras(bundle);
                // The payment screen's result comes back through onActivityResult with PICK_PAY.
                startActivityForResult(intent, PICK_PAY);
            }
        });
        this.activity.tvTitle.setText(getResources().getString(R.string.msgTransportation));
    }

    /**
     * Highlights round trip and private as the starting state and turns the activity's toolbar
     * button into an edit icon that opens the edit screen. activity must already be set before
     * this runs.
     */
    private void initData() {
        llRoundInfo.setBackground(getResources().getDrawable(R.drawable.background_switch_caribbean));
        btnRoundTrip.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btnRoundTrip.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        llPrivateInfo.setBackground(getResources().getDrawable(R.drawable.background_switch_caribbean));
        btnPrivate.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btnPrivate.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        activity.btRightToolbar.setVisibility(View.VISIBLE);
        activity.btRightToolbar.setEnabled(true);
        Utils.nullColorFilter(activity.btRightToolbar);
        activity.btRightToolbar.setText(null);
        activity.btRightToolbar.setPadding(0, 0, 20, 0);
        activity.btRightToolbar.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                .getDrawable(R.drawable.ic_vtm_edit), null);

        activity.btRightToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenEdit();
            }
        });
    }

    /**
     * Sends the current stay, hotel and selection data to the edit screen. Each hotel row is
     * passed as its JSON string, and the list is empty when no hotel reply has arrived yet.
     */
    private void OpenEdit() {
        Intent intent = new Intent(getContext(), CreateTransfersFragmentEdit.class);
        Bundle b = new Bundle();
        ArrayList<String> myStringArrayList = new ArrayList<>();

        JSONArray jsArray = mHoteles;
        if (jsArray != null) {
            int len = jsArray.length();
            for (int i = 0; i < len; i++) {
                try {
                    myStringArrayList.add(jsArray.get(i).toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        b.putString("mArrivalDate", mArrivalDate);
        b.putString("mDepartureDate", mDepartureDate);
        b.putString("mPropertyName", mPropertyName);
        b.putString("mPropertyName2", mPropertyName2);
        b.putString("mConfirmationCode", mConfirmationCode);
        b.putString("mStayInfoID", mStayInfoID);
        b.putString("UnitCode", UnitCode);
        b.putString("mPropertyID", mPropertyID);
        b.putString("mPropertyID2", mPropertyID2);
        b.putString("SPeople", guest.getFullName());
        b.putString("mMode", mMode);
        b.putString("pkHotelID", pkHotelID);
        b.putString("pkHotelID2", pkHotelID2);
        b.putString("mHotelesCode", mHotelesCode);
        b.putString("mHotelesCode2", mHotelesCode2);
        b.putString("iNumPeople", iNumPeople);
        b.putStringArrayList("mHoteles", myStringArrayList);
        b.putBoolean("mRoundTrip", mRoundTrip);
        intent.putExtras(b);
        startActivityForResult(intent, EDIT_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Check which request we're responding to
        if (requestCode == EDIT_REQUEST) {
            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK) {

                // The edit screen must return every key read below, because each value is
                // converted with toString directly.
                Bundle extras = data.getExtras();
                iNumPeople = extras.get("iNumPeople").toString();

                mArrivalDate = extras.get("mArrivalDate").toString();
                mDepartureDate = extras.get("mDepartureDate").toString();
                mPropertyName = extras.get("mPropertyName").toString();
                mPropertyName2 = extras.get("mPropertyName2").toString();
                mConfirmationCode = extras.get("mConfirmationCode").toString();
                mStayInfoID = extras.get("mStayInfoID").toString();
                mHotelesCode = extras.get("mHotelesCode").toString();
                mHotelesCode2 = extras.get("mHotelesCode2").toString();
                pkHotelID = extras.get("pkHotelID").toString();
                pkHotelID2 = extras.get("pkHotelID2").toString();
                UnitCode = extras.get("UnitCode").toString();
                mPropertyID = extras.get("mPropertyID").toString();
                mPropertyID2 = extras.get("mPropertyID2").toString();
                mMode = extras.get("mMode").toString();

                // Reloads hotels and prices with the edited values. ynSearchInitial is already
                // false, so the hotel reply keeps the edited codes, and since iNumPeople is now
                // set, that reply requests prices again.
                ReLoadAmount();
                String msgQuest = String.format(res.getString(R.string.lbltransfermsg), iNumPeople);
                lblTranfersTo.setText(msgQuest);
            }
        }
        if (requestCode == PICK_PAY) {
            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                String sResponseWS = extras.get("mResponse").toString();
                // A paid reservation pops two screens, or three when the fragment was opened in
                // change-date mode.
                if (sResponseWS.equals("OK")) {
                    activity.onBackPressed();
                    activity.onBackPressed();
                    if (mModeInit.equals(mChangeDate)) {
                        activity.onBackPressed();
                    }
                }
            }
        }
    }

    /**
     * Shows the loading dialog again and restarts the chain with the hotel request. The stay
     * message is rebuilt from the edited confirmation code, dates and property.
     */
    private void ReLoadAmount() {
        loading = new ProgresDialog_Creator().showLoadingdialog(getActivity(), getResources().getString(R.string.lblwaitVTM));
        loading.show();
        String msgDearSorry = "";
        msgDearSorry = String.format(res.getString(R.string.lblSorry), mConfirmationCode, mArrivalDate, mDepartureDate, mPropertyName);
        this.serviceWmGetCalagoHoteles.GetCalagoHoteles(CurrentLang, "1", "", "", "", "", "POS", iOnGetCalagoHoteles);
        Spanned resultDearSorry = HtmlCompat.fromHtml(msgDearSorry, HtmlCompat.FROM_HTML_MODE_LEGACY);
        lbldearSorry.setText(resultDearSorry);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void showAlertDialog(final View view) {
        final Restaurants_History_Fragment addRestaurantFragment = new Restaurants_History_Fragment();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.getContext());
        alertDialogBuilder.setMessage(R.string.restaurant_reservation_alertDialog_message);
        alertDialogBuilder.setPositiveButton(R.string.restaurant_reservation_alertDialog_positiveButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                //Do Nothing.
            }
        });

        alertDialogBuilder.setNeutralButton(R.string.restaurant_reservation_alertDialog_neutralButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                activity.setFragment(addRestaurantFragment, true);
            }
        });

        alertDialogBuilder.setNegativeButton(R.string.restaurant_reservation_alertDialog_negativeButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private void setGuest(Button btGuestDetailPrimaryGuest, Button btGuestDetailGuest) {
        btGuestDetailGuest.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btGuestDetailPrimaryGuest.setBackground(null);
        btGuestDetailGuest.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        btGuestDetailPrimaryGuest.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Gives the same highlight as setPrimary but does not recalculate, so it can be used inside
     * calcula.
     */
    private void setPrimaryNoCalculate(Button btGuestDetailPrimaryGuest, Button btGuestDetailGuest) {
        btGuestDetailPrimaryGuest.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btGuestDetailGuest.setBackground(null);
        btGuestDetailPrimaryGuest.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        btGuestDetailGuest.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Highlights the first button, clears the second and then recomputes the amount from
     * mRoundTrip and mPrivate, so callers must set those flags first.
     */
    private void setPrimary(Button btGuestDetailPrimaryGuest, Button btGuestDetailGuest) {
        btGuestDetailPrimaryGuest.setBackground(getResources().getDrawable(R.drawable.background_switch_button_caribbean));
        btGuestDetailGuest.setBackground(null);
        btGuestDetailPrimaryGuest.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        btGuestDetailGuest.setTextColor(getResources().getColor(R.color.colorAccent));
        calcula(mRoundTrip, mPrivate, false);
    }

    private void lockSwitch(Button btGuestDetailPrimaryGuest, Button btGuestDetailGuest) {
        btGuestDetailPrimaryGuest.setEnabled(false);
        btGuestDetailGuest.setEnabled(false);
    }

    private void unlockSwitch(Button btGuestDetailPrimaryGuest, Button btGuestDetailGuest) {
        btGuestDetailPrimaryGuest.setEnabled(true);
        btGuestDetailGuest.setEnabled(true);
    }
}
