/*
 * Declares the main set of Retrofit endpoints, mostly GET calls whose parameters come from a
 * caller-built query map, and hands out one shared implementation built from the injector's
 * getRetrofit instance. Paths are relative, so each resolves against that Retrofit's base URL.
 * Each method returns an unstarted Call typed to its response model, which callers execute or
 * enqueue with a generic Callback such as NetworkResponse.
 */
package com.zalvara.android.data.network;

import com.zalvara.android.data.network.models.AppLaunchResponseModel;
import com.zalvara.android.data.network.models.CommonResponseModel;
import com.zalvara.android.data.network.models.HoroscopeCitiesModel;
import com.zalvara.android.data.network.models.LogoutModel;
import com.zalvara.android.data.network.models.NotificationModel;
import com.zalvara.android.data.network.models.OfflineModel;
import com.zalvara.android.data.network.models.PostSettingsModel;
import com.zalvara.android.data.network.models.ProfilesOnlineStatusModel;
import com.zalvara.android.data.network.models.RequestCsatStopPageModel;
import com.zalvara.android.data.network.models.SubmitSurveryFormModel;
import com.zalvara.android.data.network.models.TrackingCommonModel;

import java.util.Map;

import app.di5.InjectorHolder;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class RetroFitRestClient {
    /**
     * Endpoint paths relative to the base URL; some annotations below repeat the literal instead
     * of using the constant, so renaming a path means editing both places.
     */
    private static final String APP_LAUNCH_API = "user/app-launch";
    private static final String COMMON_TRACKING_API = "user/track-event";
    private static final String FAMILY_DETAILS_API = "user/about-family-stop-screen";
    private static final String FEEDBACK_INDEX_API = "feedback/index";
    private static final String GET_PROFILE_ONLINE_STATUS_OF_API = "profile/fetch-profiles-online-status";
    private static final String LOGOUT_API = "user/logout";
    private static final String NOTIFICATION_ANDROID_API = "notification/android";
    private static final String NOTIFICATION_API = "notification/list";
    private static final String RATE_NOW_NOTI_SELECTION_API = "notification/app-data-track";
    private static final String ZALVARA_HOROSCOPE_CITIES_API = "astro/get-city";
    private static final String SUBMIT_SURVEY_FORM_API = "stop-page/save-csat-survey";
    private static RetroApiInterface retroApiInterface;

    public interface RetroApiInterface {
        /**
         * Every QueryMap here uses encoded = true, so keys and values go into the URL unchanged
         * and callers must percent-encode anything with reserved characters such as spaces or
         * ampersands.
         */
        @GET(GET_PROFILE_ONLINE_STATUS_OF_API)
        Call<ProfilesOnlineStatusModel> getProfileOnlIneStatusService(@QueryMap(encoded = true) Map<String, String> map);

        @GET(APP_LAUNCH_API)
        Call<AppLaunchResponseModel> loadAppLaunchService(@QueryMap(encoded = true) Map<String, String> map);

        @GET("feedback/index")
        Call<OfflineModel> loadFeedbackDetails(@QueryMap(encoded = true) Map<String, String> map);

        @GET("astro/get-city")
        Call<HoroscopeCitiesModel> loadHoroscopeCitiesDetails(@QueryMap(encoded = true) Map<String, String> map);

        @GET(LOGOUT_API)
        Call<LogoutModel> loadLogoutApi(@QueryMap(encoded = true) Map<String, String> map);

        @GET("notification/list")
        Call<NotificationModel> loadNotificationDetails(@QueryMap(encoded = true) Map<String, String> map);

        @GET("notification/android")
        Call<PostSettingsModel> loadPostSettingsDetails(@QueryMap(encoded = true) Map<String, String> map);

        @GET
        Call<RequestCsatStopPageModel> loadRequestCsatStoppage(@Url String url);

        /**
         * Survey answers go out as query parameters on a GET, not in a request body.
         */
        @GET("stop-page/save-csat-survey")
        Call<SubmitSurveryFormModel> loadSubmitSurvey(@QueryMap(encoded = true) Map<String, String> map);

        @GET(COMMON_TRACKING_API)
        Call<TrackingCommonModel> loadTrackingDetails(@QueryMap(encoded = true) Map<String, String> map);

        /**
         * Form-encoded POST: the seven named values go into the body as form fields, and a null
         * value is left out, while the query map still goes into the URL.
         */
        @FormUrlEncoded
        @POST(FAMILY_DETAILS_API)
        Call<RequestCsatStopPageModel> sendFamiliyDetails(@Field("memberlogin") String memberLogin, @Field("about_father") String aboutFather, @Field("about_mother") String aboutMother, @Field("brothers") String brothers, @Field("brother_married") String brotherMarried, @Field("sisters") String sisters, @Field("sister_married") String sisterMarried, @QueryMap(encoded = true) Map<String, String> map);

        @GET(RATE_NOW_NOTI_SELECTION_API)
        Call<CommonResponseModel> trackNotificationState(@QueryMap(encoded = true) Map<String, String> map);
    }

    public static RetroApiInterface getClient() {
        // Built on first call from getRetrofit, not the getSecureRetrofit used by the cart client,
        // and reused for the rest of the process.
        if (retroApiInterface == null) {
            retroApiInterface = InjectorHolder.getInjector().getRetrofit().create(RetroApiInterface.class);
        }
        return retroApiInterface;
    }
}
