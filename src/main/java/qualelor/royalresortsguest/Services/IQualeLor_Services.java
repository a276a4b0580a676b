/*
 * Retrofit declarations of thirteen form-encoded POST calls, each naming a relative path and
 * sending every argument as a named form field. Every parameter is a String and every call returns
 * a raw ResponseBody, so nothing is converted on the way in or out: callers format numbers, dates
 * and flags themselves and read the body themselves. Because all arguments share one type, the
 * compiler accepts any order, so the trailing position comments, where present, are the guide when
 * writing a call. Several calls carry a database name and user credentials as ordinary fields,
 * each under its own key spelling.
 */
package qualelor.royalresortsguest.Services;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IQualeLor_Services {

    /**
     * Posts to the path wmPosCheckOut, spelled differently from the method name; the path string
     * is what reaches the server. Ten fields are sent, with the date and strBellBoy values passed
     * as preformatted strings, and any null argument is left out of the form body rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("wmPosCheckOut")
    Call<ResponseBody> wmPostCheckOut(@Field("iType") String iType //0
            , @Field("strStayInfoID") String strStayInfoID //1
            , @Field("strAccID") String strAccID //2
            , @Field("strArrivalDate") String strArrivalDate //3
            , @Field("strDepartureDate") String strDepartureDate //4
            , @Field("strBellBoydate") String strBellBoydate //5
            , @Field("strBellBoyBag1") String strBellBoyBag1 //6
            , @Field("strDataBase") String strDataBase //7
            , @Field("strUserNameWM") String strUserNameWM //8
            , @Field("strUserPassWord") String strUserPassWord //9
    );


    /**
     * Unlike most calls here, the database key is Database rather than strDataBase, so reusing
     * another call's key spelling would send a different field. The two WebDocumentValue fields
     * pass through unchanged apart from form URL encoding.
     */
    @FormUrlEncoded
    @POST("wmSendEmailWebDocument")
    Call<ResponseBody> wmSendEmailWebDocument(@Field("Database") String Database //0
            , @Field("strUserNameWM") String strUserNameWM //1
            , @Field("strUserPassWord") String strUserPassWord //2
            , @Field("strLenguageCode") String strLenguageCode //3
            , @Field("WebDocumentCode") String WebDocumentCode //4
            , @Field("strEmailTo") String strEmailTo //5
            , @Field("WebDocumentValue1") String WebDocumentValue1 //6
            , @Field("WebDocumentValue2") String WebDocumentValue2 //7

    );

    /**
     * Fifteen fields with no position comments, so the declaration order here is the call-site
     * order. Keys such as iTransferTypeID and iNumPax still take Strings, so for two people the
     * caller passes "2". Each key, sHotelDeparturCode included, is sent exactly as written in its
     * annotation; renaming a Java parameter changes nothing on the wire.
     */
    @FormUrlEncoded
    @POST("wmGetCatalogItemsVtm")
    Call<ResponseBody> wmServiceCatalogItemsVtm(@Field("sLanguageCode") String sLanguageCode,
                                                @Field("sItemCode") String sItemCode,
                                                @Field("sAttributeCodes") String sAttributeCodes,
                                                @Field("iTransferTypeID") String iTransferTypeID,
                                                @Field("sItemTypeCodes") String sItemTypeCodes,
                                                @Field("sHotelArrivalCode") String sHotelArrivalCode,
                                                @Field("sHotelDeparturCode") String sHotelDeparturCode,
                                                @Field("iNumPax") String iNumPax,
                                                @Field("sClientToken") String sClientToken,
                                                @Field("sAppToken") String sAppToken,
                                                @Field("strToken1") String strToken1,
                                                @Field("strToken2") String strToken2,
                                                @Field("strToken3") String strToken3,
                                                @Field("strToken4") String strToken4,
                                                @Field("strToken5") String strToken5);

    /**
     * The largest call, thirty-nine fields numbered 0 to 38; the trailing numbers match parameter
     * position and are the reference when arguments are added or moved. Keys mix capitalisations
     * such as SPaymentTypeCode, IItemVariantID and DtDateIn and are sent exactly as written, while
     * flags like ynArrival and all dates go as whatever strings the caller builds.
     */
    @FormUrlEncoded
    @POST("wmAddReservation")
    Call<ResponseBody> wmServiceAddReservation(@Field("sResTypeCode") String sResTypeCode, //0
                                               @Field("sLanguageCode") String sLanguageCode, //1
                                               @Field("sSourceCode") String sSourceCode, //2
                                               @Field("iPeopleFromCDRID") String iPeopleFromCDRID, //3
                                               @Field("sFname") String sFname, //4
                                               @Field("sLname1") String sLname1, //5
                                               @Field("sEmailAddress") String sEmailAddress, //6
                                               @Field("sTerminalCode") String sTerminalCode, //7
                                               @Field("sWorkStationCode") String sWorkStationCode, //8
                                               @Field("sUserLogin") String sUserLogin, //9
                                               @Field("iApplicationClient") String iApplicationClient, //10
                                               @Field("IItemVariantID") String IItemVariantID, //11
                                               @Field("iPax") String iPax, //12
                                               @Field("sArrivalHotelCode") String sArrivalHotelCode, //13
                                               @Field("sDepartureHotelCode") String sDepartureHotelCode, //14
                                               @Field("SPaymentTypeCode") String SPaymentTypeCode, //15
                                               @Field("sRoom") String sRoom, //16
                                               @Field("SConfirmationCode") String SConfirmationCode, //17
                                               @Field("dtArrivalDate") String dtArrivalDate, //18
                                               @Field("sArrivalFlightCode") String sArrivalFlightCode, //19
                                               @Field("sArrivalComment") String sArrivalComment, //20
                                               @Field("dtDepartureDate") String dtDepartureDate, //21
                                               @Field("sDepartureFlightCode") String sDepartureFlightCode, //22
                                               @Field("ynArrival") String ynArrival, //23
                                               @Field("iArrivalHotelID") String iArrivalHotelID, //24
                                               @Field("iDepartureHotelID") String iDepartureHotelID, //25
                                               @Field("ynIncludeDetail") String ynIncludeDetail, //26
                                               @Field("SLimitDate") String SLimitDate, //27
                                               @Field("DtDateIn") String DtDateIn, //28
                                               @Field("DtDateOut") String DtDateOut, //29
                                               @Field("STransferTypeCode") String STransferTypeCode, //30
                                               @Field("SWebDocumentCode") String SWebDocumentCode, //31
                                               @Field("SOrigin") String SOrigin, //32
                                               @Field("SDestiny") String SDestiny,//33
                                               @Field("strToken1") String strToken1, //34
                                               @Field("strToken2") String strToken2, //35
                                               @Field("strToken3") String strToken3, //36
                                               @Field("strToken4") String strToken4, //37
                                               @Field("strToken5") String strToken5 //38
    );

    /**
     * Posts to wmCallAddFollowUp rather than a path matching the method name. No model class is
     * used; each value is its own String argument, with expect at position 8 and finish at 9, and
     * statusID at 10.
     */
    @FormUrlEncoded
    @POST("wmCallAddFollowUp")
    Call<ResponseBody> wmAddFollowUp(@Field("strDataBase") String strDataBase //0
            , @Field("unitcode") String unitcode //1
            , @Field("stayinfoID") String stayinfoID //2
            , @Field("iPeopleID") String iPeopleID //3
            , @Field("fTypeID") String fTypeID //4
            , @Field("reqShort") String reqShort //5
            , @Field("reqlong") String reqlong //6
            , @Field("Solution") String Solution //7
            , @Field("expect") String expect //8
            , @Field("finish") String finish //9
            , @Field("statusID") String statusID //10
            , @Field("strLenguaje") String strLenguaje //11
            , @Field("strDocumentCode") String strDocumentCode //12
            , @Field("strUserNameWM") String strUserNameWM //13
            , @Field("strUserPassWord") String strUserPassWord //14
            , @Field("strPeopleEmail") String strPeopleEmail //15
    );

    /**
     * Eighteen fields, 0 to 17, sent form-encoded in the request body rather than in the URL.
     * strAmount, intAccId, intTrxType and intPlaceId are all Strings, so the caller fixes their
     * text form, and strForceMexicanCc is likewise passed as a string.
     */
    @FormUrlEncoded
    @POST("wmPaymentCC")
    Call<ResponseBody> wmServiceWmPaymentCC(@Field("strDataBase") String strDataBase //0
            , @Field("strStayInfoID") String strStayInfoID //1
            , @Field("strPeopleFDeskID") String strPeopleFDeskID //2
            , @Field("strAmount") String strAmount //3
            , @Field("strCc") String strCc //4
            , @Field("strExpDate") String strExpDate //5
            , @Field("strCvc2") String strCvc2 //6
            , @Field("intAccId") String intAccId //7
            , @Field("intTrxType") String intTrxType //8
            , @Field("strTrxDate") String strTrxDate //9
            , @Field("strReference") String strReference //10
            , @Field("strPeopleEmail") String strPeopleEmail //11
            , @Field("strLenguaje") String strLenguaje //12
            , @Field("intPlaceId") String intPlaceId //13
            , @Field("strForceMexicanCc") String strForceMexicanCc //14
            , @Field("strUserNameWM") String strUserNameWM //15
            , @Field("strUserPassWord") String strUserPassWord //16
            , @Field("strDocumentCode") String strDocumentCode //17
    );


    /**
     * Three fields only; the database key here is strDataBase, the same spelling as in the
     * check-out and follow-up calls.
     */
    @FormUrlEncoded
    @POST("wmGetCCExchangeVwPCI")
    Call<ResponseBody> wmGetCCExchangeVwPCI(@Field("strDataBase") String strDataBase //0
            , @Field("strCc") String strCc //1
            , @Field("strAccID") String strAccID //2
    );


    /**
     * The first Java parameter is named sMessage but is sent under the key sClientToken, since the
     * annotation decides the key, so callers pass the sClientToken value first. The five strToken
     * fields recur with the same keys in the catalog, reservation and flight calls.
     */
    @FormUrlEncoded
    @POST("wmGetCalagoHoteles")
    Call<ResponseBody> wmServiceGetCalagoHoteles(@Field("sClientToken") String sMessage //0
            , @Field("sAppToken") String sAppToken //1
            , @Field("sleguage") String sleguage //2
            , @Field("iModo") String iModo //3
            , @Field("strToken1") String strToken1 //4
            , @Field("strToken2") String strToken2 //5
            , @Field("strToken3") String strToken3 //6
            , @Field("strToken4") String strToken4 //7
            , @Field("strToken5") String strToken5 //8
    );


    /**
     * Uses sDBName as the database key, shared only with wmServiceGetRewardBalance. mAmount and
     * dTrxDate are Strings, so the caller picks the text form; for example "12.5" travels
     * unchanged, since digits and the dot need no form escaping.
     */
    @FormUrlEncoded
    @POST("wmApplyRewardCharge")
    Call<ResponseBody> wmServiceApplyRewardCharge(@Field("sDBName") String sDBName //0
            , @Field("strAccId") String strAccId //1
            , @Field("strTypeCode") String strTypeCode //2
            , @Field("iPersonaId") String iPersonaId //3
            , @Field("iKeycardID") String iKeycardID //4
            , @Field("strPlaceCode") String strPlaceCode //5
            , @Field("mAmount") String mAmount //6
            , @Field("iStoreId") String iStoreId //7
            , @Field("sCurrencyCode") String sCurrencyCode //8
            , @Field("sDocument") String sDocument //9
            , @Field("sRemark") String sRemark //10
            , @Field("dTrxDate") String dTrxDate //11
            , @Field("sUserLogin") String sUserLogin //12
    );

    /**
     * Three fields; ynDecryCred is passed as a string flag, and iPersonaId uses the same key as in
     * wmServiceApplyRewardCharge, so one value can feed both calls.
     */
    @FormUrlEncoded
    @POST("wmGetRewardBalance")
    Call<ResponseBody> wmServiceGetRewardBalance(@Field("sDBName") String sDBName //0
            , @Field("iPersonaId") String iPersonaId //1
            , @Field("ynDecryCred") String ynDecryCred //2
    );


    /**
     * Eight fields with no database or credential keys; iModo shares its key with
     * wmServiceGetCalagoHoteles, and the five strToken fields sit at positions 3 to 7.
     */
    @FormUrlEncoded
    @POST("wmGetFlightVtmTrans")
    Call<ResponseBody> wmServiceGetFlightVtmTrans(@Field("iModo") String iModo //0
            , @Field("iOperator") String iOperator //1
            , @Field("sFlightTypeCode") String sFlightTypeCode //2
            , @Field("strToken1") String strToken1 //3
            , @Field("strToken2") String strToken2 //4
            , @Field("strToken3") String strToken3 //5
            , @Field("strToken4") String strToken4 //6
            , @Field("strToken5") String strToken5 //7
    );

    /**
     * Eleven fields; strLenguaje sits at position 9 before strUserPassWord at 10, an order unlike
     * wmAddFollowUp and wmServiceWmPaymentCC, so copying an argument list from those calls would
     * swap values of the same String type without a compile error.
     */
    @FormUrlEncoded
    @POST("wmCallPostAuthMobile")
    Call<ResponseBody> wmCallPostAuthMobile(@Field("strDataBase") String strDataBase //0
                                            , @Field("intAccTrxid") String intAccTrxid //1
                                            , @Field("dblAmount") String dblAmount //2
                                            , @Field("strTrxCode") String strTrxCode //3
                                            , @Field("strTrxTest") String strTrxTest //4
                                            , @Field("strPeopleEmail") String strPeopleEmail //5
                                            , @Field("strPeopleFDeskID") String strPeopleFDeskID //6
                                            , @Field("strDocumentCode") String strDocumentCode //7
                                            , @Field("strUserNameWM") String strUserNameWM //8
                                            , @Field("strLenguaje") String strLenguaje //9
                                            , @Field("strUserPassWord") String strUserPassWord //10
    );
    /**
     * Posts strProcedureName, strDataBaseName and a JSON text under strJSONParameters with
     * credentials. The caller serialises that JSON first; form encoding then escapes its quotes,
     * braces and colons, so {"a":1} travels percent-encoded and arrives as the same text.
     */
    @FormUrlEncoded
    @POST("wmExecProcedure")
    Call<ResponseBody> execManager(@Field("strProcedureName") String strProcedureName //0
                                   , @Field("strDataBaseName") String strDataBaseName //1
                                   , @Field("strJSONParameters") String strJSONParameters //2
                                   , @Field("strUserName") String strUserName //3
                                   , @Field("strUserPassWord") String strUserPassWord //4
    );

}
