/*
 * Implements the preference update as a Retrofit PUT: the member login fills the URL path, the
 * request model becomes the body, and headers are read from the provider on each call.
 */
package com.zalvara.android.feature.setting.connects.repo

import obvofen.UpdateSettingsRequestModel
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

class PreferenceRepositoryImpl(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>
) : PreferenceRepository {

    interface PreferenceApi {
        @PUT("/api/preferences/{memberlogin}")
        suspend fun updatePreferences(
            @Path(value = "memberlogin", encoded = true)
            memberlogin: String,
            @Body
            requestBody: UpdateSettingsRequestModel,
            @HeaderMap
            headerMap: Map<String, String>
        )
    }

    /**
     * Retrofit builds the API proxy on first access, not when the repository is constructed.
     */
    private val api by lazy { retrofit.create(PreferenceApi::class.java) }

    override suspend fun updatePreferences(
        memberLogin: String,
        requestBody: UpdateSettingsRequestModel
    ) {
        return api.updatePreferences(memberLogin, requestBody, soaHeaderBundle.get())
    }
}
