/*
 * Wraps a Retrofit GET of a member's premium-banner page. The proxy comes from the injector's
 * Retrofit in the constructor. loadPremiumBannerApi passes the login, header map and query options
 * straight through and returns the Call without sending it.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.PagesResponse;

import java.util.Map;

import app.di5.InjectorHolder;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public class PremiumBannerApi {

    private final IPremiumBannerApi api;

    public PremiumBannerApi() {
        api = InjectorHolder.getInjector().getRetrofit().create(IPremiumBannerApi.class);
    }

    public Call<PagesResponse> loadPremiumBannerApi(String memberlogin,Map<String, String> soaBundle, Map<String, String>options){
        return api.loadPremiumBannerApi(memberlogin,soaBundle,options);
    }

    public interface IPremiumBannerApi {
        /**
         * The leading slash makes the path start at the host root of Retrofit's base URL instead
         * of being appended to its path. Option values are marked encoded, so they are sent as
         * given.
         */
        @GET("/api/pages/premium-banner/{memberlogin}")
        Call<PagesResponse> loadPremiumBannerApi(@Path(value = "memberlogin", encoded = true) String memberlogin,
                                                 @HeaderMap Map<String, String> soaBundle,
                                                 @QueryMap(encoded = true) Map<String, String> options);

    }
}
