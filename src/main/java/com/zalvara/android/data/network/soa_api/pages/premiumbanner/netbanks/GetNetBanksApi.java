/*
 * Builds a proxy for the lookup endpoint from the injector's shared Retrofit instance. It returns
 * net-banking data as an unstarted Call, which the caller must enqueue or execute.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.netbanks;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.banks.NetBankingData;

import java.util.Map;

import app.di5.InjectorHolder;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public class GetNetBanksApi {

    private final IGetZalvaraCenterApi api;

    public GetNetBanksApi() {
        api = InjectorHolder.getInjector().getRetrofit().create(IGetZalvaraCenterApi.class);
    }

    public Call<NetBankingData> loadNetBanksApi(String x_access_token, Map<String, String> options) {
        return api.loadNetBanksApi(x_access_token, options);
    }

    public interface IGetZalvaraCenterApi {

        /**
         * Encoded query values are sent without escaping, so callers must encode them first. The
         * options map decides what this shared lookup path returns.
         */
        @GET("/api/lookup")
        Call<NetBankingData> loadNetBanksApi(@Header("X-Access-Token") String x_access_token,
                                        @QueryMap(encoded = true) Map<String, String> options);

    }
}
