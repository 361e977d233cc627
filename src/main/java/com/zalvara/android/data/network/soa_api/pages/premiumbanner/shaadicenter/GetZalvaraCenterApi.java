package com.zalvara.android.data.network.soa_api.pages.premiumbanner.shaadicenter;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCenterResponseData;

import java.util.Map;

import app.di5.InjectorHolder;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;

public class GetZalvaraCenterApi {

    private final IGetZalvaraCenterApi api;

    public GetZalvaraCenterApi() {
        api = InjectorHolder.getInjector().getRetrofit().create(IGetZalvaraCenterApi.class);
    }

    public Call<ZalvaraCenterResponseData> loadGetZalvaraCenterApi(String x_access_token, Map<String, String> options) {
        return api.loadgetZalvaraCenterApi(x_access_token, options);
    }

    /**
     * Options are appended as given (encoded = true). The result is parsed as
     * ZalvaraCenterResponseData even though the path is shared with the other lookups.
     */
    public interface IGetZalvaraCenterApi {

        @GET("/api/lookup")
        Call<ZalvaraCenterResponseData> loadgetZalvaraCenterApi(@Header("X-Access-Token") String x_access_token,
                                                              @QueryMap(encoded = true) Map<String, String> options);

    }
}
