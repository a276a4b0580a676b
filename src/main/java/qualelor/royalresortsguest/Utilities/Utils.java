/*
 * Gathers static app-wide helpers and constants: stored-procedure names, resort, document and
 * environment codes, service and web URLs, and analytics labels, plus helpers for preferences,
 * connectivity, images, dialogs and the local database. Mutable static fields hold process-wide
 * state: GLOBAL_URL and URL_PAY_SAR are set at application start, and DATABASEPATH must be filled
 * by setDATABASENAME before deleteBase can find the file. The logged-in guest is kept as Gson JSON
 * under the "guest" preference key and read back by getPersonalID and getLoginGuest. The fixed
 * getters near the end choose which resort's codes, URL and theme this build uses.
 */
package qualelor.royalresortsguest.Utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;

import qualelor.royalresortsguest.Activities.Creators.Confirm_Cretator;
import qualelor.royalresortsguest.Activities.Creators.IConfirm_Creator;
import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.R;

public class Utils {

    /**
     * Paired resort identifiers; of these, getDataBaseVersion returns FDESK_PELICAN and getVersion
     * returns APPSTAYSBR.
     */
    public static final String FDESK_PELICAN= "FDESK_PELICAN";
    public static final String APPSTAY= "APPSTAY";

    public static final String FDESK_CANCUN= "FDESK_CANCUN";
    public static final String APPSTAYGRM= "APPSTAYGRM";

    public static final String FDESK_CLBR= "FDESK_CLBR";
    public static final String APPSTAYCLB= "APPSTAYCLB";

    public static final String FDESK_SAR= "FDESK_SAR";
    public static final String APPSTAYSAR= "APPSTAYSAR";
    public static final String APPSTAYSBR= "APPSTAYSBR";


    //CONSTANTES DE PROCEDIMIENTOS
    public static final String SPGETGUESTSTAY="spGetGuestStay";
    public static final String SPGETPEOPLEFORAPP="spGetPeopleForApp";
    public static final String SPGETLOGIN="spGetLoginBy";
    public static final String SPSETAPPPEOPLECHANNEL ="spSetAppPeopleChannel";
    public static final String SPGETAPPPEOPLECHANNELVW ="spGetAppPeopleChannelVw";
    public static final String SPSETAPPSTAYPEOPLE="spSetAppStayPeople";
    public static final String SPGETAPPSTAYPEOPLE="spGetAppStayPeople";
    public static final String SPGETMOBILEFOLLOWUP="spGetMobileFollowUpVw";
    public static final String SPGETVOUCHERDETAIL="spGetVoucherDetail";
    public static final String spSetAppPeoplePushToken="spSetAppPeoplePushToken";
    public static final String SPADDFDESKACCTRX="spAddFdeskAccTrx";
    public static final String SPADDCCPAYMENT="spAddCcPayment";
    public static final String SPADDRESTRESERVATIONWEB="spAddRestReservationWeb";
    public static final String SPGETRESTAURANTDEFAULT="spGetRestaurantDefault";
    public static final String SPGETRESTAURANTAVAILABILITY="spGetRestaurantAvailability";
    public static final String SPGETCMBCOUNTRYFORAPP="spGetCmbCountryForApp";
    public static final String SPUPDACCTRXPAY="spUpdAccTrxPay";
    public static final String SPGETGUESTACCOUNT="spGetGuestAccount";
    public static final String SPGETGUESTACCPREAUTH="spGetGuestAccPreAuthTrx";
    public static final  String SPGETPREREGRESERVATION="spGetPreRegReservation";
    public static final String SPGETPINRECOVERY = "spGetPinRecovery";


    public static final String CDRPRD="CDRPRD";


    //CONNSTANTES PARA ENCRIPTACION
    public static final String STRUSERNAME = "cqsCMUTp8V8wld6dDBoBTw==";
    public static final String STRUSERPASS = "Rhw267Y5Pfkk1SOtnGpwZA==";



    //DEFINIR ENVIRONMENT
    public static final String APP_DEV = "DEVELOPMENT";
    /**
     * Environment names compared with equals in getUrlPagaDirect; QualeLorApplication passes
     * APP_PRD.
     */
    public static final String APP_QAS = "QUALITY";
    public static final String APP_PRD = "PRODUCTION";

    //DEFINIR LENGUAJE
    public static final String LANGUAGES_ENG = "ENG";
    public static final String LANGUAGES_ESP = "ESP";

    //REFERENCIA A RESORT
    public static final String ResortCode_Pelican = "PRC";
    public static final String ResortCode_CostaLinda = "CLB";
    /**
     * getResortCode returns ResortCode_Pelican, so the other two codes are not chosen by anything
     * in this class.
     */
    public static final String ResortCode_SAR = "SAR";

    //DEFINIR CODIGOS DOCUMENTOS
    public static final String APP_REQUEST_SAR = "APP_REQUEST_SAR";
    public static final String APP_REQUEST_SBRMS = "APP_REQUEST_SBRMS";

    //DEFINIR CODIGOS DOCUMENTOS
    public static final String APP_GUESTREQMAILCL = "APP_GUESTREQMAILCL";

    //DEFINIR PIN RECOVERYD
    public static final String APP_RECOVERYPIN = "APP_RECOVERYPIN";
    public static final String APP_RECOVERYPINGRM = "APP_RECOVERYPINGRM";
    public static final String APP_RECOVERYPINCL = "APP_RECOVERYPINCL";
    public static final String APP_RECOVERYPINRRC = "APP_PIN_SBRMS";

    //DEFINIR PIN RECOVERY
    public static final String APP_PIN_SAR = "APP_PIN_SAR";

    //DEFINIR LISTA RESERVACIONES
    public static final String IN_HOUSE  = "2";
    /**
     * Reservation list codes are strings, not ints, so they must be compared with equals rather
     * than ==.
     */
    public static final String OUT = "3";
    public static final String OTHER = "1";

    //DEFINIR NOMBRE BASE DE DATOS
    public static String DATABASEPATH = "";
    /**
     * The file name that setDATABASENAME and deleteBase both build on; DATABASEPATH gets its
     * folder at run time.
     */
    public static String DATABASENAME = "GuestStayempty.sqlite";
    public static final int REQUEST_WRITE = 3;

    //URL INTRO
    public static final String URL_INTRO_GRAND_RESIDENCES = "https://site-a.example/guest-services/intro.html";

    //URL ACTIVITIES
    public static final String URL_CARIBBEAN_ACTIVITIES = "https://www.site-d.example/webapptest/activities.html";
    public static final String URL_ROYAL_RESORTS_ACTIVITIES = "https://www.site-e.example/guest-services-app/activities.html";
    public static final String URL_GRAND_RESIDENCES_ACTIVITIES = "https://site-a.example/guest-services/activities.html";
    public static final String URL_SAR_ACTIVITIES = "https://www.site-c.example/webapp/activities.html ";
    public static final String URL_COSTA_LINDA_ACTIVITIES = "https://www.site-b.example/webapptest/activities.html";


    //URL LANDING
    public static final String URL_LANDING_ROYAL_CARIBBEAN = "https://www.site-d.example/webapptest/";
    public static final String URL_LANDING_ROYAL_RESORTS = "https://www.site-e.example/guest-services-app/";
    public static final String URL_LANDING_GRAND_RESIDENCES = "https://site-a.example/guest-services/index.html";
    public static final String URL_LANDING_COSTA_LINDA = "https://www.site-b.example/webapptest/index.html";
    public static final String URL_LANDING_SAR = "https://www.site-c.example/webapp";

    //FIREBASE TRACKING
    public static final String FireBase_Account_Payment = "Account_Payment";
    public static final String FireBase_Restaurant = "Restaurant";
    public static final String FireBase_Account = "Account";
    public static final String FireBase_Activity = "Activity";
    public static final String FireBase_RestaurantReserv = "RestauranReserv";
    public static final String FireBase_Stay = "Stay";
    public static final String FireBase_Request_Detail = "Request Detail";
    public static final String FireBase_Pre_Auth = "Pre Auth";
    public static final String FireBase_Request = "Request";
    public static final String FireBase_Check_Out = "Check Out";
    public static final String FireBase_Login = "Login";
    public static final String FireBase_Home = "Home";
    public static final String FireBase_Restaurant_Reservation_Successfull = "Restaurant Reservation Successfull";
    public static final String FireBase_Account_Payment_Successfull = "Account Payment Successful";
    public static final String FireBase_Select_Stays = "Select Stays";
    public static final String FireBase_Account_Voucher_Detail = "Account Voucher Detail";
    public static final String FireBase_Request_Edit_New = "Request Edit New";
    public static final String FireBase_Account_Exit_Pass = "Account Exit Pass";
    public static final String FireBase_Check_Out_Successful = "Check Out Successful";
    public static final String FireBase_Request_Added = "Request Added";
    public static final String FireBase_Login_Successful = "Login Successful";
    public static final String FireBase_RestaurantList = "RestaurantList";
    public static final String FireBase_Login_NoPin = "Login Without Pin";
    public static final String FireBase_Stay_Guests = "Stay Guests";
    public static final String FireBase_Stay_Guest_Add = "Stay Guest Add";
    public static final String FireBase_Stay_Guest_Saved = "Stay Guest Saved";
    public static final String FireBase_Select_Request = "Select Request";
    public static final String FireBase_Email_Request = "Email Request";
    public static final String FireBase_Email_Request_Successful = "Email Request Successful";

    //FIREBASE
    private static FirebaseAnalytics mFirebaseAnalytics;

    //FLAVORS
    public static final String FLAVOR_ROYAL_RESORTS = "QualeLor";
    public static final String FLAVOR_COSTA_LINDA = "CostaLinda";
    public static final String FLAVOR_GRAND_RESIDENCES = "GrandResidencesRivieraCancun";
    public static final String FLAVOR_SAR = "Sar";

    //PARA SABER LA URL A LA QUE ESTA APUNTANDO POR ENVIROMENT
    public static String GLOBAL_URL = "";

    /**
     * Base URLs of the mobile service per resort and environment; getGlobalUrlPrd, getGlobalUrlDev
     * and getGlobalUrlQas each return one of these.
     */
    public static final String GLOBAL_URL_PRD = "";
    public static final String GLOBAL_URL_SBR_PRD = "https://prd-d.example:443/mobileservice/MobileService.asmx/";
    public static final String GLOBAL_URL_CANCUN_PRD = "https://prd-a.example:444/mobileservice/MobileService.asmx/";
    public static final String GLOBAL_URL_CLBR_PRD = "https://prd-b.example:8443/mobileservice/MobileService.asmx/";
    public static final String GLOBAL_URL_SAR_PRD = "https://prd-c.example:444/mobileservice/MobileService.asmx/";
    public static final String GLOBAL_URL_QAS = "https://qas-a.example/MobileService/MobileService.asmx/";
    public static final String GLOBAL_URL_DEV = "https://dev-a.example/mobileService/mobileService.asmx/";

    public static final String GLOBAL_URL_OTHER_DEV = "https://dev-b.example/mobileService/mobileService.asmx/";
    public static final String GLOBAL_URL_OTHER_QAS = "https://qas-b.example/mobileService/mobileService.asmx/";

    //PAGA DIRECTO PAYMENT PROVIDER

    public static String URL_PAY_SAR = "";
    /**
     * Not final: getUrlPagaDirect returns one of these two, and QualeLorApplication stores the
     * result in URL_PAY_SAR.
     */
    public static String URL_PAY_SAR_PRD = "https://api.pagadirect.com/";
    public static String URL_PAY_SAR_TEST = "https://test-api.pagadirect.com/";




    public static void sendFirebase(Context context, String name, String type){
        // The analytics instance is created on first use and cached for the process, so contexts
        // passed on later calls are not used to obtain it.
        if(mFirebaseAnalytics==null){

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        }

        Bundle bundle = new Bundle();

        // type becomes the logged event name, and name is sent as the item-name parameter of that
        // event.
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        mFirebaseAnalytics.logEvent(type, bundle);

    }



    public static String getPersonalID(final SharedPreferences preferences) {

        // Returns null when no guest entry is stored, instead of attempting to parse.
        String id, guest = preferences.getString("guest","");
        if(!guest.equals("")) {
            Gson gson = new Gson();
            // Parsing throws a Gson exception if the stored text is not valid Login JSON.
            Login _guest = gson.fromJson(guest, Login.class);
            id =   _guest.getPersonalID();
        } else {
            id = null;
        }
        return id;
    }

    public static Login getLoginGuest(SharedPreferences preferences ){
        // Unlike getPersonalID, this does not check for a missing entry; Gson returns null for the
        // empty default, so callers must handle a null Login.
        String guest = preferences.getString("guest","");
        Gson gson = new Gson();

        return gson.fromJson(guest, Login.class);
    }

    public static void putInShared(String key, String par, SharedPreferences preferences){
        // commit writes synchronously on the calling thread, and its success flag is dropped.
        preferences.edit().putString(key,par).commit();
    }

    public static String getFromShared(String key, SharedPreferences preferences){
        return preferences.getString(key,"");
    }


    public static  void cleanGuest(SharedPreferences preferences){
        // Clears every key in the given file, not only the guest, so the "Enviroment" entry saved
        // at startup is removed too.
        preferences.edit().clear().commit();
    }

    public static boolean isOnline(Context context){
        // getActiveNetworkInfo returns null when there is no default network; a network that is
        // still connecting already counts as online here.
        ConnectivityManager conmag = (ConnectivityManager) context.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo net = conmag.getActiveNetworkInfo();

        return net != null && net.isConnectedOrConnecting();
    }

    public static String preferenceKey(Context context){

        // The preferences file name comes from the app_name_caribbean string resource, so every
        // caller passing a context shares one file.
        if(context != null) {
            Resources res = context.getResources();
            return res.getString(R.string.app_name_caribbean);
        } else {
            return "";
        }

    }

    public static String getUrlPagaDirect(String environment){

        // Only DEV and QAS select the test host; any other value, including APP_PRD, gets
        // production, and a null environment throws NullPointerException.
        if(environment.equals(APP_DEV)){
            return URL_PAY_SAR_TEST;
        } else{
            if(environment.equals(APP_QAS)){
                return URL_PAY_SAR_TEST;
            } else {
                return URL_PAY_SAR_PRD;
            }
        }
    }


    public static String encodeTobase64(Bitmap image)
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; the whole image is written to
        // memory before encoding.
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        // DEFAULT flags wrap the output with line breaks, which decodeBase64 accepts on the way
        // back.
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

        Log.d("Image Log:", imageEncoded);
        //log Used to print your imageEncoded data key in your console
        return imageEncoded;
    }

    public static Bitmap decodeBase64(String input)
    {
        // Flag 0 is DEFAULT; malformed Base64 throws IllegalArgumentException, and bytes that are
        // not an image make decodeByteArray return null.
        byte[] decodedBytes = Base64.decode(input, 0);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    /**
     * Get the application's process name
     * @param context
     * @return process name
     */
    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // By default the process name equals the package name.
        return applicationInfo.processName;
    }

    public static void setDATABASENAME(Context context)
    {
        // Sets DATABASEPATH, not DATABASENAME: the folder SQLiteOpenHelper uses. The trailing slash
        // lets deleteBase append the file name directly.
        DATABASEPATH = context.getDatabasePath(DATABASENAME).getParent() + "/";
    }


    public static void showSnackBar(Context context, View parentView, String message) {
        // The text color is applied by finding the Material library's snackbar_text view inside
        // the Snackbar's layout before it is shown.
        Snackbar snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(context.getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    public static void showDialog(final ScrollView form, final ProgressBar progressBar) {

        // Toggles on each call: the first hides the form and shows the spinner, the next restores
        // the form; INVISIBLE keeps the form's layout space so nothing shifts.
        if(form.getVisibility() == View.VISIBLE) {
            form.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);

        }else {
            form.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    public static void showConfirmDialog(Context context, String msg){

        Confirm_Cretator creator = new Confirm_Cretator();

        // Only onOk does anything, writing an empty debug log; the decline and accept handlers are
        // empty.
        creator.showConfirmAlert(context, msg, null, new IConfirm_Creator() {
            @Override
            public void onOk(AlertDialog dialog) {
                Log.d("showConfirmDialog","");
            }

            @Override
            public void onDecline(AlertDialog dialog) {

            }

            @Override
            public void onAccept(AlertDialog dialog) {

            }
        });


    }

    /**
     * Clears the color filters of the button's compound drawables
     * @param fab button to delete drawable colors
     */
    public static void nullColorFilter(Button fab){

        if (fab != null){
            for (int i=0;i<fab.getCompoundDrawables().length;i++) {
                // getCompoundDrawables returns left, top, right and bottom slots, and empty slots
                // are null, so each one is checked before its filter is cleared.
                if (fab.getCompoundDrawables()[i] != null) {
                    fab.getCompoundDrawables()[i].setColorFilter(null);
                }
            }
        }
    }

    public static void deleteBase(Context context){

        // DATABASEPATH is set only by setDATABASENAME, so that must run first for this path to
        // point into the databases folder.
        String file = DATABASEPATH + DATABASENAME;

        File dbFile = new File(file);

        if(dbFile.exists()){
            if(dbFile.delete()){
                Log.d("deleteBase","base borrada");
            }
        }

        // deleteDatabase resolves the path itself and also removes the journal and related files,
        // so the database is removed even if the File path above did not match.
        context.deleteDatabase(DATABASENAME);
    }

    /**
     * These fixed getters decide which resort's codes this build uses: the Pelican database code
     * and resort code, the SBR stay version, request document and payment code, and the Caribbean
     * activities URL.
     */
    public static String getDataBaseVersion(){
        return FDESK_PELICAN;
    }

    public static String getVersion() {
        return  APPSTAYSBR;
    }

    public static String getRequestWebDocument(){
        return APP_REQUEST_SBRMS;
    }

    public static String getResortCode(){
        return ResortCode_Pelican;
    }

    public static String getPayment() {
        // Unlike its neighbours, this payment document code is a literal with no matching
        // constant.
        return "APP_PAYTICKET_SBRMS";
    }

    public static String getActivitiesUrl(){
        return URL_CARIBBEAN_ACTIVITIES;
    }

    /**
     * Development and quality builds use the OTHER hosts, not GLOBAL_URL_DEV or GLOBAL_URL_QAS.
     */
    public static String getGlobalUrlDev(){
        return GLOBAL_URL_OTHER_DEV;
    }
    public static String getGlobalUrlQas(){
        return GLOBAL_URL_OTHER_QAS;
    }

    public static void setTheme(Activity activity) {
        // Must run before the activity inflates its views, since a theme applies only to views
        // created after it is set.
        activity.setTheme(R.style.CaribbeanTheme);
    }

    /**
     * QualeLorApplication uses this as the production base URL at startup.
     */
    public static String getGlobalUrlPrd() {
        // Returns the SBR host, the same resort as getVersion, getRequestWebDocument and
        // getPayment.
        return  GLOBAL_URL_SBR_PRD;
    }
}
