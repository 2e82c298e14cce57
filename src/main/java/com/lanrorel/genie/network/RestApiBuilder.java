package com.lanrorel.genie.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the RestApi with bodies read as String and calls returned as RxJava observables.
 */
public class RestApiBuilder {
    // API server url; must end with "/"
    public static String base_url = "http://service.example/sample/api/";

    public static RestApi buildRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(base_url)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(RestApi.class);
    }
}
