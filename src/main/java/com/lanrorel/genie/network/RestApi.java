/*
 * Declares the HTTP endpoints as a Retrofit interface, each path resolved against the base URL of
 * the Retrofit instance that creates it. Observable methods emit the whole Response, so
 * subscribers can check the status before reading the String body, while Call methods give callers
 * the body through execute or enqueue. POST methods are form-url-encoded, and each map entry
 * becomes one form field.
 */
package com.lanrorel.genie.network;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface RestApi {

    @GET("get-location")
    Observable<Response<String>> getLocationObservable();

    /**
     * Same path as getLocationObservable, as a Call.
     */
    @GET("get-location")
    Call<String> getLocation();

    /**
     * Sends city as the address query parameter and key as key.
     */
    @GET("maps/api/geocode/json")
    Call<String> getMap(@Query("address") String city, @Query("key") String key);

    @GET("movie/top_rated")
    Call<String> getTopRatedMovies(@Query("api_key") String apiKey, @Query("page") int page);

    @GET("get-whats-casting-type")
    Observable<Response<String>> getWhatsCastingType();

    @FormUrlEncoded
    @POST("get-contacts-by-type")
    Observable<Response<String>> getContactsByType(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get-projection")
    Observable<Response<String>> getProjection(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get-todays-take")
    Observable<Response<String>> getTodaysTakeObservable(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get-person-by-id")
    Observable<Response<String>> getPersonById(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get-projection-by-person-id")
    Observable<Response<String>> getProjectionByPersonId(@FieldMap Map<String, String> params);

    /**
     * Same endpoint as getTodaysTakeObservable, returned as a Call so callers can execute or
     * enqueue it instead of subscribing.
     */
    @FormUrlEncoded
    @POST("get-todays-take")
    Call<String> getTodaysTake(@FieldMap Map<String, String> params);
}
