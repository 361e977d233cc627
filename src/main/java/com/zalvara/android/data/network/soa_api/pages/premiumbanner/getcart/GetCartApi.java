/*
 * Builds Retrofit calls that fetch a member's cart as PaymentCartDetails. The constructor creates
 * the service proxy once from the injected Retrofit instance. loadGetCartApi then fills in the
 * fixed platform and app-version headers plus one header read from preferences, and returns a Call
 * that has not been run yet. The caller must enqueue or execute it.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.getcart;

import com.zalvara.android.MyApplication;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.PaymentCartDetails;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

import app.di5.InjectorHolder;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public class GetCartApi {

    private final IGetCartApi api;

    public GetCartApi() {
        api = InjectorHolder.getInjector().getRetrofit().create(IGetCartApi.class);
    }

    public Call<PaymentCartDetails> loadGetCartApi(String memberLogin, String xaccessToken, Map<String, String> headerParams) {
        // The X-Ipaddress header gets the stored "domain_name" preference when that key exists,
        // and an empty string otherwise, so the request never carries null for that header.
        if (PreferenceUtil.getInstance(MyApplication.getAppContext()).hasContainedPreferenceKey("domain_name")) {
            return api.loadgetCartApi(memberLogin,xaccessToken,
                    PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("domain_name"),
                    "android","10.11.2",headerParams);
        } else {
            return api.loadgetCartApi(memberLogin, xaccessToken, "", "android","10.11.2", headerParams);
        }
    }

    public interface IGetCartApi {
        /**
         * Both the path value and the query map are marked encoded, so Retrofit inserts them as
         * given and callers must pass them already URL-encoded. Retrofit rejects a null query map,
         * as well as null keys or values inside it, when the call is built.
         */
        @GET("/api/pages/getcart/{memberlogin}")
        Call<PaymentCartDetails> loadgetCartApi(@Path(encoded = true, value = "memberlogin") String memberLogin,
                                                @Header("X-Access-Token") String xaccessToken,
                                                @Header("X-Ipaddress") String ipAddress,
                                                @Header("X-Platform") String platform, @Header("x-appver") String version,
                                                @QueryMap(encoded = true) Map<String, String> params);
    }
}
