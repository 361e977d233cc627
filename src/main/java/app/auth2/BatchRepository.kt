/*
 * Implements IBatchApi over Retrofit. Each method builds its request through BatchApi2, attaches a
 * header map taken fresh from soaHeaderBundle on that call, and passes the Call to NetworkHandler,
 * whose handle() result is returned as the Resource. The Retrofit service is created lazily on
 * first use and reused afterwards. Most calls post a map of named batch items to the member's
 * batch path. launchBatch instead assembles an autologin and launch payload itself and sends it to
 * a fixed absolute URL.
 */
package app.auth2

import android.os.Build
import com.zalvara.android.data.network.models.request.batch.CountBatch
import com.zalvara.android.data.network.models.response.count.CountResponseModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.main.postLaunchSetup.model.PostLaunchAppData
import com.zalvara.android.repo.auth.batch.BatchRequests
import com.zalvara.android.repo.auth.batch.IBatchApi
import com.zalvara.android.repo.auth.batch.IBatchApi.BatchItem
import com.zalvara.android.repo.auth.batch.LaunchBatchResponse
import com.zalvara.android.repo.auth.batch.MemberAndAppData
import com.zalvara.android.repo.chat.RecentChatProfileBatchResponse
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

class BatchRepository constructor(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<MutableMap<String, String>>
) : IBatchApi {

    /**
     * retrofit.create runs once, on the first access of batchApi; lazy's default mode synchronizes
     * that first creation across threads.
     */
    private val batchApiLazy = lazy { retrofit.create(BatchApi2::class.java) }
    private val batchApi get() = batchApiLazy.value

    override fun fetchMyZalvaraBatchApi1(
        memberlogin: String,
        batchItems: Map<String, BatchItem>
    ): Resource<MemberAndAppData> =
        NetworkHandler(
            batchApi.postBatchMyZalvara(
                memberlogin,
                batchItems,
                soaHeaderBundle.get()
            )
        ).handle()

    override fun fetchCount(
        memberlogin: String,
        countBatch: CountBatch
    ): Resource<CountResponseModel> = NetworkHandler(
        batchApi.postBatchCount(
            memberlogin,
            soaHeaderBundle.get(),
            countBatch
        )
    ).handle()

    override fun fetchFilteredProfileById(
        memberlogin: String,
        batchItems: Map<String, BatchItem>
    ): Resource<RecentChatProfileBatchResponse> = NetworkHandler(
        batchApi.postBatchProfiles(
            memberlogin,
            soaHeaderBundle.get(),
            batchItems
        )
    ).handle()

    override fun launchBatch(
        memberlogin: String,
        autoLoginToken: String?,
        isFromReg: Boolean
    ): Resource<GenericData<LaunchBatchResponse>> {
        // For a registration launch, plus adds regMode=Y and builds a new map rather than changing
        // the provided one; otherwise the map is used as is. These headers go on the request and
        // also supply the device id, entry point and app version fields below.
        val headers =
            soaHeaderBundle.get().run { if (isFromReg) plus("regMode" to "Y") else this }
        // A null autologin token is sent as an empty string. A header missing from the map gives
        // null in the metadata, since headers[...] returns null for absent keys. Device fields
        // come from android.os.Build at call time.
        val updateLogin = mapOf(
            "data" to mapOf("autologin_token" to (autoLoginToken ?: "")),
            "metadata" to mapOf(
                "autologin_flag" to "true",
                "device_id" to headers["x-device"],
                "entry_point" to headers["x-entpt"],
                "device" to Build.MODEL,
                "app_version" to headers["x-appver"],
                "app_type" to "matrimony",
                "os_version" to Build.VERSION.RELEASE,
                "os_name" to "Android",
                "device_vendor" to Build.MANUFACTURER,
                "device_type" to "mobile",
                "device_model" to Build.DEVICE
            )
        )

        // Nine named sub-requests, each built for the same memberlogin.
        val batch = mapOf(
            "memberData" to BatchRequests.SelfProfileData(memberlogin),
            "appData" to BatchRequests.AppLaunchConfigBatchData(memberlogin),
            "memberships" to BatchRequests.Memberships(memberlogin),
            "notifications" to BatchRequests.Notifications(memberlogin),
            "viewConfig" to BatchRequests.ViewConfig(memberlogin),
            "experiments" to BatchRequests.AppLaunchExperimentsBatchData(memberlogin),
            "promotionalBanner" to BatchRequests.AppLaunchBannerBatchData(memberlogin),
            "screenshot" to BatchRequests.ScreenshotData(memberlogin),
            "countryCheck" to BatchRequests.CountryCheck(memberlogin)
        )

        val request = mapOf(
            "updateLogin" to updateLogin,
            "batch" to batch
        )

        // The body is the two-key map of updateLogin and batch, sent as an untyped map, so the
        // JSON shape is exactly the nested maps built above.
        return NetworkHandler(
            batchApi.postAppLaunchBatch(
                headerMap = headers,
                body = request,
            )
        ).handle()
    }


    override fun fetchPostLaunchBatchApi(
        memberlogin: String,
        batchItems: Map<String, BatchItem>,
        extraHeaders: Map<String, String>,
    ): Resource<PostLaunchAppData> =
        NetworkHandler(
            batchApi.fetchPostLaunchBatchApi(
                memberlogin,
                batchItems,
                soaHeaderBundle.get() + extraHeaders,
            )
        ).handle()

    /**
     * Keeps Kotlin's Map parameters from becoming wildcard types in the Java signatures that
     * Retrofit reflects on.
     */
    @JvmSuppressWildcards
    interface BatchApi2 {
        // encoded = true puts memberlogin into the path without URL-encoding, so the value must
        // already be path-safe.
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/batch/{memberlogin}")
        fun postBatchCount(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Body batch: CountBatch
        ): Call<CountResponseModel>

        // This method and fetchPostLaunchBatchApi carry no @Headers annotation, so the static
        // Content-Type and Accept-Charset values are not added to them.
        @POST("/api/batch/{memberlogin}")
        fun postBatchMyZalvara(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Body batchItems: Map<String, BatchItem>,
            @HeaderMap headers: Map<String, String>,
        ): Call<MemberAndAppData>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/batch/{memberlogin}")
        fun postBatchProfiles(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Body batchItems: Map<String, BatchItem>,
        ): Call<RecentChatProfileBatchResponse>

        // An absolute URL overrides the Retrofit base URL, so this call goes to that host whatever
        // base the injected Retrofit has.
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("https://api.matrimony.example/proxy/android/v1/api/android/appLaunch/batch")
        fun postAppLaunchBatch(
            @HeaderMap headerMap: Map<String, String>,
            @Body body: Map<String, @JvmSuppressWildcards Any>
        ): Call<GenericData<LaunchBatchResponse>>

        @POST("/api/batch/{memberlogin}")
        fun fetchPostLaunchBatchApi(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @Body batchItems: Map<String, BatchItem>,
            @HeaderMap headers: Map<String, String>,
        ): Call<PostLaunchAppData>
    }
}
