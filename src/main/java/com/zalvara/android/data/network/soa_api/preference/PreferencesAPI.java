/*
 * Updates a member's privacy preferences through a Retrofit interface built from BaseAPI's client,
 * not the injector's. Both public methods wrap a BodyGarveVel in GenericData and PUT it to the
 * same member URL. They differ in how the body is obtained and in the parsed response:
 * updatePhonePrivacy parses none, while updateGarveVel parses an Integer payload.
 */
package com.zalvara.android.data.network.soa_api.preference;

import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.network.soa_api.base.GenericData;
import com.zalvara.android.data.network.soa_api.preference.request.photo_privacy.BodyGarveVel;
import com.zalvara.android.data.network.soa_api.preference.request.photo_privacy.Privacy;
import com.zalvara.android.data.network.soa_api.preference.response.PreferenceContainerModel;
import com.zalvara.android.data.network.soa_api.preference.response.PreferenceModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class PreferencesAPI {

    private final IPreferencesAPI retrofit;

    public PreferencesAPI() {
        retrofit = BaseAPI.getInstance().getClient()
                .create(IPreferencesAPI.class);
    }

    public Call<Void> updatePhonePrivacy(String memberlogin, Map<String, String> headers, BodyGarveVel body) {
        GenericData<BodyGarveVel> data = new GenericData<>(body);
        return retrofit.updatePhonePrivacy(memberlogin, headers, data);
    }

    /**
     * Builds the body from the model's photo value and takes the member login from the same model,
     * so a null model throws before any request is made.
     */
    public Call<GenericData<Integer>> updateGarveVel(PreferenceModel preferenceModel, Map<String, String> headers) {
        BodyGarveVel garveVel = new BodyGarveVel(new Privacy(preferenceModel.getPhoto()));

        GenericData<BodyGarveVel> data = new GenericData<>(garveVel);
        return retrofit.updatePrivacy(preferenceModel.getMemberlogin(), headers, data);
    }

    public interface IPreferencesAPI {

        /**
         * These paths have no leading slash, so they are appended to the base URL's own path
         * instead of replacing it.
         */
        @GET("api/preferences/{memberlogin}")
        Call<GenericData<List<PreferenceContainerModel>>> getPreference(@Path("memberlogin") String memberLogin, @Query("profileids") String profileId, @HeaderMap Map<String, String> headers);

        @PUT("api/preferences/{memberlogin}")
        Call<Void> updatePhonePrivacy(@Path("memberlogin") String memberLogin, @HeaderMap Map<String, String> headers, @Body GenericData<BodyGarveVel> privacy);

        @PUT("api/preferences/{memberlogin}")
        Call<GenericData<Integer>> updatePrivacy(@Path("memberlogin") String memberLogin, @HeaderMap Map<String, String> headers, @Body GenericData<BodyGarveVel> privacy);
    }
}
