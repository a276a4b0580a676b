/*
 * Retrofit declaration of one POST whose inputs go in the query string and whose response is
 * converted to WsPagaDirect.
 */
package qualelor.royalresortsguest.Services;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import qualelor.royalresortsguest.Models.Response.WsPagaDirect;

public interface IPagaDirect_Services {

    /**
     * A null argument drops that query parameter; by default the amount is sent as Float.toString
     * gives it.
     */
    @Headers("Content-Type: application/json")
    @POST("api/payments")
    Call<WsPagaDirect> payments(@Header("Authorization") String Authorization, @Query("amount") Float amount, @Query("reference") String reference, @Query("return_url") String return_url);


}
