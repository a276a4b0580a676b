/*
 * Supplies the app's networking objects to Dagger: a base URL string, a Gson converter factory,
 * one Retrofit instance over an OkHttp client, the IQualeLor_Services API object that Retrofit
 * creates, and a set of service wrappers that each receive that API object. The Retrofit instance
 * lives in a static field. It is therefore shared by every module instance, and getRetrofit and
 * refreshRetrofit can read or rebuild it outside injection. Data flows from the base URL into
 * provideRetrofit, from the Retrofit into provideServices, and from the resulting API object into
 * each wrapper provider. If refreshRetrofit runs before the graph is first resolved,
 * provideRetrofit keeps that refreshed instance and does not build one from the base URL.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import qualelor.royalresortsguest.Services.IQualeLor_Services;
import qualelor.royalresortsguest.Services.ServiceWmAddFollowUp;
import qualelor.royalresortsguest.Services.ServiceWmAddReservation;
import qualelor.royalresortsguest.Services.ServiceWmApplyRewardCharge;
import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;
import qualelor.royalresortsguest.Services.ServiceWmGetCCExchangeVwPCI;
import qualelor.royalresortsguest.Services.ServiceWmGetCalagoHoteles;
import qualelor.royalresortsguest.Services.ServiceWmGetCatalogItemsVtm;
import qualelor.royalresortsguest.Services.ServiceWmGetFlightVtmTrans;
import qualelor.royalresortsguest.Services.ServiceWmGetRewardBalance;
import qualelor.royalresortsguest.Services.ServiceWmPaymentCC;
import qualelor.royalresortsguest.Services.ServiceWmPosCheckOut;
import qualelor.royalresortsguest.Services.wmCallPostAuthMobile;
import qualelor.royalresortsguest.Utilities.Utils;

/**
 * Module that builds the HTTP stack and the service wrappers. Every wrapper takes the same
 * IQualeLor_Services, so all of them share one Retrofit setup.
 */
@Module
public class NetworkModule {
    private final static String URL = "URL";
    /**
     * Shared by all module instances and null until provideRetrofit or refreshRetrofit first
     * assigns it. provideServices and getRetrofit read it directly.
     */
    private static Retrofit retrofit;

    @Provides
    @Named(URL)
    String provideBaseUrlString() {
        // Unscoped, so Utils.GLOBAL_URL is read again on each call, but provideRetrofit only uses
        // it while the static field is still null.
        return Utils.GLOBAL_URL;
    }

    @Provides
    @Singleton
    Converter.Factory provideGsonConverter() {
        // Scoped binding for the converter that provideRetrofit receives as its converter
        // parameter.
        return GsonConverterFactory.create();
    }

    /**
     * All the service wrappers below follow one pattern: each wraps the shared
     * IQualeLor_Services instance.
     */
    @Provides
    @Singleton
    ServiceWmExecProcedure provideServiceWmExecProcedure(final IQualeLor_Services iQualeLor_services) {
        // The diamond creates a generic instance, while the declared return type is the raw
        // ServiceWmExecProcedure.
        return new ServiceWmExecProcedure<>(iQualeLor_services);
    }

    @Provides
    @Singleton
    ServiceWmPaymentCC provideServiceWmPaymentCC(final IQualeLor_Services iQualeLor_services) {
        return new ServiceWmPaymentCC(iQualeLor_services);
    }

    @Provides
    @Singleton
    wmCallPostAuthMobile providewmCallPostAuthMobile(final IQualeLor_Services iQualeLor_services) {
        return new wmCallPostAuthMobile<>(iQualeLor_services);
    }

    @Provides
    @Singleton
    ServiceWmPosCheckOut provideServiceWmPosCheckOut(final IQualeLor_Services iQualeLor_services) {
        return new ServiceWmPosCheckOut(iQualeLor_services);
    }

    @Provides
    @Singleton
    ServiceWmGetCCExchangeVwPCI provideServiceWmGetCCExchangeVwPCI(final IQualeLor_Services iQualeLor_services) {
        return new ServiceWmGetCCExchangeVwPCI(iQualeLor_services);
    }

    @Provides
    @Singleton
    ServiceWmAddFollowUp provideServiceWmAddFollowUp(final IQualeLor_Services iQualeLor_services){
        return new ServiceWmAddFollowUp(iQualeLor_services);
    }

    /**
     * Returns the static Retrofit and builds it only while the field is null, so after the first
     * assignment the baseUrl argument has no effect. Example: if refreshRetrofit set the field to
     * another URL before the first injection, this method returns that instance and
     * Utils.GLOBAL_URL is never applied.
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(Converter.Factory converter, @Named(URL) String baseUrl) {
        // Read, connect and write timeouts are each 23 seconds, and retryOnConnectionFailure lets
        // OkHttp retry after a connection failure. The client is built on every call but is
        // attached only when the field below is null.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(23, TimeUnit.SECONDS)
                .connectTimeout(23, TimeUnit.SECONDS)
                .writeTimeout(23, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

        if(retrofit == null) {
            // Retrofit's builder throws IllegalArgumentException if the base URL is not a valid
            // HTTP or HTTPS URL or does not end in a slash.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        return retrofit;
    }

    /**
     * Returns the current shared instance, or null if neither provideRetrofit nor refreshRetrofit
     * has run yet.
     */
    public static Retrofit getRetrofit(){
        return retrofit;
    }

    public static void refreshRetrofit(String mUrl){

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(23, TimeUnit.SECONDS)
                .connectTimeout(23, TimeUnit.SECONDS)
                .writeTimeout(23, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

        // Unlike provideRetrofit, this assigns the field every time and drops any earlier
        // instance. If mUrl is invalid, build throws before the assignment, so the field stays
        // unchanged.
        retrofit = new Retrofit.Builder()
                .baseUrl(mUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    IQualeLor_Services provideServices(Retrofit retrofit2) {
        // Built from the shared instance, which refreshRetrofit may have replaced
        return retrofit.create(IQualeLor_Services.class);
    }

    @Provides
    @Singleton
    ServiceWmGetRewardBalance provideWmGetRewardBalance(final IQualeLor_Services iQualeLor_services) {
        return new ServiceWmGetRewardBalance(iQualeLor_services);
    }

    @Provides
    @Singleton
    ServiceWmApplyRewardCharge provideWmApplyRewardBalance(final IQualeLor_Services iQualeLor_services) {
        return new ServiceWmApplyRewardCharge(iQualeLor_services);
    }

    @Provides
    @Singleton
    ServiceWmGetCalagoHoteles provideWmGetCalagoHoteles(final IQualeLor_Services iQualeLor_services) {
        return new ServiceWmGetCalagoHoteles(iQualeLor_services);
    }

    @Provides
    @Singleton
    ServiceWmGetCatalogItemsVtm provideWmGetCatalogItemsVtm(final IQualeLor_Services iQualeLor_services) {
        return new ServiceWmGetCatalogItemsVtm(iQualeLor_services);
    }

    @Provides
    @Singleton
    ServiceWmGetFlightVtmTrans provideServiceWmGetFlightVtmTrans(final IQualeLor_Services iQualeLor_services) {
        return new ServiceWmGetFlightVtmTrans(iQualeLor_services);
    }

    @Provides
    @Singleton
    ServiceWmAddReservation proServiceWmAddReservation(final IQualeLor_Services iQualeLor_services) {
        // Dagger derives the generated factory's name from this method name, so renaming the
        // method also renames NetworkModule_ProServiceWmAddReservationFactory.
        return new ServiceWmAddReservation(iQualeLor_services);
    }

}
