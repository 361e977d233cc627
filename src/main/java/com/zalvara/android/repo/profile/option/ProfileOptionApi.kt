/*
 * Declares the Retrofit endpoints for per-member profile actions. Three send a JSON body and
 * ignore the response body, one posts a JSON body and returns a typed wrapper, and one fetches a
 * share link using a query parameter. Every endpoint puts the member login into the path and takes
 * extra headers as a map supplied at call time.
 */
package com.zalvara.android.repo.profile.option

import com.google.gson.JsonObject
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.repo.profile.data.ProfileLinkData
import app.member.block.ProfileMisuseNetworkModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileOptionApi {

    /**
     * encoded = true inserts memberId into the path without URL-encoding it, so the caller must
     * pass a value that is already path-safe; the same holds for every endpoint here.
     */
    @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
    @PUT("/api/misuse/{memberlogin}")
    fun updateMisuse(@Path(value = "memberlogin", encoded = true) memberId: String, @HeaderMap map : Map<String, String>,@Body profileOption: JsonObject):  Call<Void>

    @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
    @HTTP(method = "DELETE", path = "/api/intents/{memberlogin}", hasBody = true)
    fun deleteIntent(
        @Path(value = "memberlogin", encoded = true) memberId: String, @HeaderMap map : Map<String, String>,
        @Body profileOption: JsonObject
    ):  Call<Void>

    @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
    @POST("/api/intents/{memberlogin}")
    fun createIntent(
        @Path(value = "memberlogin", encoded = true) memberId: String, @HeaderMap map : Map<String, String>,
        @Body profileOption: JsonObject
    ): Call<Void>

    @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
    @POST("/api/misuse/{memberlogin}")
    fun createMisuse(
        @Path(value = "memberlogin", encoded = true) memberId: String,
        @HeaderMap map : Map<String, String>,
        @Body profileOption: JsonObject
    ): Call<GenericData<ProfileMisuseNetworkModel>>

    @GET("/api/profiles/{memberlogin}/profile-share-link")
    @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
    fun fetchProfileShareLink(@Path(value = "memberlogin", encoded = true) memberId: String,
                                  @Query(value = "profileId", encoded = true) profileId: String,
                                  @HeaderMap headerMap: Map<String, String>): Call<GenericData<ProfileLinkData>>

}
