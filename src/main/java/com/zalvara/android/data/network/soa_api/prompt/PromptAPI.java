/*
 * Fetches discount prompt data for a member through a Retrofit proxy built from the injector's
 * Retrofit, returning an unstarted Call.
 */
package com.zalvara.android.data.network.soa_api.prompt;

import com.zalvara.android.data.network.models.prompt.PromptResponse;

import java.util.Map;

import app.di5.InjectorHolder;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

public class PromptAPI {

    private final IPromptApi api;

    public PromptAPI() {
        api = InjectorHolder.getInjector().getRetrofit().create(IPromptApi.class);
    }

    public Call<PromptResponse> getPromptData(String memberLogin, Map<String, String> options) {
        return api.getPromptData(memberLogin, options);
    }

    public interface IPromptApi {

        /**
         * Despite its name, options is sent as request headers, not query parameters. The login is
         * placed into the path unescaped.
         */
        @GET("/api/prompt/{memberlogin}/discount")
        Call<PromptResponse> getPromptData(@Path(value = "memberlogin",  encoded = true) String memberLogin, @HeaderMap Map<String, String> options);

    }
}
