/*
 * Runs named stored procedures on a remote service and turns their replies into model lists for
 * screen listeners. Each public method builds an ordered parameter list and enqueues
 * services.execManager with the procedure name and a database argument. The list is made either by
 * joining BodyParameters.buildBody() strings inside brackets or by Gson-serialising a List of
 * Param. Some replies are unwrapped inline: the first <string> element's text has "&SEP&" turned
 * into commas and is wrapped as a JSON array of result sets. Others go to ServiceParserXML or
 * ServiceParserXMLNoJSON together with this instance, the IServiceParserXML and
 * IServiceParserXMLResCred callback, and a marker object. parseJson and parseJsonResCred pick a
 * branch by the marker's runtime type and report through listener fields that the request methods
 * overwrite.
 */
package qualelor.royalresortsguest.Services;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import qualelor.royalresortsguest.Activities.BaseActivityWmExecProcedure;
import qualelor.royalresortsguest.Activities.Login_Confirmation_Activity;
import qualelor.royalresortsguest.Models.ConfirmReserve;
import qualelor.royalresortsguest.Models.Country;
import qualelor.royalresortsguest.Models.DataBase.RestaurantReservation;
import qualelor.royalresortsguest.Models.Guest;
import qualelor.royalresortsguest.Models.ModelWebService.BodyParameters;
import qualelor.royalresortsguest.Models.RRRewards;
import qualelor.royalresortsguest.Models.Request.AccTrxParams;
import qualelor.royalresortsguest.Models.Request.ConfigurationRequest;
import qualelor.royalresortsguest.Models.Request.Param;
import qualelor.royalresortsguest.Models.Request.Restaurant_Reservation;
import qualelor.royalresortsguest.Models.Response.AgeRange;
import qualelor.royalresortsguest.Models.Response.Consumption;
import qualelor.royalresortsguest.Models.Response.FollowModels.Requiere;
import qualelor.royalresortsguest.Models.Response.FollowModels.ServiceURL;
import qualelor.royalresortsguest.Models.Response.FollowModels.ServiceVTM;
import qualelor.royalresortsguest.Models.Response.FollowModels.ServiceVTMHours;
import qualelor.royalresortsguest.Models.Response.FollowModels.Services;
import qualelor.royalresortsguest.Models.Response.GuestAge;
import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.Models.Response.NotificationConfiguration;
import qualelor.royalresortsguest.Models.Response.People;
import qualelor.royalresortsguest.Models.Response.PeopleStay;
import qualelor.royalresortsguest.Models.Response.PreAuthorization;
import qualelor.royalresortsguest.Models.Response.ResortCredits;
import qualelor.royalresortsguest.Models.Response.Restaurant;
import qualelor.royalresortsguest.Models.Response.RestaurantAvailability;
import qualelor.royalresortsguest.Models.Response.Stay;
import qualelor.royalresortsguest.Models.Response.Transaction;
import qualelor.royalresortsguest.Services.interfaces.IAddAccTrx;
import qualelor.royalresortsguest.Services.interfaces.IAddStayPeopleService;
import qualelor.royalresortsguest.Services.interfaces.IAppPeoplePushToken;
import qualelor.royalresortsguest.Services.interfaces.IConfigurationChangedService;
import qualelor.royalresortsguest.Services.interfaces.IConfigurationNotificationService;
import qualelor.royalresortsguest.Services.interfaces.IConsumptionService;
import qualelor.royalresortsguest.Services.interfaces.ICountryService;
import qualelor.royalresortsguest.Services.interfaces.IFollowsService;
import qualelor.royalresortsguest.Services.interfaces.IGuestDetailService;
import qualelor.royalresortsguest.Services.interfaces.IPreauthorizationListener;
import qualelor.royalresortsguest.Services.interfaces.IReserveService;
import qualelor.royalresortsguest.Services.interfaces.IResortCreditsPayment;
import qualelor.royalresortsguest.Services.interfaces.IRestaurantAvailabilityService;
import qualelor.royalresortsguest.Services.interfaces.IRestaurantsService;
import qualelor.royalresortsguest.Services.interfaces.IServiceParserXML;
import qualelor.royalresortsguest.Services.interfaces.IServiceParserXMLResCred;
import qualelor.royalresortsguest.Services.interfaces.IServicesManager;
import qualelor.royalresortsguest.Services.interfaces.IStayPeopleService;
import qualelor.royalresortsguest.Services.interfaces.IStaysService;
import qualelor.royalresortsguest.Utilities.Utils;

/**
 * En esta clase se ejecutan los SP requeridos para el funcionamiento de la aplicacion.
 * Las respuestas del servidor se procesan con {@link ServiceParserXML} y se notifican a los listeners.
 */
public class ServiceWmExecProcedure <T> implements IServiceParserXML, IServiceParserXMLResCred {


    /**
     * Retrofit API used by every request method. execManager receives the procedure name, a
     * database argument (a literal or Utils.getDataBaseVersion()), the parameter JSON text and two
     * fixed strings, and returns a Call whose body holds the XML reply. The same instance is
     * handed to ServiceWmSendEmailWebDocument when a Guest reply takes the email path.
     */
    IQualeLor_Services services;
    /**
     * Screen that receives login-flow results: the Guest branches call its spGetGuestStay or
     * error. Every CountDownTimer's onFinish reads this field when it fires, not the base
     * argument, so a timeout report goes to whichever screen was stored most recently.
     */
    private BaseActivityWmExecProcedure baseActivityWmExecProcedure;
    /**
     * The listener fields below are written by the request methods and read later by the parse
     * callbacks, so each reply reaches whatever object the field holds when it is parsed.
     * staysService is set by spGetGuestStay and fed by the Stay branches.
     */
    private IStaysService staysService;
    /**
     * Set by spGetGuestAccount, and set again there when its reply arrives. The Transaction
     * branches read it and hand it the transaction, people and resort-credit lists.
     */
    private IGuestDetailService guestDetailService;
    /**
     * Set by spGetGuestAccPreAuthTrx. The PreAuthorization branches and that method's onFailure
     * both read it.
     */
    private IPreauthorizationListener preauthorizationService;
    /**
     * Set through a cast by spGetAppStayPeople and by the first spGetRestaurantAvailability
     * overload. The PeopleStay branches skip their callback while it is null.
     */
    private IStayPeopleService stayPeopleService;
    /**
     * Shared target for the Restaurant, ConfirmReserve and fallback branches, which cast it to
     * IRestaurantsService, IReserveService or IAppPeoplePushToken. The stored object must
     * implement the interface of the branch its reply reaches, or the cast throws
     * ClassCastException.
     */
    private IServicesManager servicesManager;
    /**
     * Parser for replies routed to parseJson. One instance is created in the constructor and
     * reused by every request that uses it.
     */
    private ServiceParserXML serviceParserXML;
    /**
     * Parser used by spSetAppStayPeople (init) and spAddFdeskAccTrx (initResCred). Their results
     * reach parseXML and parseXMLResCred as text rather than as a JSONArray.
     */
    private ServiceParserXMLNoJSON serviceParserXMLNoJSON;
    /**
     * Set by spGetCmbCountryForApp. The Country branch of parseJson and that method's onFailure
     * read it.
     */
    private ICountryService countryService;
    /**
     * Cast from the IServicesManager given to either spSetAppStayPeople overload. parseXML and
     * those overloads' onFailure handlers report through it.
     */
    private IAddStayPeopleService addStayPeopleService;
    /**
     * Source of SharedPreferences for the Transaction branches, which read the logged-in guest and
     * store balances and settings. spGetGuestAccount assigns it before its Transaction reply can
     * be parsed; several other request methods also overwrite it.
     */
    private Context context;
    /**
     * Set by spGetAppPeopleChannelVw and fed by the ConfigurationRequest branch of parseJson.
     */
    private IConfigurationNotificationService configurationNotificationService;
    /**
     * Set by spAddFdeskAccTrx. parseXMLResCred notifies it whatever text the reply carries.
     */
    private IResortCreditsPayment resortCreditsPayment;
    JSONObject jsonObject;

    /**
     * Creates both parsers up front. Every listener field and baseActivityWmExecProcedure stays
     * null until a request method assigns it, so each callback depends on its matching request
     * having run first.
     */
    public ServiceWmExecProcedure(IQualeLor_Services services) {
        this.serviceParserXMLNoJSON = new ServiceParserXMLNoJSON<T>();
        this.serviceParserXML = new ServiceParserXML<T>();
        this.services =services;
    }


    /**
     * Ejecuta el login del huesped
     */
    public  void spGetLoginBy (BaseActivityWmExecProcedure base , final Guest guest){
        // Ten-second watchdog ticking every second: if no reply arrives within 10000 ms, onFinish
        // reports the text "retrofit2" to the base activity. onTick is empty because only expiry
        // matters. onResponse cancels the timer as its first step, and the timer is started after
        // the call is enqueued.
        CountDownTimer ct = new CountDownTimer(10000, 1000) {

            public void onTick(long millisUntilFinished) {


            }

            public void onFinish() {
                baseActivityWmExecProcedure.error("retrofit2");
            }

        };

        // Stored before the call is built, so the timer and the Guest branch of parseJson, which
        // run later on callbacks, find the screen to report to.
        baseActivityWmExecProcedure = base;

        // iType is fixed at 1. Param1 carries the app version from Utils.getVersion(), Param2 the
        // guest id and Param3 the password, each declared varchar of width 60.
        BodyParameters iType = new BodyParameters("iType","IN","int","(null)","1");
        BodyParameters Param2 = new BodyParameters("Param2","IN","varchar","60",guest.getId());
        BodyParameters Param1 = new BodyParameters("Param1","IN","varchar","60",Utils.getVersion());
        BodyParameters Param3 = new BodyParameters("Param3","IN","varchar","60",guest.getPass());
        // The JSON array is assembled by string concatenation, so the order here (iType, Param1,
        // Param2, Param3) is the order sent, not the declaration order above.
        String params = "[" +iType.buildBody()+ ","+Param1.buildBody()+ ","+Param2.buildBody()+ ","+Param3.buildBody()+ "]";
        // The database argument is a literal here, while methods such as spGetGuestStay take it
        // from Utils.getDataBaseVersion().
        Call<ResponseBody> call =services.execManager ("dbo.spGetLoginBy", "CDRPRD",params,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ct.cancel();
                // Retrofit leaves body() null for an unsuccessful HTTP status, so a server error
                // ends in the same "retrofit2" error as a timeout. The timer was cancelled on the
                // line above, so no second report follows.
                if (response.body() == null) {
                    baseActivityWmExecProcedure.error("retrofit2");
                    return;
                }
                // The guest passed in is the marker that selects parseJson's Guest branch. That
                // branch sends mail or continues to spGetGuestStay when the first row's Result is
                // "1", and otherwise calls error.
                serviceParserXML.init (ServiceWmExecProcedure.this, response.body().byteStream(), guest);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("spGetLoginBy","onFailure",t);
            }
        });
        ct.start();
    }

    public void spGetPreRegReservation (BaseActivityWmExecProcedure base , final String Fname, final String LName,
                                        final String CheckinDt, final String ResortCode,
                                        final Login_Confirmation_Activity login_confirmation_activity){
        // Eight-second watchdog, shorter than the ten seconds used by spGetLoginBy. Both
        // onResponse and onFailure cancel it, so a network failure yields a single error from the
        // confirmation screen.
        CountDownTimer ct = new CountDownTimer(8000, 1000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                baseActivityWmExecProcedure.error("retrofit2");
            }

        };

        baseActivityWmExecProcedure = base;

        // iType is 4, and the identifiers iPeopleID and ConfirmationCode are sent as 0 and empty.
        // The only caller data in this request are the two names, the check-in date (declared
        // width 8) and the resort code (declared width 10).
        BodyParameters iType = new BodyParameters("iType","IN","int","(null)","4");
        BodyParameters iPeopleID                 = new BodyParameters("iPeopleID","IN","int","(null)","0");
        BodyParameters ConfirmationCode          = new BodyParameters("ConfirmationCode","IN","varchar","15","");
        BodyParameters Fnamee                 = new BodyParameters("Fname","IN","varchar","60",Fname);
        BodyParameters LNamee                 = new BodyParameters("LName","IN","varchar","60",LName);
        BodyParameters CheckinDtt               = new BodyParameters("CheckinDt","IN","varchar","8",CheckinDt);
        BodyParameters ResortCodee               = new BodyParameters("ResortCode","IN","varchar","10",ResortCode);
        // Seven parameters joined in declaration order. The procedure carries a RES schema prefix,
        // and the database argument comes from Utils.getDataBaseVersion().
        String params = "[" +iType.buildBody()+ ","+iPeopleID.buildBody()+
                ","+ConfirmationCode.buildBody()+
                ","+Fnamee.buildBody()+
                ","+LNamee.buildBody()+
                ","+CheckinDtt.buildBody()+
                ","+ResortCodee.buildBody()+
                "]";


        Call<ResponseBody> call =services.execManager ("RES.spGetPreRegReservation", Utils.getDataBaseVersion(),params,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A null body is routed through this callback's own onFailure, which cancels the
                // timer and calls onSpGetPreRegReservationError() once. The cancel below comes
                // after this check because onFailure already cancels on that path.
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                ct.cancel();

                DocumentBuilder db = null;
                Node node;
                //Initialize string in here.
                String stringToParse="";
                // Unwraps the reply: the body is an XML document whose first <string> element
                // holds the procedure output as text. A missing element or an element without text
                // yields "", which becomes "[]" two steps below.
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                try {
                    db = factory.newDocumentBuilder();
                    Document doc = db.parse(new InputSource(response.body().byteStream()));
                    doc.getDocumentElement().normalize();
                    node = doc.getElementsByTagName("string").item(0);
                    stringToParse = node == null || !node.hasChildNodes() ? "" : node.getFirstChild().getNodeValue();

                    // Result sets in the text are separated by the token &SEP&. Replacing it with
                    // a comma and wrapping the text in brackets turns them into one JSON array of
                    // arrays. For example, A&SEP&B&SEP&C, where A, B and C are JSON arrays,
                    // becomes [A,B,C], so result set n is getJSONArray(n).
                    String _response = stringToParse.replace("&SEP&",",");

                    JSONArray jresponse = new JSONArray("[" + _response + "]");

                    Log.i("spGetPreRegReservation",jresponse.toString());

                    // Result set 1 holds the status row and result set 2 the matched person; set 0
                    // is not read. An array with only one set passes the length check, but
                    // getJSONArray(1) then throws JSONException, which the catch turns into the
                    // same no-argument error as an empty reply.
                    if (jresponse.length()>0) {
                        JSONObject jresponse0 = jresponse.getJSONArray(1).getJSONObject(0);
                        // A negative iResult, recognised by its leading minus sign, is a refusal
                        // whose sResult text is shown. For example, iResult "-3" calls
                        // onSpGetPreRegReservationError with sResult, while "0" or any positive
                        // value continues to the person lookup.
                        if (jresponse0.getString("iResult").startsWith("-")) {
                            login_confirmation_activity.onSpGetPreRegReservationError(jresponse0.getString("sResult"));
                        } else {
                            // The id found here is passed straight into spGetPeopleForApp with the
                            // same base and screen. A successful lookup therefore chains into a
                            // second request that ends in the login flow.
                            String PeopleFromCDRID  = jresponse.getJSONArray(2).getJSONObject(0).getString("PeopleFromCDRID");

                            spGetPeopleForApp(base, PeopleFromCDRID, login_confirmation_activity);


                        }
                    } else {
                        login_confirmation_activity.onSpGetPreRegReservationError();
                    }


                } catch (SAXException | JSONException | IOException | ParserConfigurationException e1) {
                    // Malformed XML or JSON, a stream read error and a parser configuration
                    // failure all end in the no-argument error callback. The timer was cancelled
                    // earlier in this method, so no timeout report follows.
                    e1.printStackTrace();

                    Log.e("spGetPreRegReservation","onResponse: ",e1);
                    login_confirmation_activity.onSpGetPreRegReservationError();
                }


            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ct.cancel();
                Log.d("spGetPreRegReservation",t.getMessage());
                login_confirmation_activity.onSpGetPreRegReservationError();
            }
        });
        ct.start();
    }

    /**
     * Second step after a successful pre-registration lookup: fetches the person by id and feeds
     * the reply through parseJson's Guest branch. This reuses the login path without a password
     * typed by the user.
     */
    public  void spGetPeopleForApp (BaseActivityWmExecProcedure base , final String PeopleFromCDRID,
                                    final Login_Confirmation_Activity login_confirmation_activity){

        // Same eight-second watchdog as spGetPreRegReservation. It reports through the
        // baseActivityWmExecProcedure field assigned just below.
        CountDownTimer ct = new CountDownTimer(8000, 1000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                baseActivityWmExecProcedure.error("retrofit2");
            }

        };
        baseActivityWmExecProcedure = base;



        // iType is declared smallint here rather than int, and PeopleID is sent as int from the
        // string id. The array is joined with ", ", and that whitespace is valid between JSON
        // array elements.
        BodyParameters iType = new BodyParameters("iType","IN","smallint","(null)","1");
        BodyParameters PeopleID                 = new BodyParameters("PeopleID","IN","int","(null)",PeopleFromCDRID);

        String params = "[" +iType.buildBody()+ ", "+PeopleID.buildBody()+"]";


        Call<ResponseBody> call =services.execManager ("dbo.spGetPeopleForApp", "CDRPRD",params,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                ct.cancel();
                // Placeholder guest with id "0", mail "NOEMAIL" and password "0". Because mail and
                // password are both non-null, the Guest branch takes the Login path to
                // spGetGuestStay rather than the email path, provided the first row's Result is
                // "1".
                Guest guest = new Guest();
                guest.setId("0");
                guest.setMail("NOEMAIL");
                guest.setPass("0");
                serviceParserXML.init (ServiceWmExecProcedure.this, response.body().byteStream(), guest);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Any failure, including a null body routed here, cancels the watchdog and reports
                // through the confirmation screen rather than the base activity.
                ct.cancel();
                Log.d("","");
                login_confirmation_activity.onSpGetPreRegReservationError();
            }
        });
        ct.start();

    }

    /**
     * Sends the pin-recovery request for the address held in guest.getId(). The guest is the
     * marker, so a Result "1" reply for a guest whose mail and password are both null reaches
     * ServiceWmSendEmailWebDocument.sendMail.
     */
    public  void spGetPinRecovery (BaseActivityWmExecProcedure base , final Guest guest){
        baseActivityWmExecProcedure = base;
        BodyParameters iType = new BodyParameters("iType","IN","int","(null)","1");
        BodyParameters email = new BodyParameters("Email","IN","varchar","60",guest.getId());
        BodyParameters AppCode = new BodyParameters("AppCode","IN","varchar","60",Utils.getVersion());
        // Sent as iType, AppCode, Email, which is not the declaration order. Email takes the guest
        // id, declared varchar of width 60.
        String params = "[" +iType.buildBody()+ ","+AppCode.buildBody()+ ","+email.buildBody()+"]";
        Call<ResponseBody> call =services.execManager ("dbo.spGetPinRecovery", "CDRPRD",params,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                serviceParserXML.init (ServiceWmExecProcedure.this, response.body().byteStream(),guest);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    /**
     * Stays
     */
    public void spGetGuestStay(final Context context, IStaysService staysService, final String personalID){
        // staysService is read by the Stay branch when the reply arrives, so it must be stored
        // before the call is enqueued.
        this.staysService = staysService;
        this.context = context;
        BodyParameters iType = new BodyParameters("iType","IN","int","(null)","1");
        BodyParameters personalId = new BodyParameters("PersonalID","IN","varchar","60",personalID);
        BodyParameters AppCode = new BodyParameters("AppCode","IN","varchar","60",Utils.getVersion());
        // Sent as iType 1, AppCode, PersonalID.
        String  params = "["+iType.buildBody()+","+AppCode.buildBody()+","+personalId.buildBody()+"]";
        Call<ResponseBody> call =services.execManager ("dbo.spGetGuestStay", Utils.getDataBaseVersion(),params,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                // A fresh Stay is only a type tag. The Stay branches ignore its contents and build
                // one Stay per element of the top-level array.
                Stay stay = new Stay();
                serviceParserXML.init (ServiceWmExecProcedure.this, response.body().byteStream(),stay);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("",t.toString());
                // The listener is read through the field, so the failure goes to whichever
                // IStaysService spGetGuestStay stored last.
                ServiceWmExecProcedure.this.staysService.onStaysError(t.getMessage());
            }
        });
    }

    /*****************************AppPeoplePushToken******************************************/
    public void AppPeoplePushToken(final String PeopleID, IServicesManager iServicesManager,String iType , String token) {
        // servicesManager is shared with the restaurant and reservation requests. The fallback
        // branch of parseJson casts it to IAppPeoplePushToken, so the object passed here must
        // implement that interface.
        this.servicesManager =iServicesManager;

        // A null token becomes empty so that token.length() below can be computed. The declared
        // width is then "0".
        if (token==null) {
            token="";
        }

        BodyParameters iType1 = new BodyParameters("iType","IN","int","(null)",iType);
        BodyParameters peopleID = new BodyParameters("PeopleID","IN","varchar","60",PeopleID);
        BodyParameters AppCode = new BodyParameters("AppCode","IN","varchar","60",Utils.getVersion());
        // The declared width is the token's own length, so a 152-character token is declared
        // varchar of width 152, and tokens of any length fit their own declaration.
        BodyParameters Token = new BodyParameters("Token","IN","varchar",String.valueOf(token.length()),token);

        String  params = "["+iType1.buildBody()+","+AppCode.buildBody()+","+
                peopleID.buildBody()+","+Token.buildBody()+"]";


        Call<ResponseBody> call =services.execManager ("dbo.spSetAppPeoplePushToken", "CDRPRD",params,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                // An empty String matches none of the instanceof tests, so parseJson ends in its
                // final else branch. That branch calls OnRegister on the stored servicesManager
                // and does not use the reply content.
                String global = new String();
                serviceParserXML.init (ServiceWmExecProcedure.this, response.body().byteStream(),global);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("",t.toString());
            }
        });
    }

/*****************************AppPeoplePushToken******************************************/

    public void spSetAppStayPeople(final Context context, final PeopleStay peopleStay, IServicesManager guestDetailService, String iType) {
        // The IServicesManager argument is cast to IAddStayPeopleService at once, so an object
        // without that interface throws ClassCastException before any request is made.
        this.addStayPeopleService = (IAddStayPeopleService) guestDetailService;

        String timeExpected_string;

        // Parses and reformats dtExpectedArrival with the same MM/dd/yyyy HH:mm pattern in
        // Locale.US, which normalises it. Lenient SimpleDateFormat parsing accepts single-digit
        // fields and rolls out-of-range values over, so a one-digit hour such as 9 is sent as 09.
        // An unparseable value sends an empty dtExpectedArrival instead of failing the request.
        try {
            DateFormat inputFormatter = new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.US);
            Date date = inputFormatter.parse(peopleStay.getDtExpectedArrival());
            DateFormat outputFormatter = new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.US);
            timeExpected_string = outputFormatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            timeExpected_string = "";
        }

        BodyParameters iType1 = new BodyParameters("iType","IN","int","(null)",iType);
        BodyParameters AppCode = new BodyParameters("AppCode","IN","varchar","40",Utils.getVersion());

        // UserPersonalID comes from the app's private SharedPreferences via Utils.getPersonalID,
        // not from peopleStay. StayInfoID and ID come from the person being saved.
        BodyParameters UserPersonalID = new BodyParameters("UserPersonalID","IN","int","(null)",Utils.getPersonalID(context.getSharedPreferences(Utils.preferenceKey(context), Context.MODE_PRIVATE)));
        BodyParameters StayInfoID = new BodyParameters("StayInfoID","IN","int","(null)",peopleStay.getFkStayInfoID());
        BodyParameters ID = new BodyParameters("ID","IN","int","(null)",peopleStay.getID());
        BodyParameters FirstName = new BodyParameters("FirstName","IN","varchar","132",peopleStay.getFirstName());
        BodyParameters MiddleName = new BodyParameters("MiddleName","IN","varchar","60",peopleStay.getMiddleName());
        BodyParameters LastName1 = new BodyParameters("LastName1","IN","varchar","60",peopleStay.getLastName1());
        BodyParameters LastName2 = new BodyParameters("LastName2","IN","varchar","60",peopleStay.getLastName2());
        BodyParameters EmailAddress = new BodyParameters("EmailAddress","IN","varchar","100",peopleStay.getEmailAddress());
        BodyParameters YearBirthday = new BodyParameters("YearBirthday","IN","int","(null)",peopleStay.getYearBirthday());
        BodyParameters ynPrimary = new BodyParameters("ynPrimary","IN","int","(null)",peopleStay.getYnPrimary());
        BodyParameters PhoneNo = new BodyParameters("PhoneNo","IN","varchar","80",peopleStay.getPhoneNo());
        BodyParameters dtExpectedArrival = new BodyParameters("dtExpectedArrival","IN","varchar","20",timeExpected_string);

        // Fourteen parameters in declaration order. The second overload below sends the same
        // fourteen plus pkGuestAgeID.
        String  params = "["+iType1.buildBody()+","+AppCode.buildBody()+","+
                UserPersonalID.buildBody()+","+StayInfoID.buildBody()+","+ID.buildBody()+","+
                FirstName.buildBody()+","+MiddleName.buildBody()+","+LastName1.buildBody()+","+
                LastName2.buildBody()+","+EmailAddress.buildBody()+","+YearBirthday.buildBody()+","+
                ynPrimary.buildBody()+","+PhoneNo.buildBody()+","+dtExpectedArrival.buildBody()+"]";


        Call<ResponseBody> call =services.execManager ("dbo.spSetAppStayPeople", Utils.getDataBaseVersion(),params,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }

                // The reply goes through the no-JSON parser with this instance as callback. Its
                // text outcome is judged in parseXML, so no JSON is built for this call.
                serviceParserXMLNoJSON.init (ServiceWmExecProcedure.this, response.body().byteStream(), peopleStay);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure or a null body gives onStayPeopleFail with no message, on the
                // listener stored by the latest spSetAppStayPeople call.
                addStayPeopleService.onStayPeopleFail();
            }
        });
    }

    /**
     * Variant that also sends pkGuestAgeID as a fifteenth int parameter. It passes
     * dtExpectedArrival exactly as stored, without the parse-and-reformat step of the first
     * overload.
     */
    public void spSetAppStayPeople(final Context context, final PeopleStay peopleStay, IServicesManager guestDetailService, String iType, String pkGuestAgeID) {
        this.addStayPeopleService = (IAddStayPeopleService) guestDetailService;

        BodyParameters iType1 = new BodyParameters("iType","IN","int","(null)",iType);
        BodyParameters AppCode = new BodyParameters("AppCode","IN","varchar","40",Utils.getVersion());

        BodyParameters UserPersonalID = new BodyParameters("UserPersonalID","IN","int","(null)",Utils.getPersonalID(context.getSharedPreferences(Utils.preferenceKey(context), Context.MODE_PRIVATE)));
        BodyParameters StayInfoID = new BodyParameters("StayInfoID","IN","int","(null)",peopleStay.getFkStayInfoID());
        BodyParameters ID = new BodyParameters("ID","IN","int","(null)",peopleStay.getID());
        BodyParameters FirstName = new BodyParameters("FirstName","IN","varchar","132",peopleStay.getFirstName());
        BodyParameters MiddleName = new BodyParameters("MiddleName","IN","varchar","60",peopleStay.getMiddleName());
        BodyParameters LastName1 = new BodyParameters("LastName1","IN","varchar","60",peopleStay.getLastName1());
        BodyParameters LastName2 = new BodyParameters("LastName2","IN","varchar","60",peopleStay.getLastName2());
        BodyParameters EmailAddress = new BodyParameters("EmailAddress","IN","varchar","100",peopleStay.getEmailAddress());
        BodyParameters YearBirthday = new BodyParameters("YearBirthday","IN","int","(null)",peopleStay.getYearBirthday());
        BodyParameters ynPrimary = new BodyParameters("ynPrimary","IN","int","(null)",peopleStay.getYnPrimary());
        BodyParameters PhoneNo = new BodyParameters("PhoneNo","IN","varchar","80",peopleStay.getPhoneNo());
        BodyParameters dtExpectedArrival = new BodyParameters("dtExpectedArrival","IN","varchar","20",peopleStay.getDtExpectedArrival());

        BodyParameters pkGuestAgeID1 = new BodyParameters("pkGuestAgeID","IN","int","(null)",pkGuestAgeID);

        String  params = "["+iType1.buildBody()+","+AppCode.buildBody()+","+
                UserPersonalID.buildBody()+","+StayInfoID.buildBody()+","+ID.buildBody()+","+
                FirstName.buildBody()+","+MiddleName.buildBody()+","+LastName1.buildBody()+","+
                LastName2.buildBody()+","+EmailAddress.buildBody()+","+YearBirthday.buildBody()+","+
                ynPrimary.buildBody()+","+PhoneNo.buildBody()+","+dtExpectedArrival.buildBody()+","+pkGuestAgeID1.buildBody()+"]";


        Call<ResponseBody> call =services.execManager ("dbo.spSetAppStayPeople", Utils.getDataBaseVersion(),params,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }

                serviceParserXMLNoJSON.init (ServiceWmExecProcedure.this, response.body().byteStream(), peopleStay);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                addStayPeopleService.onStayPeopleFail();
            }
        });
    }

    /**
     * Loads the country list. The request has no parameters, so the literal "[]" is sent, and the
     * country argument only serves as the marker that selects the Country branch of parseJson.
     */
    public void spGetCmbCountryForApp (final Context context, Country country, final ICountryService iCountryService) {

        this.context = context;
        this.countryService = iCountryService;

        Call<ResponseBody> call =services.execManager ("dbo.spGetCmbCountryForApp", Utils.getDataBaseVersion(),"[]","cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }

                serviceParserXML.init (ServiceWmExecProcedure.this, response.body().byteStream(), country);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("",t.toString());
                // Failures prefix the procedure name to the throwable's text before calling
                // onGetCountriesFail.
                countryService.onGetCountriesFail("Error on spGetCmbCountryForApp: "+ t.toString());
            }
        });
    }

    /**
     * JSON callback: o is the marker the request passed to ServiceParserXML.init, and its runtime
     * type alone picks the branch. Branches read listener fields rather than parameters.
     * JSONExceptions are printed and swallowed, and every list-building branch still calls its
     * listener with whatever it parsed before the exception.
     */
    @Override
    public void parseJson(JSONArray jsonArray, Object o) {

        Gson gson = new Gson();

        if (o instanceof Guest) {
            try {
                // Status check on the first row: Result must be exactly the string "1", and
                // anything else sends that row's ResultDesc to error. A reply with no rows throws
                // JSONException at getJSONObject(0); the exception is only printed, so the screen
                // receives no callback.
                if (jsonArray.getJSONObject(0).getString("Result").equals("1")) {
                    // A guest with both mail and password null takes the email path, where a new
                    // ServiceWmSendEmailWebDocument built on the same services sends mail for that
                    // guest. A guest with either field set has the first row deserialised into
                    // Login and passed to spGetGuestStay on the base activity.
                    if (((Guest) o).getMail() == null && ((Guest) o).getPass() == null) {
                        ServiceWmSendEmailWebDocument serviceWmSendEmailWebDocument = new ServiceWmSendEmailWebDocument(services);
                        serviceWmSendEmailWebDocument.sendMail(baseActivityWmExecProcedure, (Guest) o);
                    }else {
                        Login login =gson.fromJson(jsonArray.getJSONObject(0).toString(),Login.class);

                        Log.d("js",jsonArray.toString());
                        baseActivityWmExecProcedure.spGetGuestStay(login);
                    }

                } else baseActivityWmExecProcedure.error(jsonArray.getJSONObject(0).getString("ResultDesc"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (o instanceof Stay) {
            List<Stay> stays = new ArrayList<>();
            try {
                // Each element of the flat array becomes one Stay. A JSONException stops the loop,
                // but the Stays already added are still delivered.
                for (int i=0;i<jsonArray.length();i++) {
                    stays.add(gson.fromJson(jsonArray.getJSONObject(i).toString(), Stay.class));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            staysService.getStays(stays);
        } else if (o instanceof Transaction){
            // This branch reads result sets 0 to 5 by index: 0 transactions, 1 people, 2 a flags
            // row, 3 the exchange row, 4 resort credits, 5 the rewards row. A missing set throws
            // JSONException where it is first read and skips the rest of the block. The lists
            // filled so far still reach getListTransaction.
            List<Transaction> transactions = new ArrayList<>();
            List<People> peoples  =new ArrayList<>();
            List<ResortCredits> resortCredits =new ArrayList<>();
            RRRewards rrRewards = new RRRewards();

            try {
                JSONArray partial = jsonArray.getJSONArray(0);
                for (int i=0; i< partial.length();i++){
                    Transaction transaction =gson.fromJson(partial.getJSONObject(i).toString(),Transaction.class);
                    transactions.add(transaction);
                }
                partial = jsonArray.getJSONArray(1);
                for (int i=0; i< partial.length();i++){
                    People people =gson.fromJson(partial.getJSONObject(i).toString(),People.class);
                    peoples.add(people);
                    // The logged-in guest's PersonalID is read from SharedPreferences for every
                    // person row. A row whose PersonID equals it has its RRRBalance stored under
                    // "RRRBalance", so if several rows match, the last one wins.
                    String personalID =Utils.getLoginGuest(context.getSharedPreferences(Utils.preferenceKey(context), Context.MODE_PRIVATE)).getPersonalID();
                    personalID.toString();

                    if (people.getPersonID()!=null) {
                        if (people.getPersonID().equals(personalID)) {
                            Utils.putInShared("RRRBalance", people.getRRRBalance(), context.getSharedPreferences(Utils.preferenceKey(context), Context.MODE_PRIVATE));
                        }
                    }

                }


                // The settings from sets 2 and 3 are stored before set 5 is read, and set 4 is
                // read last. For example, a reply with only result sets 0 to 4 stores the flags
                // and USDExchange, then fails at the RewardPerDollar lookup, leaving resortCredits
                // empty.
                String a = jsonArray.getJSONArray(2).getJSONObject(0).getString("ynInPostCheckOutProcess");
                Utils.putInShared("ynInPostCheckOutProcess" , a , context.getSharedPreferences(Utils.preferenceKey(context), Context.MODE_PRIVATE));

                a = jsonArray.getJSONArray(2).getJSONObject(0).getString("CLBRTokenPay");
                Utils.putInShared("CLBRTokenPay" , a , context.getSharedPreferences(Utils.preferenceKey(context), Context.MODE_PRIVATE));

                a = jsonArray.getJSONArray(3).getJSONObject(0).getString("USDExchange");
                Utils.putInShared("USDExchange" , a , context.getSharedPreferences(Utils.preferenceKey(context), Context.MODE_PRIVATE));

                a = jsonArray.getJSONArray(5).getJSONObject(0).getString("RewardPerDollar");
                Utils.putInShared("RewardPerDollar" , a , context.getSharedPreferences(Utils.preferenceKey(context), Context.MODE_PRIVATE));

                partial = jsonArray.getJSONArray(4);
                for (int i=0; i< partial.length();i++){

                    ResortCredits resortCredit =gson.fromJson(partial.getJSONObject(i).toString(),ResortCredits.class);
                    resortCredits.add(resortCredit);
                }
                partial = jsonArray.getJSONArray(5);
                for (int i=0; i< partial.length();i++){
                    rrRewards = gson.fromJson(partial.getJSONObject(i).toString(),RRRewards.class);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            guestDetailService.getListTransaction(transactions, peoples,resortCredits);
        } else if (o instanceof PreAuthorization) {
            // Same flat-array pattern as the Stay branch, delivered to preauthorizationService.
            List<PreAuthorization> preauthorizations = new ArrayList<>();
            try {
                for (int i=0;i<jsonArray.length();i++) {
                    preauthorizations.add(gson.fromJson(jsonArray.getJSONObject(i).toString(), PreAuthorization.class));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            preauthorizationService.getPreauthorizations(preauthorizations);

        } else if (o instanceof PeopleStay) {
            // Three result sets: 0 the people on the stay, 1 guest ages, 2 age ranges, with null
            // Gson results dropped. A failure in set 1 leaves ages and ranges empty but still
            // delivers the people already parsed. Nothing is delivered while stayPeopleService is
            // null.
            List<PeopleStay> peopleStays = new ArrayList<>();
            List<GuestAge> guestAges = new ArrayList<>();
            List<AgeRange> ageRanges = new ArrayList<>();
            try {

                JSONArray partial = jsonArray.getJSONArray(0);
                for (int i=0; i< partial.length();i++){
                    PeopleStay peopleStay = gson.fromJson(partial.getJSONObject(i).toString(), PeopleStay.class);
                    if (peopleStay != null) peopleStays.add(peopleStay);
                }

                partial = jsonArray.getJSONArray(1);
                for (int i=0; i< partial.length();i++){
                    GuestAge guestAge = gson.fromJson(partial.getJSONObject(i).toString(), GuestAge.class);
                    if (guestAge != null) guestAges.add(guestAge);
                }

                partial = jsonArray.getJSONArray(2);
                for (int i=0; i< partial.length();i++){
                    AgeRange ageRange = gson.fromJson(partial.getJSONObject(i).toString(), AgeRange.class);
                    if (ageRange != null) ageRanges.add(ageRange);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (stayPeopleService !=null) {
                stayPeopleService.getSayPeopleList(peopleStays,guestAges,ageRanges);
            }
        } else if (o instanceof Restaurant) {
            // Restaurants arrive as a flat array. The listener is servicesManager cast to
            // IRestaurantsService, and its first argument is passed as null.
            List<Restaurant> restaurants = new ArrayList<>();
            try {
                for (int i=0;i<jsonArray.length();i++) {
                    Restaurant restaurant = gson.fromJson(jsonArray.getJSONObject(i).toString(), Restaurant.class);
                    if (restaurant != null) restaurants.add(restaurant);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            IRestaurantsService iRestaurantsService = (IRestaurantsService) servicesManager;
            iRestaurantsService.onSuccesRestaurants(null,restaurants);

        } else if (o instanceof ConfirmReserve) {
            try {
                // Success is detected by sResult containing "Successful", and iResult is then
                // parsed as the confirmation number. For example, iResult "4821" gives
                // setConfirmacionNumber(4821). Any other sResult goes to ReserveDenied as the
                // message. Both outcomes cast servicesManager to IReserveService.
                if (jsonArray.getJSONObject(0).getString("sResult").contains("Successful")) {
                    RestaurantReservation restaurantReservation = new RestaurantReservation();
                    restaurantReservation.setConfirmacionNumber(Integer.parseInt(jsonArray.getJSONObject(0).getString("iResult")));
                    IReserveService iReserveService = (IReserveService) servicesManager;
                    iReserveService.ReserveSuccess(restaurantReservation);
                } else {
                    IReserveService iReserveService = (IReserveService) servicesManager;
                    iReserveService.ReserveDenied(jsonArray.getJSONObject(0).getString("sResult"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (o instanceof ConfigurationRequest) {
            // Configuration rows form a flat array delivered to configurationNotificationService,
            // which is set by spGetAppPeopleChannelVw.
            List<NotificationConfiguration> notificationConfigurations = new ArrayList<>();
            try {
                for (int i=0;i<jsonArray.length();i++) {
                    NotificationConfiguration notificationConfiguration = gson.fromJson(jsonArray.getJSONObject(i).toString(), NotificationConfiguration.class);
                    if (notificationConfiguration != null) notificationConfigurations.add(notificationConfiguration);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            configurationNotificationService.getConfigurations(notificationConfigurations);
        } else if (o instanceof Country) {
            // Country rows go to countryService.GetCountries, with null entries skipped.
            List<Country> countryList = new ArrayList<>();
            try {
                for (int i=0;i<jsonArray.length();i++) {
                    Country country = gson.fromJson(jsonArray.getJSONObject(i).toString(), Country.class);
                    if (country != null) countryList.add(country);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            countryService.GetCountries(countryList);
        }
        else {
            String prueba = jsonArray.toString();
            IAppPeoplePushToken iAppPeoplePushToken = (IAppPeoplePushToken) servicesManager;
            iAppPeoplePushToken.OnRegister();
        }
    }

    @Override
    public void parseXML(String string) {

        try {
            baseActivityWmExecProcedure.spGetPinRecovery(string);
        } catch (Exception e) {
        }
        // The outcome is a substring test: any reply text containing "OK" calls onStayPeopleAdd,
        // and anything else calls onStayPeopleFail. Both go to the listener stored by the last
        // spSetAppStayPeople call.
        if (string.contains("OK")) {
            addStayPeopleService.onStayPeopleAdd();
        } else {
            addStayPeopleService.onStayPeopleFail();
        }

    }

    /**
     * JSON callback for the resort-credits parser interface. Its branches match parseJson except
     * in three places. The Transaction branch stores neither CLBRTokenPay nor reward rows. The
     * PeopleStay branch reads a flat array and passes empty age lists. There is no Country branch,
     * so a Country marker would reach the OnRegister fallback.
     */
    @Override
    public void parseJsonResCred(JSONArray jsonArray, Object o) {

        Gson gson = new Gson();

        if (o instanceof Guest) {
            try {
                if (jsonArray.getJSONObject(0).getString("Result").equals("1")) {
                    if (((Guest) o).getMail() == null && ((Guest) o).getPass() == null) {
                        ServiceWmSendEmailWebDocument serviceWmSendEmailWebDocument = new ServiceWmSendEmailWebDocument(services);
                        serviceWmSendEmailWebDocument.sendMail(baseActivityWmExecProcedure, (Guest) o);
                    }else {
                        Login login =gson.fromJson(jsonArray.getJSONObject(0).toString(),Login.class);

                        Log.d("js",jsonArray.toString());
                        baseActivityWmExecProcedure.spGetGuestStay(login);
                    }

                } else baseActivityWmExecProcedure.error(jsonArray.getJSONObject(0).getString("ResultDesc"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (o instanceof Stay) {
            List<Stay> stays = new ArrayList<>();
            try {
                for (int i=0;i<jsonArray.length();i++) {
                    stays.add(gson.fromJson(jsonArray.getJSONObject(i).toString(), Stay.class));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            staysService.getStays(stays);
        } else if (o instanceof Transaction){
            List<Transaction> transactions = new ArrayList<>();
            List<People> peoples  =new ArrayList<>();
            List<ResortCredits> resortCredits =new ArrayList<>();
            new RRRewards();

            try {
                JSONArray partial = jsonArray.getJSONArray(0);
                for (int i=0; i< partial.length();i++){
                    Transaction transaction =gson.fromJson(partial.getJSONObject(i).toString(),Transaction.class);
                    transactions.add(transaction);
                }
                partial = jsonArray.getJSONArray(1);
                for (int i=0; i< partial.length();i++){
                    People people =gson.fromJson(partial.getJSONObject(i).toString(),People.class);
                    peoples.add(people);
                    String personalID =Utils.getLoginGuest(context.getSharedPreferences(Utils.preferenceKey(context), Context.MODE_PRIVATE)).getPersonalID();
                    personalID.toString();

                    if (people.getPersonID()!=null) {
                        if (people.getPersonID().equals(personalID)) {
                            Utils.putInShared("RRRBalance", people.getRRRBalance(), context.getSharedPreferences(Utils.preferenceKey(context), Context.MODE_PRIVATE));
                        }
                    }

                }


                // Settings stored here are ynInPostCheckOutProcess, USDExchange and
                // RewardPerDollar. Result set 5 is read before set 4, so a reply with only five
                // result sets stops before the resort-credit loop.
                String a = jsonArray.getJSONArray(2).getJSONObject(0).getString("ynInPostCheckOutProcess");
                Utils.putInShared("ynInPostCheckOutProcess" , a , context.getSharedPreferences(Utils.preferenceKey(context), Context.MODE_PRIVATE));

                a = jsonArray.getJSONArray(3).getJSONObject(0).getString("USDExchange");
                Utils.putInShared("USDExchange" , a , context.getSharedPreferences(Utils.preferenceKey(context), Context.MODE_PRIVATE));

                a = jsonArray.getJSONArray(5).getJSONObject(0).getString("RewardPerDollar");
                Utils.putInShared("RewardPerDollar" , a , context.getSharedPreferences(Utils.preferenceKey(context), Context.MODE_PRIVATE));

                partial = jsonArray.getJSONArray(4);
                for (int i=0; i< partial.length();i++){

                    ResortCredits resortCredit =gson.fromJson(partial.getJSONObject(i).toString(),ResortCredits.class);
                    resortCredits.add(resortCredit);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            guestDetailService.getListTransaction(transactions, peoples,resortCredits);
        } else if (o instanceof PreAuthorization) {
            List<PreAuthorization> preauthorizations = new ArrayList<>();
            try {
                for (int i=0;i<jsonArray.length();i++) {
                    preauthorizations.add(gson.fromJson(jsonArray.getJSONObject(i).toString(), PreAuthorization.class));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            preauthorizationService.getPreauthorizations(preauthorizations);

        } else if (o instanceof PeopleStay) {
            // Here the PeopleStay rows are the whole top-level array, not result set 0, and
            // guestAges and ageRanges are passed empty.
            List<PeopleStay> peopleStays = new ArrayList<>();
            ArrayList<GuestAge> guestAges = new ArrayList<>();
            ArrayList<AgeRange> ageRanges = new ArrayList<>();
            try {
                for (int i=0;i<jsonArray.length();i++) {
                    PeopleStay peopleStay = gson.fromJson(jsonArray.getJSONObject(i).toString(), PeopleStay.class);
                    if (peopleStay != null) peopleStays.add(peopleStay);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (stayPeopleService !=null) {
                stayPeopleService.getSayPeopleList(peopleStays,guestAges,ageRanges);
            }
        } else if (o instanceof Restaurant) {
            List<Restaurant> restaurants = new ArrayList<>();
            try {
                for (int i=0;i<jsonArray.length();i++) {
                    Restaurant restaurant = gson.fromJson(jsonArray.getJSONObject(i).toString(), Restaurant.class);
                    if (restaurant != null) restaurants.add(restaurant);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            IRestaurantsService iRestaurantsService = (IRestaurantsService) servicesManager;
            iRestaurantsService.onSuccesRestaurants(null,restaurants);

        } else if (o instanceof ConfirmReserve) {
            try {
                if (jsonArray.getJSONObject(0).getString("sResult").contains("Successful")) {
                    RestaurantReservation restaurantReservation = new RestaurantReservation();
                    restaurantReservation.setConfirmacionNumber(Integer.parseInt(jsonArray.getJSONObject(0).getString("iResult")));
                    IReserveService iReserveService = (IReserveService) servicesManager;
                    iReserveService.ReserveSuccess(restaurantReservation);
                } else {
                    IReserveService iReserveService = (IReserveService) servicesManager;
                    iReserveService.ReserveDenied(jsonArray.getJSONObject(0).getString("sResult"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (o instanceof ConfigurationRequest) {
            List<NotificationConfiguration> notificationConfigurations = new ArrayList<>();
            try {
                for (int i=0;i<jsonArray.length();i++) {
                    NotificationConfiguration notificationConfiguration = gson.fromJson(jsonArray.getJSONObject(i).toString(), NotificationConfiguration.class);
                    if (notificationConfiguration != null) notificationConfigurations.add(notificationConfiguration);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            configurationNotificationService.getConfigurations(notificationConfigurations);
        }
        else {
            String prueba = jsonArray.toString();
            IAppPeoplePushToken iAppPeoplePushToken = (IAppPeoplePushToken) servicesManager;
            iAppPeoplePushToken.OnRegister();
        }
    }

    @Override
    public void parseXMLResCred(String string) {

        try {
            baseActivityWmExecProcedure.spGetPinRecovery(string);
        } catch (Exception e) {
        }

        // The payment callback fires whatever text the reply contains. The listener is the
        // IResortCreditsPayment stored by spAddFdeskAccTrx.
        resortCreditsPayment.onResortCreditsPayment();

    }

    /**
     * Fetches the guest's account for one stay, sending lastTransactionID as LastAccTrxID. The
     * Transaction marker routes the reply to the Transaction branch, which needs the context
     * stored here to reach SharedPreferences.
     */
    public void spGetGuestAccount(Context context, final IGuestDetailService guestDetailService, final String personalID, final String stayID, String lastTransactionID) {

        this.context = context;
        this.guestDetailService = guestDetailService;

        BodyParameters iType = new BodyParameters("iType","IN","int","(null)","1");
        BodyParameters AppCode = new BodyParameters("AppCode","IN","varchar","60",Utils.getVersion());
        BodyParameters PersonalID = new BodyParameters("PersonalID","IN","varchar","60",personalID);
        BodyParameters LastAccTrxID = new BodyParameters("LastAccTrxID","IN","varchar","60",lastTransactionID);
        BodyParameters StayInfoID = new BodyParameters("StayInfoID","IN","varchar","60",stayID);

        // The array order is iType, AppCode, PersonalID, StayInfoID, LastAccTrxID, which differs
        // from the declaration order. All three ids are sent as varchar of width 60.
        String  params = "["+iType.buildBody()+","+AppCode.buildBody()+","+PersonalID.buildBody()+","+StayInfoID.buildBody()+","+LastAccTrxID.buildBody()+"]";
        Call<ResponseBody> call =services.execManager ("dbo.spGetGuestAccount", Utils.getDataBaseVersion(),params,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                // The reply goes to the listener of this call, not to whichever screen asked last.
                ServiceWmExecProcedure.this.guestDetailService = guestDetailService;
                Transaction transaction = new Transaction();
                serviceParserXML.init (ServiceWmExecProcedure.this, response.body().byteStream(),transaction);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Failures use the listener captured for this call rather than the field.
                guestDetailService.onDetailError(t.getMessage());

            }
        });
    }

    /**
     * Pre-authorisation list for one stay. The PreAuthorization marker selects the flat-array
     * branch, and onFailure reads the preauthorizationService field, so it reaches the listener
     * stored by the latest call.
     */
    public void spGetGuestAccPreAuthTrx(Context context, IPreauthorizationListener preauthorizationListener, final String personalID, final String stayID) {
        this.context = context;
        this.preauthorizationService = preauthorizationListener;


        BodyParameters iType = new BodyParameters("iType","IN","int","(null)","1");
        BodyParameters AppCode = new BodyParameters("AppCode","IN","varchar","60",Utils.getVersion());
        BodyParameters PersonalID = new BodyParameters("PersonalID","IN","varchar","60",personalID);
        BodyParameters StayInfoID = new BodyParameters("StayInfoID","IN","varchar","60",stayID);

        String  params = "["+iType.buildBody()+","+AppCode.buildBody()+","+PersonalID.buildBody()+","+StayInfoID.buildBody()+"]";
        Call<ResponseBody> call =services.execManager ("dbo.spGetGuestAccPreAuthTrx", Utils.getDataBaseVersion(),params,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                PreAuthorization preAuthorization = new PreAuthorization();
                serviceParserXML.init (ServiceWmExecProcedure.this, response.body().byteStream(),preAuthorization);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                preauthorizationService.onPreauthorizationError(t.getMessage());
            }
        });
    }


    /**
     * Loads the people on a stay. The IServicesManager is cast to IStayPeopleService up front, and
     * the PeopleStay branch of parseJson splits the reply into its three result sets.
     */
    public void spGetAppStayPeople(Context context, final String personalID, final String stayID,IServicesManager servicesManager) {
        this.stayPeopleService = (IStayPeopleService) servicesManager;
        this.context = context;

        BodyParameters iType = new BodyParameters("iType","IN","int","(null)","1");
        BodyParameters AppCode = new BodyParameters("AppCode","IN","varchar","60",Utils.getVersion());
        BodyParameters PersonalID = new BodyParameters("PersonalID","IN","varchar","60",personalID);
        BodyParameters StayInfoID = new BodyParameters("StayInfoID","IN","varchar","60",stayID);

        String  params = "["+iType.buildBody()+","+AppCode.buildBody()+","+PersonalID.buildBody()+","+StayInfoID.buildBody()+"]";
        Call<ResponseBody> call =services.execManager ("dbo.spGetAppStayPeople", Utils.getDataBaseVersion(),params,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                PeopleStay peopleStay = new PeopleStay();
                serviceParserXML.init (ServiceWmExecProcedure.this, response.body().byteStream(),peopleStay);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Requests the default restaurant list with iType 3, iProperty 0 and the stay id. The
     * Restaurant marker sends the reply to servicesManager as IRestaurantsService, and onFailure
     * casts the argument to the same interface.
     */
    public void spGetRestaurantDefault(Context context,final String stayId, IServicesManager iServicesManager) {
        this.servicesManager = iServicesManager;
        this.context = context;


        BodyParameters iType = new BodyParameters("iType","IN","int","(null)","3");
        BodyParameters iProperty = new BodyParameters("iProperty","IN","int","(null)","0");
        BodyParameters restaurantTypeCode = new BodyParameters("RestaurantTypeCode","IN","varchar","20",Utils.getVersion());
        BodyParameters iStayInfoID = new BodyParameters("iStayInfoID","IN","int","(null)",stayId);

        String  params = "["+iType.buildBody()+","+iProperty.buildBody()+","+restaurantTypeCode.buildBody()+","+iStayInfoID.buildBody()+"]";
        Call<ResponseBody> call =services.execManager ("dbo.spGetRestaurantDefault", Utils.getDataBaseVersion(),params,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                PeopleStay peopleStay = new PeopleStay();
                serviceParserXML.init (ServiceWmExecProcedure.this, response.body().byteStream(),new Restaurant());
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ((IRestaurantsService) iServicesManager).onFailedRestaurants(t.getMessage());
            }
        });
    }

    /**
     * Books a restaurant table from the ConfirmReserve values. ConfirmReserve is also the marker,
     * so the ConfirmReserve branch reports through servicesManager: ReserveSuccess with the
     * confirmation number, or ReserveDenied with sResult.
     */
    public void spAddRestReservationWeb(IServicesManager servicesManager, final ConfirmReserve confirmReserve){
        this.servicesManager =servicesManager;
        BodyParameters FirstName = new BodyParameters("FirstName","IN","varchar","60",confirmReserve.getFirstName());
        BodyParameters LastName = new BodyParameters("LastName","IN","varchar","60",confirmReserve.getLastName());
        BodyParameters Date = new BodyParameters("Date","IN","varchar","30",confirmReserve.getDaten());
        BodyParameters Time = new BodyParameters("Time","IN","varchar","10",confirmReserve.getTimen());

        BodyParameters RestaurantCode = new BodyParameters("RestaurantCode","IN","varchar","10",confirmReserve.getRestaurantCode());
        BodyParameters NumAdult = new BodyParameters("NumAdult","IN","int","(null)",confirmReserve.getNumAdult());
        BodyParameters NumChildren = new BodyParameters("NumChildren","IN","int","(null)",confirmReserve.getNumChildren());
        BodyParameters ynRRGuest = new BodyParameters("ynRRGuest","IN","int","(null)",confirmReserve.getYnRRGuest());
        BodyParameters PropertyCode = new BodyParameters("PropertyCode","IN","varchar","3",confirmReserve.getPropertyCode());
        BodyParameters HotelName = new BodyParameters("HotelName","IN","varchar","60",confirmReserve.getHotelName());
        BodyParameters RoomNum = new BodyParameters("RoomNum","IN","varchar","10",confirmReserve.getRoomNum());

        BodyParameters Email = new BodyParameters("Email","IN","varchar","100",confirmReserve.getEmail());
        BodyParameters Note = new BodyParameters("Note","IN","varchar","500",confirmReserve.getNote());
        BodyParameters SourceCode = new BodyParameters("SourceCode","IN","varchar","10",confirmReserve.getSourceCode());
        BodyParameters ZoneCode = new BodyParameters("ZoneCode","IN","varchar","10",confirmReserve.getZoneCode());
        BodyParameters PRCode = new BodyParameters("PRCode","IN","varchar","30",confirmReserve.getPRCode());
        // ynRefine is fixed at 0 and, in the array below, sits between RoomNum and Email. The
        // concatenated order, not the declaration order, is what the procedure receives.
        BodyParameters ynRefine = new BodyParameters("ynRefine","IN","int","(null)","0");
        BodyParameters sLanguageCode = new BodyParameters("sLanguageCode","IN","varchar","30",confirmReserve.getLanguageCode());

        String  params = "["+FirstName.buildBody()+","+LastName.buildBody()+","+Date.buildBody()+","+Time.buildBody()+
                ","+RestaurantCode.buildBody()+","+NumAdult.buildBody()+","+NumChildren.buildBody()+","+ynRRGuest.buildBody()+
                ","+PropertyCode.buildBody()+","+HotelName.buildBody()+","+RoomNum.buildBody()+","+ynRefine.buildBody()+
                ","+Email.buildBody()+","+Note.buildBody()+","+SourceCode.buildBody()+","+ZoneCode.buildBody()+
                ","+PRCode.buildBody()+","+sLanguageCode.buildBody()+"]";

        // Calls a CRM-schema procedure and passes a literal database argument instead of
        // Utils.getDataBaseVersion().
        Call<ResponseBody> call =services.execManager ("CRM.spAddRestReservationWeb","FDESK_CANCUN",params,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                serviceParserXML.init (ServiceWmExecProcedure.this, response.body().byteStream(),confirmReserve);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });


    }

    /**
     * Stores stayPeopleService and the base activity, then sends the stay id with iType 3 and
     * iProperty 0. The PeopleStay marker routes the reply to the PeopleStay branch of parseJson.
     */
    public void spGetRestaurantAvailability(BaseActivityWmExecProcedure base, final String StayInfoID, IServicesManager servicesManager) {
        this.stayPeopleService = (IStayPeopleService) servicesManager;
        this.baseActivityWmExecProcedure = base;

        BodyParameters iType = new BodyParameters("iType","IN","int","(null)","3");
        BodyParameters iProperty = new BodyParameters("iProperty","IN","int","(null)","0");
        BodyParameters restaurantTypeCode = new BodyParameters("RestaurantTypeCode","IN","varchar","60",Utils.getVersion());
        BodyParameters stayInfoID = new BodyParameters("StayInfoID","IN","varchar","60",StayInfoID);

        String  params = "["+iType.buildBody()+","+iProperty.buildBody()+","+restaurantTypeCode.buildBody()+","+stayInfoID.buildBody()+"]";
        Call<ResponseBody> call =services.execManager ("dbo.spGetAppStayPeople", "FDESK_CANCUN",params,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                PeopleStay peopleStay = new PeopleStay();
                serviceParserXML.init (ServiceWmExecProcedure.this, response.body().byteStream(),peopleStay);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    /**
     * Loads follow-up services for a person. Parameters are Param objects serialised by
     * Gson.toJson, so their JSON shape follows Param's fields. The reply is unwrapped inline and
     * reported to the listener captured by this call, not to a field.
     */
    public void spGetFollowUp(String iType, final String peopleID, final IFollowsService followsService, String LanguageCode) {

        List<Param> params = new ArrayList<>();
        Param iType2 = new Param("iType","IN","int","(null)",iType);
        Param peopleID1 = new Param("peopleID","IN","int","(null)",peopleID);
        // FollowUpId is fixed at 0, and sLanguage, declared varchar of width 3, comes last; iType
        // comes from the caller.
        Param followUpID = new Param("FollowUpId","IN","int","(null)","0");
        Param AppCode = new Param("AppCode","IN","varchar","10",Utils.getVersion());
        Param sLanguage = new Param("sLanguage","IN","varchar","3",LanguageCode);
        params.add(iType2);params.add(peopleID1);params.add(followUpID);params.add(AppCode);
        params.add(sLanguage);

        Gson gson = new Gson();

        // Gson serialises the list in insertion order, so the add order above is the order sent.
        String listParams = gson.toJson(params);
        Call<ResponseBody> call =services.execManager ("dbo.spGetMobileFollowUpVw", Utils.getDataBaseVersion(),listParams,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                // Same envelope unwrapping as spGetPreRegReservation: first <string> text, &SEP&
                // replaced by commas, wrapped in brackets. If any step throws, jarray stays null
                // and the else branch below reports "Something was wrong".
                DocumentBuilder db = null;
                JSONArray jarray = null;

                //Initialize string in here.
                String stringToParse="";
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                try {
                    db = factory.newDocumentBuilder();
                    Document doc = db.parse(new InputSource(response.body().byteStream()));
                    doc.getDocumentElement().normalize();
                    Node node = doc.getElementsByTagName("string").item(0);
                    stringToParse = node == null || !node.hasChildNodes() ? "" : node.getFirstChild().getNodeValue();

                    String _response = stringToParse.replace("&SEP&",",");

                    jarray = new JSONArray("[" + _response + "]");

                    Log.d("JSONARRAY",jarray.toString());

                } catch (SAXException | JSONException | IOException | ParserConfigurationException e1) {
                    e1.printStackTrace();
                }

                List<Services> servicesList = new ArrayList<>();
                List<Requiere> requiereList = new ArrayList<>();
                List<ServiceURL> serviceURLList = new ArrayList<>();
                List<ServiceVTM> serviceVTMList = new ArrayList<>();
                List<ServiceVTMHours> serviceVTMHoursList = new ArrayList<>();
                List<Services> servicesService = new ArrayList<>();

                if (jarray != null) {

                    try {
                        // Result set 0's first row gates the lists, and only sResult exactly "OK"
                        // fills them. Another status still calls onSuccesFollows, with six empty
                        // lists. An empty reply gives "[]", whose getJSONArray(0) throws and is
                        // reported through onFailedFollows with the exception message.
                        if (jarray.getJSONArray(0).getJSONObject(0).getString("sResult").equals("OK")) {

                            // Sets 1 (services) and 2 (requirements) are read without a length
                            // check once the status is OK. A missing set 2 throws, and the whole
                            // reply becomes onFailedFollows.
                            for (int i=0;i<jarray.getJSONArray(1).length();i++) {
                                // The local named services shadows the Retrofit field inside this
                                // loop and in the set 6 loop below.
                                Services services = new Gson().fromJson(jarray.getJSONArray(1).getJSONObject(i).toString(),Services.class);
                                if (services != null) servicesList.add(services);
                            }


                            for (int i=0;i<jarray.getJSONArray(2).length();i++) {
                                Requiere requiere = new Gson().fromJson(jarray.getJSONArray(2).getJSONObject(i).toString(),
                                        Requiere.class);
                                if (requiere != null) requiereList.add(requiere);
                            }




                            // Sets 3 to 6 are optional and read only when the array is long
                            // enough. For example, a reply with five result sets fills the URLs
                            // (3) and VTM entries (4), and leaves VTM hours (5) and the second
                            // services list (6) empty.
                            if (jarray.length()>=4) {
                                for (int i=0;i<jarray.getJSONArray(3).length();i++) {
                                    ServiceURL serviceURL = new Gson().fromJson(
                                            jarray.getJSONArray(3).getJSONObject(i).toString(),ServiceURL.class);
                                    if (serviceURL != null) serviceURLList.add(serviceURL);
                                }

                            }

                            if (jarray.length()>=5) {
                                for (int i=0;i<jarray.getJSONArray(4).length();i++) {
                                    ServiceVTM serviceVTM = new Gson().fromJson(
                                            jarray.getJSONArray(4).getJSONObject(i).toString(),ServiceVTM.class);
                                    if (serviceVTM != null) serviceVTMList.add(serviceVTM);
                                }
                            }


                            if (jarray.length()>=6) {
                                for (int i=0;i<jarray.getJSONArray(5).length();i++) {
                                    ServiceVTMHours serviceVTMHours = new Gson().fromJson(
                                            jarray.getJSONArray(5).getJSONObject(i).toString(),ServiceVTMHours.class);
                                    if (serviceVTMHours != null) serviceVTMHoursList.add(serviceVTMHours);
                                }
                            }



                            if (jarray.length()>=7) {

                                for (int i=0;i<jarray.getJSONArray(6).length();i++) {
                                        Services services = new Gson().fromJson(
                                                jarray.getJSONArray(6).getJSONObject(i).toString(), Services.class);
                                        if (services != null) servicesService.add(services);
                                }
                            }


                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        followsService.onFailedFollows(e.getMessage());
                        return;
                    }

                    followsService.onSuccesFollows(servicesList, requiereList, serviceURLList, serviceVTMList, serviceVTMHoursList, servicesService);
                } else {
                    followsService.onFailedFollows("Something was wrong");
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                followsService.onFailedFollows(t.getMessage());
            }
        });

    }

    /**
     * Loads the consumption lines for one voucher. PersonalID is sent as the literal text "(null)"
     * and the voucher id as iValue.
     */
    public void spGetVoucherDetail(String vaucherID, final IConsumptionService consumptionService) {

        List<Param> params = new ArrayList<>();
        Param iType2 = new Param("iType","IN","IN","(null)","1");
        Param appCode = new Param("AppCode","IN","varchar","40",Utils.getVersion());
        Param personalID = new Param("PersonalID","IN","varchar","60","(null)");
        Param voucherValue = new Param("iValue","IN","varchar","60",vaucherID);
        params.add(iType2);params.add(appCode);params.add(personalID);params.add(voucherValue);

        Gson gson = new Gson();

        String listParams = gson.toJson(params);
        Call<ResponseBody> call =services.execManager ("dbo.spGetVoucherDetail", Utils.getDataBaseVersion(),listParams,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                DocumentBuilder db = null;
                JSONArray jarray = null;

                //Initialize string in here.
                String stringToParse="";
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                try {
                    db = factory.newDocumentBuilder();
                    Document doc = db.parse(new InputSource(response.body().byteStream()));
                    doc.getDocumentElement().normalize();
                    Node node = doc.getElementsByTagName("string").item(0);
                    stringToParse = node == null || !node.hasChildNodes() ? "" : node.getFirstChild().getNodeValue();

                    String _response = stringToParse.replace("&SEP&",",");

                    jarray = new JSONArray("[" + _response + "]");

                    Log.d("JSONARRAY",jarray.toString());

                } catch (SAXException | JSONException | IOException | ParserConfigurationException e1) {
                    e1.printStackTrace();
                }


                // Status "OK" fills the list from result set 1, and any other status delivers an
                // empty list through onConsumptionSucces. A null jarray or a JSONException, such
                // as from "[]", goes to onConsumptionError. The early returns keep success from
                // also being reported.
                List<Consumption> consumptions = new ArrayList<>();
                if (jarray != null) {

                    try {
                        if (jarray.getJSONArray(0).getJSONObject(0).getString("sResult").equals("OK")) {
                            for (int i=0;i<jarray.getJSONArray(1).length();i++) {
                                Consumption consumption = new Gson().fromJson(jarray.getJSONArray(1).getJSONObject(i).toString(), Consumption.class);
                                if (consumption != null) consumptions.add(consumption);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        consumptionService.onConsumptionError(e.getMessage());
                        return;
                    }
                } else {
                    consumptionService.onConsumptionError("Something was wrong");
                    return;
                }
                consumptionService.onConsumptionSucces(consumptions);

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                consumptionService.onConsumptionError(t.getMessage());
            }
        });
    }

    /**
     * Checks availability for a restaurant, date and party size. The restaurant code comes from
     * restaurant_reservation.getName(), and the party is sent as the PeopleNo and Children ints.
     */
    public void spGetRestaurantAvailability(Restaurant_Reservation restaurant_reservation, final IRestaurantAvailabilityService availabilityService) {

        List<Param> params = new ArrayList<>();
        Param iType2 = new Param("iType","IN","IN","(null)","1");
        Param restaurantCode = new Param("RestaurantCode","IN","varchar","30",restaurant_reservation.getName());
        Param dateTimeStart = new Param("dateTimeStart","IN","varchar","30",restaurant_reservation.getDate());
        Param peopleNo = new Param("PeopleNo","IN","int","(null)",restaurant_reservation.getPeopleNo());
        Param Children = new Param("Children","IN","int","(null)",restaurant_reservation.getChildrenNo());
        params.add(iType2);params.add(restaurantCode);params.add(dateTimeStart);params.add(peopleNo);params.add(Children);

        Gson gson = new Gson();

        String listParams = gson.toJson(params);
        Call<ResponseBody> call =services.execManager ("crm.spGetRestaurantAvailability", Utils.getDataBaseVersion(),listParams,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                DocumentBuilder db = null;
                JSONArray jarray = null;

                //Initialize string in here.
                String stringToParse="";
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                try {
                    db = factory.newDocumentBuilder();
                    Document doc = db.parse(new InputSource(response.body().byteStream()));
                    doc.getDocumentElement().normalize();
                    Node node = doc.getElementsByTagName("string").item(0);
                    stringToParse = node == null || !node.hasChildNodes() ? "" : node.getFirstChild().getNodeValue();

                    String _response = stringToParse.replace("&SEP&",",");

                    jarray = new JSONArray("[" + _response + "]");

                    Log.d("JSONARRAY",jarray.toString());

                } catch (SAXException | JSONException | IOException | ParserConfigurationException e1) {
                    e1.printStackTrace();
                }


                // Same status rule as spGetVoucherDetail: "OK" fills the list from result set 1,
                // and another status gives an empty success. Unwrapping or JSON failures call
                // onErrorRestaurants once.
                List<RestaurantAvailability> restaurantAvailabilities = new ArrayList<>();
                if (jarray != null) {

                    try {
                        if (jarray.getJSONArray(0).getJSONObject(0).getString("sResult").equals("OK")) {
                            for (int i=0;i<jarray.getJSONArray(1).length();i++) {
                                RestaurantAvailability restaurantAvailability = new Gson().fromJson(jarray.getJSONArray(1).getJSONObject(i).toString(), RestaurantAvailability.class);
                                if (restaurantAvailability != null) restaurantAvailabilities.add(restaurantAvailability);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        availabilityService.onErrorRestaurants(e.getMessage());
                        return;
                    }
                } else {
                    availabilityService.onErrorRestaurants("Something was wrong");
                    return;
                }
                availabilityService.onSuccesRestaurants(restaurantAvailabilities);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                availabilityService.onErrorRestaurants(t.getMessage());
            }
        });
    }

    /**
     * Loads the person's notification channel settings. ConfigurationRequest is both the parameter
     * source and the marker for the ConfigurationRequest branch, which reports through the field
     * stored here.
     */
    public void spGetAppPeopleChannelVw(final IConfigurationNotificationService iConfigurationNotificationService, final ConfigurationRequest configurationRequest){
        this.configurationNotificationService = iConfigurationNotificationService;

        List<Param> params = new ArrayList<>();
        Param iType = new Param("iType","IN","smallint","(null)",configurationRequest.getiType());
        Param appCode = new Param("AppCode","IN","varchar","60",configurationRequest.getAppCode());
        Param peoplesID = new Param("PeopleID","IN","int","60",configurationRequest.getPeopleID());
        params.add(iType);params.add(appCode);params.add(peoplesID);

        Gson gson = new Gson();

        String listParams = gson.toJson(params);
        Call<ResponseBody> call =services.execManager ("dbo.spGetAppPeopleChannelVw", "CDRPRD",listParams,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                serviceParserXML.init (ServiceWmExecProcedure.this, response.body().byteStream(),configurationRequest);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iConfigurationNotificationService.onError(t.getMessage());
            }
        });
    }

    /**
     * Saves a channel change for a person. The reply is unwrapped inline and reported to the
     * listener captured by this call.
     */
    public void spSetAppPeopleChannel(ConfigurationRequest configurationRequest, final IConfigurationChangedService iConfigurationChangedService){

        List<Param> params = new ArrayList<>();
        Param iType = new Param("iType","IN","smallint","(null)",configurationRequest.getiType());
        Param appCode = new Param("AppCode","IN","varchar","60",configurationRequest.getAppCode());
        Param peoplesID = new Param("PeopleID","IN","int","60",configurationRequest.getPeopleID());
        // pkChannelID names the channel being changed. iType and AppCode come from the request
        // object rather than from Utils.
        Param pkChannelID = new Param("pkChannelID","IN","smallint","60",configurationRequest.getPkChannelID());
        params.add(iType);params.add(appCode);params.add(peoplesID);params.add(pkChannelID);

        Gson gson = new Gson();

        String listParams = gson.toJson(params);
        Call<ResponseBody> call =services.execManager ("dbo.spSetAppPeopleChannel", "CDRPRD",listParams,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                DocumentBuilder db = null;
                JSONArray jarray = null;

                //Initialize string in here.
                String stringToParse="";
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                try {
                    db = factory.newDocumentBuilder();
                    Document doc = db.parse(new InputSource(response.body().byteStream()));
                    doc.getDocumentElement().normalize();
                    Node node = doc.getElementsByTagName("string").item(0);
                    stringToParse = node == null || !node.hasChildNodes() ? "" : node.getFirstChild().getNodeValue();

                    String _response = stringToParse.replace("&SEP&",",");

                    jarray = new JSONArray("[" + _response + "]");

                } catch (SAXException | JSONException | IOException | ParserConfigurationException e1) {
                    e1.printStackTrace();
                }

                // Status comes from two result sets: iResult from set 0's first row and the
                // message from ResultDesc in set 1; only iResult exactly "1" succeeds. A
                // JSONException leaves unread values empty. For example, a reply without set 1 but
                // with iResult "1" calls onSucces with an empty message.
                if (jarray != null) {
                    String iResult = "";
                    String sResult = "";
                    try {
                        iResult = jarray.getJSONArray(0).getJSONObject(0).getString("iResult");
                        sResult = jarray.getJSONArray(1).getJSONObject(0).getString("ResultDesc");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (iResult.equals("1")) {
                        iConfigurationChangedService.onSucces(sResult);
                    } else {
                        iConfigurationChangedService.onError(sResult);
                    }
                } else {
                    iConfigurationChangedService.onError("Something was wrong");
                }

            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iConfigurationChangedService.onError(t.getMessage());
            }
        });
    }

    /**
     * Posts a front-desk account transaction with twenty-three parameters, including OUT
     * placeholders for iCompleted and sMsg. Amounts are sent as varchar of width 20, exactly as
     * AccTrxParams holds them. The service is cast to IResortCreditsPayment and stored for
     * parseXMLResCred.
     */
    public void spAddFdeskAccTrx (Context context, final AccTrxParams acctrxparams, IServicesManager service) {

        resortCreditsPayment = (IResortCreditsPayment) service;

        List<Param> params = new ArrayList<>();
        Param iAccid = new Param("iAccid","IN","smallint","(null)",acctrxparams.getiAccid());
        Param sTrxTypeCode = new Param("sTrxTypeCode","IN","varchar","40",acctrxparams.getsTrxTypeCode());
        Param iKeycardid = new Param("iKeycardid","IN","int","(null)",acctrxparams.getiKeycardid());
        Param sPlacecode = new Param("sPlacecode","IN","varchar","10",acctrxparams.getsPlacecode());
        Param sDocument = new Param("sDocument","IN","varchar","60",acctrxparams.getsDocument());
        Param sRemark = new Param("sRemark","IN","varchar","60",acctrxparams.getsRemark());
        Param dTrxdate = new Param("dTrxdate","IN","varchar","30",acctrxparams.getdtTrxDate());


        Param mSubTotal = new Param("mSubTotal","IN","varchar","20",acctrxparams.getmSubTotal());
        Param mTax1 = new Param("mTax1","IN","varchar","20",acctrxparams.getmTax1());
        Param mTax2 = new Param("mTax2","IN","varchar","20",acctrxparams.getmTax2());
        Param mTax3 = new Param("mTax3","IN","varchar","20",acctrxparams.getmTax3());
        Param mSubtotalExento = new Param("mSubtotalExento","IN","varchar","20",acctrxparams.getmSubtotalExento());
        Param mSubtotalBaseCero = new Param("mSubtotalBaseCero","IN","varchar","20",acctrxparams.getmSubtotalBaseCero());
        Param mTip1 = new Param("mTip1","IN","varchar","20",acctrxparams.getmTip1());
        Param mTip2 = new Param("mTip2","IN","varchar","20",acctrxparams.getmTip2());
        Param mTotal = new Param("mTotal","IN","varchar","20",acctrxparams.getmTotal());
        Param sFolioType = new Param("sFolioType","IN","varchar","10",acctrxparams.getsFolioType());
        Param iAccFolioID = new Param("iAccFolioID","IN","varchar","30",acctrxparams.getiAccFolioID());
        Param iCompleted = new Param("iCompleted","OUT","int","(null)","0");
        Param sMsg = new Param("sMsg","OUT","varchar","100","");
        Param sUserLogin = new Param("sUserLogin","IN","varchar","12",acctrxparams.getsUserLogin());
        Param sOperation = new Param("sOperation","IN","varchar","1",acctrxparams.getsOperation());
        Param ynSkipConsumptionLimit = new Param("ynSkipConsumptionLimit","IN","varchar","1",acctrxparams.getynSkipConsumptionLimit());


        // The order of these add calls is the order of the serialised list.
        params.add(iAccid);params.add(sTrxTypeCode);params.add(iKeycardid);params.add(sPlacecode);params.add(sDocument);
        params.add(sRemark);params.add(dTrxdate);params.add(mSubTotal);params.add(mTax1);params.add(mTax2);params.add(mTax3);
        params.add(mSubtotalExento);params.add(mSubtotalBaseCero);params.add(mTip1);params.add(mTip2);
        params.add(mTotal);params.add(sFolioType);params.add(iAccFolioID);params.add(iCompleted);params.add(sMsg);params.add(sUserLogin);
        params.add(sOperation);params.add(ynSkipConsumptionLimit);

        Gson gson = new Gson();

        String listParams = gson.toJson(params);
        Call<ResponseBody> call =services.execManager ("res.spAddFdeskAccTrx", "FDESK_CANCUN",listParams,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                // initResCred on the no-JSON parser is given this instance, whose parseXMLResCred
                // is the text callback that notifies resortCreditsPayment.
                serviceParserXMLNoJSON.initResCred(ServiceWmExecProcedure.this, response.body().byteStream(), acctrxparams);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Records a card payment against an account with twenty parameters. The card, zip, reference
     * and user fields are sent empty, sOrigID is "0", and iCompleted, sMsg, ynIsVeriSignMerchant
     * and iAccTrxIDReturn are OUT placeholders. The amount comes from getmSubTotal and iPlaceID
     * from getsPlacecode.
     */
    public void spAddCcPayment (final AccTrxParams acctrxparams, IAddAccTrx iAddAccTrx) {

        List<Param> params = new ArrayList<>();

        Param iAccid = new Param("iAccid","IN","int","(null)",acctrxparams.getiAccid());
        Param iTrxTypeID = new Param("iTrxTypeID","IN","int","(null)",acctrxparams.getiTrxTypeID());
        Param sDocument = new Param("sDocument","IN","varchar","60",acctrxparams.getsDocument());
        Param sRemark = new Param("sRemark","IN","varchar","60",acctrxparams.getsRemark());
        Param dTrxdate = new Param("dTrxdate","IN","datetime","(null)",acctrxparams.getdtTrxDate());
        Param mAmount = new Param("mAmount","IN","money","(null)",acctrxparams.getmSubTotal());
        Param sCcPrefix = new Param("sCcPrefix","IN","char","1","");
        Param sUserLogin = new Param("sUserLogin","IN","varchar","12","");
        Param ynIsMexicanCc = new Param("ynIsMexicanCc","IN","bit","(null)","0");
        Param iCompleted = new Param("iCompleted","OUT","int","(null)","0");
        Param sMsg = new Param("sMsg","OUT","varchar","100","");
        Param sUserDB = new Param("sUserDB","IN","varchar","100","");
        Param sCc = new Param("sCc","IN","char","19","");
        Param sReference = new Param("sReference","IN","varchar","128","");
        Param sOrigID = new Param("sOrigID","IN","varchar","12","0");
        Param sZip = new Param("sZip","IN","char","25","");
        Param ynIsVeriSignMerchant = new Param("ynIsVeriSignMerchant","OUT","bit","(null)","0");
        Param iAccTrxIDReturn = new Param("iAccTrxIDReturn","OUT","int","(null)","0");
        Param iPlaceID = new Param("iPlaceID","IN","int","(null)", acctrxparams.getsPlacecode());
        Param iKeyCardID = new Param("iKeyCardID","IN","int","(null)",acctrxparams.getiKeycardid());


        params.add(iAccid);params.add(iTrxTypeID);params.add(sDocument);params.add(sRemark);
        params.add(dTrxdate);params.add(mAmount);params.add(sCcPrefix);params.add(sUserLogin);
        params.add(ynIsMexicanCc);params.add(iCompleted);params.add(sMsg);params.add(sUserDB);
        params.add(sCc);params.add(sReference);params.add(sOrigID);params.add(sZip);
        params.add(ynIsVeriSignMerchant);params.add(iAccTrxIDReturn);params.add(iPlaceID);
        params.add(iKeyCardID);

        Gson gson = new Gson();

        String listParams = gson.toJson(params);

        Call<ResponseBody> call =services.execManager ("dbo.spAddCcPayment", Utils.getDataBaseVersion(),listParams,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                DocumentBuilder db = null;
                JSONArray jarray = null;

                //Initialize string in here.
                String stringToParse="";
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                try {
                    db = factory.newDocumentBuilder();
                    Document doc = db.parse(new InputSource(response.body().byteStream()));
                    doc.getDocumentElement().normalize();
                    Node node = doc.getElementsByTagName("string").item(0);
                    stringToParse = node == null || !node.hasChildNodes() ? "" : node.getFirstChild().getNodeValue();

                    String _response = stringToParse.replace("&SEP&",",");

                    jarray = new JSONArray("[" + _response + "]");
                } catch (SAXException | JSONException | IOException | ParserConfigurationException e1) {
                    e1.printStackTrace();
                }

                // Fields come from the first row of result set 0. iCompleted falls back to the
                // integer value of iResult when absent, and sMsg replaces sResult when present.
                // Only a positive iCompleted reads iAccTrxIDReturn, and success needs that id
                // above zero. For example, iResult "1" with no iCompleted and iAccTrxIDReturn
                // "987" gives onSucces("987"), while iCompleted 0 keeps accTrxID "0" and calls
                // onError.
                if (jarray != null) {
                    String iResult = "0";
                    int iCompleted = 0;
                    String sResult = "";
                    String accTrxID = "0";

                    try {
                        iResult = jarray.getJSONArray(0).getJSONObject(0).isNull("iResult") ? "" : jarray.getJSONArray(0).getJSONObject(0).getString("iResult");
                        sResult = jarray.getJSONArray(0).getJSONObject(0).isNull("sResult") ? "" : jarray.getJSONArray(0).getJSONObject(0).getString("sResult");
                        iCompleted = jarray.getJSONArray(0).getJSONObject(0).isNull("iCompleted") ? Integer.parseInt(iResult) : Integer.parseInt(jarray.getJSONArray(0).getJSONObject(0).getString("iCompleted"));
                        sResult = jarray.getJSONArray(0).getJSONObject(0).isNull("sMsg") ? sResult : jarray.getJSONArray(0).getJSONObject(0).getString("sMsg");

                        if (iCompleted>0) {
                            accTrxID=jarray.getJSONArray(0).getJSONObject(0).getString("iAccTrxIDReturn");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (Integer.parseInt(accTrxID)>0) {
                        iAddAccTrx.onSucces(accTrxID);
                    } else {
                        iAddAccTrx.onError(sResult);
                    }
                } else {
                    iAddAccTrx.onError("Something was wrong");
                }

            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iAddAccTrx.onError(t.getMessage());
            }
        });
    }

    /**
     * Attaches a voucher to an existing account transaction. It sends iOption 0, the transaction
     * id, the voucher text as strDocument (varchar of width 300) and OUT placeholders for iResult
     * and sResult.
     */
    public void spUpdAccTrxPay(String idAccTrx, String voucher, final IAddAccTrx iAddAccTrx) {
        List<Param> params = new ArrayList<>();
        Param iOption = new Param("iOption","IN","int","(null)","0");
        Param iAccTrxId = new Param("iAccTrxId","IN","int","(null)",idAccTrx);
        Param strDocument = new Param("strDocument","IN","varchar","300",voucher);
        Param iResult = new Param("iResult","OUT","int","(null)","0");
        Param sResult = new Param("sResult","OUT","varchar","200","");
        params.add(iOption);params.add(iAccTrxId);params.add(strDocument);
        params.add(iResult);params.add(sResult);

        Gson gson = new Gson();

        String listParams = gson.toJson(params);

        Call<ResponseBody> call =services.execManager ("dbo.spUpdAccTrxPay", Utils.getDataBaseVersion(),listParams,"cqsCMUTp8V8wld6dDBoBTw==","Rhw267Y5Pfkk1SOtnGpwZA==");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                DocumentBuilder db = null;
                JSONArray jarray = null;

                //Initialize string in here.
                String stringToParse="";
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                try {
                    db = factory.newDocumentBuilder();
                    Document doc = db.parse(new InputSource(response.body().byteStream()));
                    doc.getDocumentElement().normalize();
                    Node node = doc.getElementsByTagName("string").item(0);
                    stringToParse = node == null || !node.hasChildNodes() ? "" : node.getFirstChild().getNodeValue();

                    String _response = stringToParse.replace("&SEP&",",");

                    jarray = new JSONArray("[" + _response + "]");
                } catch (SAXException | JSONException | IOException | ParserConfigurationException e1) {
                    e1.printStackTrace();
                }

                if (jarray != null) {
                    // "0" por defecto para que una respuesta sin iResult termine en onError
                    String iResult = "0";
                    String sResult = "";

                    try {
                        iResult = jarray.getJSONArray(0).getJSONObject(0).getString("iResult");
                        sResult = jarray.getJSONArray(0).getJSONObject(0).getString("sResult");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // A positive iResult sends sResult to onSucces, and zero or a negative value
                    // sends it to onError. For example, iResult "5" succeeds and "-2" fails, each
                    // carrying the server's sResult text.
                    if (Integer.parseInt(iResult)>0) {
                        iAddAccTrx.onSucces(sResult);
                    } else {
                        iAddAccTrx.onError(sResult);
                    }
                } else {
                    iAddAccTrx.onError("Something was wrong");
                }

            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iAddAccTrx.onError(t.getMessage());
            }
        });

    }

}
