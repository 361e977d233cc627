/*
 * Loads thank-you page data for one member. The constructor builds a Retrofit proxy from the
 * injector's Retrofit, and loadThankYouPgApi passes login, token and options unchanged into a Call
 * that the caller must start.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.thankyou;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouData;

import java.util.Map;

import app.di5.InjectorHolder;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public class ThankYouApi {

    private final IThankYouApi api;

    public ThankYouApi() {
        api = InjectorHolder.getInjector().getRetrofit().create(IThankYouApi.class);
    }

    public Call<ThankYouData> loadThankYouPgApi(String memberLogin, String x_access_token, Map<String, String> options) {
        return api.loadthankYouApi(memberLogin, x_access_token, options);
    }

    public interface IThankYouApi {

        /**
         * With encoded set, the login goes into the path exactly as given, so a value containing a
         * slash or space changes the URL instead of being escaped.
         */
        @GET("/api/pages/thank-you/{memberlogin}")
        Call<ThankYouData> loadthankYouApi(@Path(value = "memberlogin",  encoded = true) String memberLogin,
                                           @Header("X-Access-Token") String x_access_token,
                                           @QueryMap(encoded = true) Map<String, String> options);

    }
}
