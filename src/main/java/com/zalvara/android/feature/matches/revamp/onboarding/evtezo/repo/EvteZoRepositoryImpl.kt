/*
 * Sends the chosen privacy type to the server as a PUT on the member's preferences path, using the
 * stored member login and the current header map, and reduces the HTTP result to a success flag.
 * The Retrofit service is built once in the init block and reused for every call.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.evtezo.repo

import com.zalvara.android.data.preference.IPreferenceHelper
import javax.inject.Provider
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

class EvteZoRepositoryImpl(retrofit: Retrofit,
                                  private val soaHeaderBundle: Provider<Map<String, String>>,
                                  private val iPreferenceHelper: IPreferenceHelper
) : EvteZoRepository {
    private val api: SettingsApi


    override suspend fun updatePrivacy(privacyType: PrivacyType): Boolean {
        // The member login must be non-null, and so must the header map fetched below; a null for
        // either throws NullPointerException before any request is sent.
        val memberLogin = iPreferenceHelper.getMemberInfo().memberLogin
        val request: UpdateSettingsModel = UpdateSettingsModel(
            UpdateSettingsModel.Data(
                UpdateSettingsModel.Privacy(
                    privacyType.valuesType))
        )
        var response = api.updateSettings(memberLogin!!, soaHeaderBundle.get()!!, request)
        // A non-2xx response yields false, while network failures surface as exceptions from the
        // suspend call.
        return response.isSuccessful
    }

    private interface SettingsApi {
        /**
         * With encoded = true the login is placed into the path as it is, without URL-encoding.
         */
        @PUT("/api/preferences/{memberlogin}")
        suspend fun updateSettings(@Path(value = "memberlogin", encoded = true) memberlogin: String,
                                   @HeaderMap headerMap: Map<String, String>,
                                   @Body body: UpdateSettingsModel): Response<Any>
    }

    init {
        api = retrofit.create(SettingsApi::class.java)
    }

}
