/*
 * Wraps a Retrofit interface that each instance builds from the injector's shared Retrofit. Each
 * method forwards its arguments unchanged and returns a Call<Void> that has not started, which the
 * caller must enqueue or execute. Both save methods reach the same POST endpoint with the same
 * body type, so they differ only in name.
 */
package com.zalvara.android.data.network.soa_api.request.old;

import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel;

import java.util.Map;

import app.di5.InjectorHolder;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The legacy relationship-request client that RequestApiHandler calls: the same
 * /api/requests/{memberlogin} endpoints as RequestAPI, with the legacy request bodies and the
 * headers the handler passes.
 */
public class RequestApi {

    /**
     * Created in the constructor, so the injector must be ready before any RequestApi is built.
     */
    private final IRequestApi api;

    public RequestApi() {
        api = InjectorHolder.getInjector().getRetrofit().create(IRequestApi.class);
    }

    public Call<Void> saveRequest(String memberLogin, Map<String, String> headers, SaveRequestRawReqestModel body) {
        return api.saveRequest(memberLogin, headers, body);
    }

    /** A connect request: the same endpoint as saveRequest. */
    public Call<Void> saveRequestConnect(String memberLogin, Map<String, String> headers, SaveRequestRawReqestModel body) {
        return api.saveRequest(memberLogin, headers, body);
    }

    public Call<Void> updateRequest(String memberLogin, Map<String, String> headers, UpdateRequestRawReqestModel body,
                                    Map<String, String> options) {
        // Only the update sends a query: the options map is added to the query string as given
        // (encoded = true), so its keys and values must already be URL-encoded.
        return api.updateRequest(memberLogin, headers, body, options);
    }

    public interface IRequestApi {
        /**
         * The login goes into the path without encoding, so a slash or other reserved character in
         * it changes the URL.
         */
        @POST("/api/requests/{memberlogin}")
        Call<Void> saveRequest(@Path(value = "memberlogin", encoded = true) String memberLogin,
                               @HeaderMap Map<String, String> headers,
                               @Body SaveRequestRawReqestModel body);

        @PUT("/api/requests/{memberlogin}")
        Call<Void> updateRequest(@Path(value = "memberlogin", encoded = true) String memberLogin,
                                 @HeaderMap Map<String, String> headers,
                                 @Body UpdateRequestRawReqestModel body,
                                 @QueryMap(encoded = true) Map<String, String> options);
    }
}
