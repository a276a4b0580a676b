/*
 * Dagger module that builds the Retrofit client for the SAR payment endpoint, plus the
 * IPagaDirect_Services proxy and ServiceWmPaySar layered on it. The base URL comes from
 * Utils.URL_PAY_SAR under the name URL_SAR. provideRetrofitSar builds the Retrofit once and keeps
 * it in the static retrofit_sar field, which provideServices reads and refreshRetrofit replaces. A
 * proxy already made by provideServices stays bound to the Retrofit it was created from, so
 * refreshRetrofit only affects proxies created later.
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

import qualelor.royalresortsguest.Services.IPagaDirect_Services;
import qualelor.royalresortsguest.Services.ServiceWmPaySar;
import qualelor.royalresortsguest.Utilities.Utils;

@Module
public class PaySarModule {

    /**
     * Qualifier string that links provideUrlSar's output to the urlSar parameter of
     * provideRetrofitSar.
     */
    private static final String URL_SAR = "URL_SAR";

    /**
     * Shared by every instance of this module; null until provideRetrofitSar or refreshRetrofit
     * first runs, so getRetrofit can return null before then.
     */
    private static Retrofit retrofit_sar;

    public PaySarModule(){}

    @Provides
    @Named(URL_SAR)
    String provideUrlSar(){
        return Utils.URL_PAY_SAR;
    }

    @Provides
    @Named("retrofitSar")
    @Singleton
    Retrofit provideRetrofitSar(Converter.Factory converter, @Named(URL_SAR) String urlSar){

        // Read, connect and write timeouts are all 23 seconds, and OkHttp retries on connection
        // failure.
        OkHttpClient clientSar = new OkHttpClient.Builder()
                .readTimeout(23, TimeUnit.SECONDS)
                .connectTimeout(23, TimeUnit.SECONDS)
                .writeTimeout(23, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

        // Only the first call builds the instance; later calls return the stored one whatever
        // urlSar they receive.
        if (retrofit_sar == null) {
            retrofit_sar = new Retrofit.Builder()
                    .baseUrl(urlSar)
                    .client(clientSar)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit_sar;
    }

    public static Retrofit getRetrofit(){
        return retrofit_sar;
    }

    public static void refreshRetrofit(String url){
        OkHttpClient clientSar = new OkHttpClient.Builder()
                .readTimeout(23, TimeUnit.SECONDS)
                .connectTimeout(23, TimeUnit.SECONDS)
                .writeTimeout(23, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

        // Replaces the shared instance unconditionally; Retrofit's builder throws
        // IllegalArgumentException if url's path does not end in a slash.
        retrofit_sar = new Retrofit.Builder()
                .baseUrl(url)
                .client(clientSar)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    IPagaDirect_Services provideServices(@Named("retrofitSar")Retrofit retrofitSar) {
        // The injected retrofitSar makes Dagger run provideRetrofitSar first, so the static field
        // is set before it is read here.
        return retrofit_sar.create(IPagaDirect_Services.class);
    }

    @Provides
    @Singleton
    ServiceWmPaySar provideServiceWmPaySar(IPagaDirect_Services IPagaDirect_services){
        return new ServiceWmPaySar(IPagaDirect_services);
    }


}
