package com.zalvara.android.data.network;

import android.content.Context;

import com.zalvara.android.data.network.models.SavePhotoReqModel;
import com.zalvara.android.data.network.models.UploadPhotoResponseModel;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.custom.ProgressRequestBody;
import com.zalvara.android.feature.on_boarding.model.OnBoardingSentInterestRequestBodyModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.di.providers4.ApiDomains;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.GET;
import com.zalvara.android.data.network.models.createShortListId.CreateListData;
import com.zalvara.android.data.network.models.shortListIdSOA.ShortListIdModel;
import com.zalvara.android.data.network.models.soaError.ErrorShortCodeModel;
import retrofit2.Callback;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The legacy SOA request client: each request carries the signed-in member's SOA headers (BaseAPI),
 * the event referrer it was made with (x-evtref) and its query options, on the SOA host, or on the
 * upload host once initForImageUpload is called. Asynchronous answers go to the listener.
 */
public class SOARequestHandler {

    /** Told a request's answer or failure, as Retrofit's Callback. */
    public interface RetrofitResponseListener<T> extends Callback<T> {
    }

    interface PhotoApi {
        @Multipart
        @POST("api/files/{memberlogin}/uploads")
        Call<UploadPhotoResponseModel> uploadPhoto(@HeaderMap Map<String, String> headers,
                                                   @Path(value = "memberlogin", encoded = true) String memberLogin,
                                                   @Part MultipartBody.Part file,
                                                   @Part("type") RequestBody type,
                                                   @QueryMap Map<String, String> options);

        /** The path RetrofitSOAClient.savePhotosApi names; its answer carries no body to read. */
        @POST("/api/photo/{memberlogin}")
        Call<Void> savePhoto(@HeaderMap Map<String, String> headers,
                             @Path(value = "memberlogin", encoded = true) String memberLogin,
                             @Body SavePhotoReqModel body,
                             @QueryMap Map<String, String> options);

        /** The paths RetrofitSOAClient names for the shortlists and the error short codes. */
        @POST("/api/shortlists/{memberlogin}")
        Call<CreateListData> createShortList(@HeaderMap Map<String, String> headers,
                                             @Path(value = "memberlogin", encoded = true) String memberLogin,
                                             @Body CreateListData body);

        @GET("/api/shortlists/{memberlogin}")
        Call<ShortListIdModel> shortLists(@HeaderMap Map<String, String> headers,
                                          @Path(value = "memberlogin", encoded = true) String memberLogin);

        @GET("/api/lookup/shortcodes")
        Call<ErrorShortCodeModel> shortCodes(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> options);

        /** RetrofitSOAClient's sendOnBoardingnterestRequest: the onboarding interests as one batch. */
        @POST("/api/batch/{memberlogin}")
        Call<Void> sendOnBoardingInterest(@HeaderMap Map<String, String> headers,
                                          @Path(value = "memberlogin", encoded = true) String memberLogin,
                                          @Body HashMap<String, OnBoardingSentInterestRequestBodyModel> body);
    }

    private final Context context;
    private final String eventReferrer;
    private final Map<String, String> options;
    private final RetrofitResponseListener listener;
    private PhotoApi api;

    public SOARequestHandler(Context context, String eventReferrer, Map<String, String> options,
                             RetrofitResponseListener listener) {
        this.context = context;
        this.eventReferrer = eventReferrer;
        this.options = options != null ? options : new HashMap<>();
        this.listener = listener;
        this.api = BaseAPI.getInstance().getClient().create(PhotoApi.class);
    }

    /** A handler of this one's context with the given event referrer, options and listener. */
    public SOARequestHandler intRequestHandler(String eventReferrer, Map<String, String> options,
                                               RetrofitResponseListener listener) {
        return new SOARequestHandler(context, eventReferrer, options, listener);
    }

    /** Sends the onboarding interests, keyed by member, as one batch; the answer goes to the listener. */
    @SuppressWarnings("unchecked")
    public void sendOnBoardingInterest(HashMap<String, OnBoardingSentInterestRequestBodyModel> body) {
        api.sendOnBoardingInterest(headers(), memberLogin(), body).enqueue(listener);
    }

    /** Sends this handler's requests to the upload host instead. */
    public SOARequestHandler initForImageUpload() {
        api = BaseAPI.getInstance().getClient().newBuilder()
                .baseUrl(ApiDomains.INSTANCE.getUploadFileBaseUrl())
                .build()
                .create(PhotoApi.class);
        return this;
    }

    /**
     * The upload of one photo file, as the part "file1" of the given image format with the upload's
     * type; the caller runs it. The body tells callbacks its progress as it is sent.
     */
    public Call<UploadPhotoResponseModel> reqPhotoUploadSync(File file, String type,
                                                            ProgressRequestBody.UploadCallbacks callbacks,
                                                            String format) {
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file1", file.getName(),
                new ProgressRequestBody(file, MediaType.parse("image/" + format), callbacks));
        RequestBody typePart = RequestBody.create(MediaType.parse("text/plain"), type);
        return api.uploadPhoto(headers(), memberLogin(), filePart, typePart, options);
    }

    /** Saves uploaded photos to the member's album; the answer goes to the listener. */
    @SuppressWarnings("unchecked")
    public void savePhoto(SavePhotoReqModel body) {
        api.savePhoto(headers(), memberLogin(), body, options).enqueue(listener);
    }

    /** Creates the member's shortlist; the answer goes to the listener. */
    @SuppressWarnings("unchecked")
    public void createShortListId(CreateListData body) {
        api.createShortList(headers(), memberLogin(), body).enqueue(listener);
    }

    /** Asks for the member's shortlists; the answer goes to the listener. */
    @SuppressWarnings("unchecked")
    public void callShortListId() {
        api.shortLists(headers(), memberLogin()).enqueue(listener);
    }

    /** Asks for the error short-code feed newer than the options' version; the answer goes to the listener. */
    @SuppressWarnings("unchecked")
    public void getErrorShortCode() {
        api.shortCodes(headers(), options).enqueue(listener);
    }

    private String memberLogin() {
        return PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
    }

    private Map<String, String> headers() {
        HashMap<String, String> headers = BaseAPI.getHeader(PreferenceUtil.getInstance(context));
        if (eventReferrer != null && !eventReferrer.isEmpty()) {
            headers.put("x-evtref", eventReferrer);
        }
        return headers;
    }
}
