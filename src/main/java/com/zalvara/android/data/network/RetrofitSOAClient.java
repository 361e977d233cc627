/*
 * Declares the Retrofit endpoints for member-scoped REST calls and hands out proxies built from
 * the injector's shared Retrofit instance. Most endpoints put the member login into a
 * {memberlogin} path segment and send an access token plus app version, device, device OS, entry
 * point and event reference headers. Some endpoints take these headers as separate arguments and
 * others as a caller-built header map. getClient and getHttpsClient build their proxy on first use
 * and cache it in a public static field, while getClientForDeletePhoto builds a fresh one on every
 * call. Every endpoint returns a Retrofit Call that does nothing until the caller executes or
 * enqueues it.
 */
package com.zalvara.android.data.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalvara.android.data.network.models.DeleteFromShortListReqModel.DeleteFromShortlistRawReqModel;
import com.zalvara.android.data.network.models.DiscoverBatchResponse;
import com.zalvara.android.data.network.models.DiscoverRequestBaseModel;
import com.zalvara.android.data.network.models.PhotoModel;
import com.zalvara.android.data.network.models.SavePhotoReqModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel;
import com.zalvara.android.data.network.models.UpdateToggleStatus.UpdateToggleRequestBaseModel;
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactRequestData;
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData;
import com.zalvara.android.data.network.models.createShortListId.CreateListData;
import com.zalvara.android.data.network.models.request.intent.SaveIntentsRawReqModel;
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel;
import com.zalvara.android.data.network.models.shortListIdSOA.ShortListIdModel;
import com.zalvara.android.data.network.models.soaError.ErrorShortCodeModel;
import com.zalvara.android.data.network.models.unblockMemberModel.UnblockRawReqModel;
import com.zalvara.android.feature.on_boarding.model.OnBoardingSentInterestRequestBodyModel;
import com.zalvara.android.feature.profile.detail.data.ProfileListPage;

import java.util.HashMap;
import java.util.Map;

import app.di5.InjectorHolder;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public class RetrofitSOAClient {

    /**
     * Proxy cached by getClient; it is public and non-final, so if it is ever set back to null the
     * next getClient call builds a new one.
     */
    public static RetroApiInterface retroApiInterface;
    /**
     * Proxy cached by getHttpsClient; it is filled independently of retroApiInterface and uses the
     * base Retrofit's converters unchanged.
     */
    public static RetroApiInterface retroHttpsApiInterface;
    /**
     * Shared by loadPhotoResults (PUT) and loadDeletePhotoResults (DELETE), so both verbs hit the
     * same resource. With no leading slash, Retrofit resolves the path relative to the base URL
     * and keeps any path prefix the base URL has.
     */
    private static final String PHOTO_API = "api/photo/{memberlogin}";
    private static final String ZALVARA_BATCH_URL = "/api/batch/{memberlogin}";

    /**
     * Retrofit generates the implementation of this interface at runtime, and each annotated
     * method maps one HTTP call. Each header argument becomes one request header, and the Gson
     * converter added in getClient turns responses into the declared model types.
     */
    public interface RetroApiInterface {
        /**
         * With encoded = true, the login and the query map values are inserted into the URL
         * without percent-encoding, so callers must pass values that are already encoded. For
         * example, a space must arrive as %20.
         */
        @GET("api/searches/{memberlogin}")
        Call<SOACompleteModel> loadSearchGETResults(@Header("X-Access-Token") String autoLoginCode,
                                                    @Header("x-appver") String xappVer,
                                                    @Header("x-device") String xdevice,
                                                    @Header("x-device-os") String xdeviceOs,
                                                    @Header("x-entpt") String xentPtKey,
                                                    @Header("x-evtref") String xevtref,
                                                    @Path(value = "memberlogin", encoded = true) String logid,
                                                    @QueryMap(encoded = true) Map<String, String> options);

        /**
         * This method uses the same path as loadSearchGETResults, but it sends search_type and
         * criteria as form fields in a POST body. The query map is still appended to the URL, so
         * options travel in the URL and the search parameters travel in the body.
         */
        @FormUrlEncoded
        @Headers({"Content-Type:application/x-www-form-urlencoded", "Accept-Charset:utf-8"})
        @POST("api/searches/{memberlogin}")
        Call<SOACompleteModel> loadSearchResults(@Header("X-Access-Token") String autoLoginCode,
                                                 @Header("x-appver") String xappVer,
                                                 @Header("x-device") String xdevice,
                                                 @Header("x-device-os") String xdeviceOs,
                                                 @Header("x-entpt") String xentPtKey,
                                                 @Header("x-evtref") String xevtref,
                                                 @Path(value = "memberlogin", encoded = true) String logid,
                                                 @QueryMap(encoded = true) Map<String, String> options,
                                                 @Field("search_type") String search_type,
                                                 @Field("criteria") String criteria
        );

        /**
         * Content-Type is passed as a header argument even though a GET sends no body. This method
         * and loadSimilarProfilesForRevamp send identical requests.
         */
        @GET("api/searches/widgets/{memberlogin}")
        Call<SOACompleteModel> loadSimilarProfileList(@Header("X-App-Key") String xappkey,
                                                      @Header("X-Access-Token") String autoLoginCode,
                                                      @Header("Content-Type") String contentType,
                                                      @Header("x-appver") String xappVer,
                                                      @Header("x-device") String xdevice,
                                                      @Header("x-device-os") String xdeviceOs,
                                                      @Header("x-entpt") String xentPtKey,
                                                      @Header("x-evtref") String xevtref,
                                                      @Path(value = "memberlogin", encoded = true) String logid,
                                                      @QueryMap(encoded = true) Map<String, String> options);

        /**
         * Sends the same request as loadSimilarProfileList; only the Gson target differs, so the
         * same JSON is parsed into ProfileListPage instead of SOACompleteModel.
         */
        @GET("api/searches/widgets/{memberlogin}")
        Call<ProfileListPage> loadSimilarProfilesForRevamp(@Header("X-App-Key") String xappkey,
                                                           @Header("X-Access-Token") String autoLoginCode,
                                                           @Header("Content-Type") String contentType,
                                                           @Header("x-appver") String xappVer,
                                                           @Header("x-device") String xdevice,
                                                           @Header("x-device-os") String xdeviceOs,
                                                           @Header("x-entpt") String xentPtKey,
                                                           @Header("x-evtref") String xevtref,
                                                           @Path(value = "memberlogin", encoded = true) String logid,
                                                           @QueryMap(encoded = true) Map<String, String> options);

        /**
         * A Call<Void> discards the response body, so the caller can tell success only from the
         * HTTP status. The body model is serialized to JSON by the converter.
         */
        @POST("/api/intents/{memberlogin}")
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        Call<Void> saveIntents(@Header("X-Access-Token") String xtoken,
                               @Header("x-appver") String xappVer,
                               @Header("x-device") String xdevice,
                               @Header("x-device-os") String xdeviceOs,
                               @Header("x-entpt") String xentPtKey,
                               @Header("x-evtref") String xevtref,
                               @Path(value = "memberlogin", encoded = true) String logid,
                               @Body SaveIntentsRawReqModel body);

        /**
         * Takes the same headers and body type as saveIntents, but posts to the misuse resource
         * instead of the intents resource.
         */
        @POST("/api/misuse/{memberlogin}")
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        Call<Void> reportMisuse(@Header("X-Access-Token") String xtoken,
                                @Header("x-appver") String xappVer,
                                @Header("x-device") String xdevice,
                                @Header("x-device-os") String xdeviceOs,
                                @Header("x-entpt") String xentPtKey,
                                @Header("x-evtref") String xevtref,
                                @Path(value = "memberlogin", encoded = true) String logid,
                                @Body SaveIntentsRawReqModel body);


        /**
         * Every header comes from the caller's map, so this endpoint adds nothing to the request
         * beyond what the map holds.
         */
        @GET("/api/profiles/{memberlogin}/intents")
        Call<SOACompleteModel> loadIntentsSBIApi(@HeaderMap Map<String, String> headers,
                                                 @Path(value = "memberlogin", encoded = true) String logid,
                                                 @QueryMap(encoded = true) Map<String, String> options);

        /**
         * The only endpoint here with no memberlogin path segment. It also takes X-App-Key, which
         * the member-scoped intent calls do not send.
         */
        @GET("/api/lookup/shortcodes")
        Call<ErrorShortCodeModel> getShortCodeApi(@Header("X-Access-Token") String xtoken,
                                                  @Header("x-appver") String xappVer,
                                                  @Header("x-device") String xdevice,
                                                  @Header("x-device-os") String xdeviceOs,
                                                  @Header("x-entpt") String xentPtKey,
                                                  @Header("x-evtref") String xevtref,
                                                  @Header("X-App-Key") String xappkey,
                                                  @QueryMap(encoded = true) Map<String, String> options);

        /**
         * Has the same shape as loadIntentsSBIApi: the caller supplies all headers in a map, and
         * both the path and the query values are sent unencoded.
         */
        @GET("/api/views/{memberlogin}")
        Call<SOACompleteModel> loadProfileIViewedApi(@HeaderMap Map<String, String> headers,
                                                     @Path(value = "memberlogin", encoded = true) String logid,
                                                     @QueryMap(encoded = true) Map<String, String> options);

        /**
         * The HashMap body is serialized as one JSON object whose keys are the map keys and whose
         * values are the serialized request models. The path is the same literal as
         * ZALVARA_BATCH_URL.
         */
        @POST("/api/batch/{memberlogin}")
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        Call<Void> sendOnBoardingnterestRequest(@Header("X-Access-Token") String xtoken,
                                                @Header("x-appver") String xappVer,
                                                @Header("x-device") String xdevice,
                                                @Header("x-device-os") String xdeviceOs,
                                                @Header("x-entpt") String xentPtKey,
                                                @Header("x-evtref") String xevtref,
                                                @Header("X-App-Key") String x_app_key,
                                                @Path(value = "memberlogin", encoded = true) String logid,
                                                @Body HashMap<String, OnBoardingSentInterestRequestBodyModel> body);


        /**
         * Sends both a JSON body and a query map on the same PUT request.
         */
        @PUT("/api/requests/{memberlogin}")
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        Call<Void> updateRequest(@Header("X-Access-Token") String xtoken,
                                 @Header("x-appver") String xappVer,
                                 @Header("x-device") String xdevice,
                                 @Header("x-device-os") String xdeviceOs,
                                 @Header("x-entpt") String xentPtKey,
                                 @Header("x-evtref") String xevtref,
                                 @Path(value = "memberlogin", encoded = true) String logid,
                                 @Body UpdateRequestRawReqestModel body,
                                 @QueryMap(encoded = true) Map<String, String> options);


        /**
         * Its declaration is identical to saveRequestConnect, so both send the same POST to the
         * requests resource.
         */
        @POST("/api/requests/{memberlogin}")
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        Call<Void> saveRequest(@Header("X-Access-Token") String xtoken,
                               @Header("x-appver") String xappVer,
                               @Header("x-device") String xdevice,
                               @Header("x-device-os") String xdeviceOs,
                               @Header("x-entpt") String xentPtKey,
                               @Header("x-evtref") String xevtref,
                               @Path(value = "memberlogin", encoded = true) String logid,
                               @Body SaveRequestRawReqestModel body);

        /**
         * Identical to saveRequest; the separate name lets callers route the two flows differently
         * while the request stays the same.
         */
        @POST("/api/requests/{memberlogin}")
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        Call<Void> saveRequestConnect(@Header("X-Access-Token") String xtoken,
                                      @Header("x-appver") String xappVer,
                                      @Header("x-device") String xdevice,
                                      @Header("x-device-os") String xdeviceOs,
                                      @Header("x-entpt") String xentPtKey,
                                      @Header("x-evtref") String xevtref,
                                      @Path(value = "memberlogin", encoded = true) String logid,
                                      @Body SaveRequestRawReqestModel body);

        @HTTP(method = "DELETE", path = "/api/intents/{memberlogin}", hasBody = true)
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        Call<Void> unblockProfile(@Header("X-Access-Token") String xtoken,
                                  @Header("x-appver") String xappVer,
                                  @Header("x-device") String xdevice,
                                  @Header("x-device-os") String xdeviceOs,
                                  @Header("x-entpt") String xentPtKey,
                                  @Header("x-evtref") String xevtref,
                                  @Path(value = "memberlogin", encoded = true) String logid,
                                  @Body UnblockRawReqModel body);

        /**
         * Unlike the other intent and request calls, this one also sends x-platform and X-App-Key
         * headers.
         */
        @POST("/api/photo/{memberlogin}")
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        Call<Void> savePhotosApi(@Header("X-Access-Token") String xtoken,
                                 @Header("x-appver") String xappVer,
                                 @Header("x-device") String xdevice,
                                 @Header("x-device-os") String xdeviceOs,
                                 @Header("x-entpt") String xentPtKey,
                                 @Header("x-evtref") String xevtref,
                                 @Header("x-platform") String xPlatform,
                                 @Header("X-App-Key") String xappkey,
                                 @Path(value = "memberlogin", encoded = true) String logid,
                                 @Body SavePhotoReqModel body);

        /**
         * The body is a raw OkHttp RequestBody that the converter does not touch, so the caller
         * builds its bytes and media type itself. The Content-Type header argument is sent
         * alongside that body.
         */
        @PUT(PHOTO_API)
        Call<PhotoModel> loadPhotoResults(@Header("X-Access-Token") String autoLoginCode,
                                          @Header("Content-Type") String contentType,
                                          @Header("X-App-Key") String xappkey,
                                          @Path(value = "memberlogin", encoded = true) String logid,
                                          @Body RequestBody body,
                                          @QueryMap(encoded = true) Map<String, String> options);

        @HTTP(method = "DELETE", path = PHOTO_API, hasBody = true)
        Call<PhotoModel> loadDeletePhotoResults(@Header("X-Access-Token") String autoLoginCode,
                                                @Header("Content-Type") String contentType,
                                                @Header("X-App-Key") String xappkey,
                                                @Path(value = "memberlogin", encoded = true) String logid,
                                                @Body RequestBody body);

        /**
         * Unlike loadSearchGETResults on the same path, the login and query map here are not
         * marked encoded, so Retrofit percent-encodes them. A value passed in already encoded
         * would be encoded twice, for example %20 becoming %2520.
         */
        @GET("api/searches/{memberlogin}")
        Call<SOACompleteModel> loadDiscoverNewlyJoined(@Header("X-Access-Token") String autoLoginCode,
                                                       @Header("x-appver") String xappVer,
                                                       @Header("x-device") String xdevice,
                                                       @Header("x-device-os") String xdeviceOs,
                                                       @Header("x-entpt") String xentPtKey,
                                                       @Header("x-evtref") String xevtref,
                                                       @Path(value = "memberlogin") String logid,
                                                       @QueryMap Map<String, String> options);

        /**
         * Same request as loadDiscoverNewlyJoined, plus an X-App-Key header; the path and query
         * values are again percent-encoded by Retrofit.
         */
        @GET("api/searches/{memberlogin}")
        Call<SOACompleteModel> loadOverboardingListData(@Header("X-Access-Token") String autoLoginCode,
                                                        @Header("x-appver") String xappVer,
                                                        @Header("x-device") String xdevice,
                                                        @Header("x-device-os") String xdeviceOs,
                                                        @Header("x-entpt") String xentPtKey,
                                                        @Header("x-evtref") String xevtref,
                                                        @Header("X-App-Key") String xappkey,
                                                        @Path(value = "memberlogin") String logid,
                                                        @QueryMap Map<String, String> options);

        @PUT("/api/preferences/{memberlogin}")
        Call<Void> updateToggleStatus(@Header("X-Access-Token") String xtoken,
                                      @Header("x-appver") String xappVer,
                                      @Header("x-device") String xdevice,
                                      @Header("x-device-os") String xdeviceOs,
                                      @Header("x-entpt") String xentPtKey,
                                      @Header("x-evtref") String xevtref,
                                      @Header("X-App-Key") String xappkey,
                                      @Path(value = "memberlogin", encoded = true) String logid,
                                      @Body UpdateToggleRequestBaseModel updateToggleRequestModel
        );


        /**
         * The same CreateListData type serves as both the request body and the response model.
         */
        @POST("/api/shortlists/{memberlogin}")
        Call<CreateListData> createShortListListId(@Header("X-Access-Token") String xtoken,
                                                   @Header("x-appver") String xappVer,
                                                   @Header("x-device") String xdevice,
                                                   @Header("x-device-os") String xdeviceOs,
                                                   @Header("x-entpt") String xentPtKey,
                                                   @Header("x-evtref") String xevtref,
                                                   @Path(value = "memberlogin", encoded = true) String logid,
                                                   @Body CreateListData createListDataBody
        );

        /**
         * A bare GET with no query map or body, so the login in the path is the only per-request
         * input besides the headers.
         */
        @GET("/api/shortlists/{memberlogin}")
        Call<ShortListIdModel> loadShortListListId(@Header("X-Access-Token") String autoLoginCode,
                                                   @Header("x-appver") String xappVer,
                                                   @Header("x-device") String xdevice,
                                                   @Header("x-device-os") String xdeviceOs,
                                                   @Header("x-entpt") String xentPtKey,
                                                   @Header("x-evtref") String xevtref,
                                                   @Path(value = "memberlogin", encoded = true) String logid
        );


        /**
         * Has the same verb, path and headers as unblockProfile; only the body type differs, which
         * decides what the DELETE removes.
         */
        @HTTP(method = "DELETE", path = "/api/intents/{memberlogin}", hasBody = true)
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        Call<Void> deleteProfileFromShortList(@Header("X-Access-Token") String xtoken,
                                              @Header("x-appver") String xappVer,
                                              @Header("x-device") String xdevice,
                                              @Header("x-device-os") String xdeviceOs,
                                              @Header("x-entpt") String xentPtKey,
                                              @Header("x-evtref") String xevtref,
                                              @Path(value = "memberlogin", encoded = true) String logid,
                                              @Body DeleteFromShortlistRawReqModel body);


        /**
         * This method and loadViewContactBatchData post to the same batch endpoint. Which body and
         * response model apply depends only on which method is called.
         */
        @POST(ZALVARA_BATCH_URL)
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        Call<DiscoverBatchResponse> loadDiscoverBatchResults(@HeaderMap Map<String, String> headers,
                                                             @Path(value = "memberlogin", encoded = true) String logid,
                                                             @Body DiscoverRequestBaseModel body);


        /**
         * Reuses the batch endpoint with a view-contact request body, and Gson maps the reply into
         * ViewContactResponseData.
         */
        @POST(ZALVARA_BATCH_URL)
        @Headers({"Content-Type:application/json", "Accept-Charset:utf-8"})
        Call<ViewContactResponseData> loadViewContactBatchData(@HeaderMap Map<String, String> headers,
                                                               @Path(value = "memberlogin", encoded = true) String logid,
                                                               @Body ViewContactRequestData viewContactRequestData);

    }

    /**
     * Builds the proxy only on the first call and then returns the cached one. newBuilder copies
     * the injected Retrofit's settings and adds a lenient Gson converter factory. Retrofit uses
     * the first converter factory that accepts a type, so any converter already on the base
     * instance is tried before this one.
     */
    public static RetroApiInterface getClient() {
        if (retroApiInterface == null) {
            // Lenient mode lets Gson accept JSON that strict parsing would reject, such as
            // unquoted names or single-quoted strings.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            // build() creates a separate Retrofit instance, so the converter is added only to this
            // copy and the injected Retrofit used by getHttpsClient is left unchanged.
            retroApiInterface = InjectorHolder.getInjector()
                    .getRetrofit()
                    .newBuilder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build().create(RetroApiInterface.class);


        }
        return retroApiInterface;
    }

    /**
     * Caches a proxy created straight from the injected Retrofit with no converter added, so it
     * can parse only the types the base instance's own converters handle.
     */
    public static RetroApiInterface getHttpsClient() {
        if (retroHttpsApiInterface == null) {
            retroHttpsApiInterface = InjectorHolder.getInjector()
                    .getRetrofit()
                    .create(RetroApiInterface.class);


        }
        return retroHttpsApiInterface;
    }

    /**
     * Nothing is cached here, so each call pays for a new Retrofit and proxy built with the same
     * lenient converter as getClient.
     */
    public static RetroApiInterface getClientForDeletePhoto() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        // Reads the injector field directly, where getClient and getHttpsClient go through
        // getInjector().
        return InjectorHolder.injector.getRetrofit()
                .newBuilder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(RetroApiInterface.class);
    }
}
