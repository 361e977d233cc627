/*
 * Sends view-contact batch requests to /api/batch/{memberlogin} through a Retrofit interface that
 * is created lazily from the injected Retrofit instance. Each public method builds a request body
 * with ViewContactPackageCreator, takes a header map from the injected provider, puts the member
 * login in the path and passes the resulting Call to NetworkHandler, whose handle() produces the
 * returned Resource. The member login is read from preferences on every access, so each call uses
 * the login stored at that moment.
 */
package com.zalvara.android.data.network.soa_api.view_contact

import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import di.factories.TrackingParams
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

class ViewContactAPI constructor (
    val retrofit: Retrofit,
    val appPreferenceHelper: IPreferenceHelper,
    val soaHeaderBundle: @JvmSuppressWildcards Provider<Map<String, String>>
) {


    /**
     * The proxy is created on first use, so Retrofit does not build it until the first request is
     * made.
     */
    private val api: IViewContactAPI by lazy {
        retrofit.create(IViewContactAPI::class.java)
    }

    /**
     * memberId is read twice here, once for the path and once as selfId for the body URLs. Both
     * reads go to preferences, so they match unless the stored login changes in between.
     */
    fun getContactDetails(profileId: String, prinoVan: TrackingParams): Resource<ViewContactResponseData> {
        // soaHeaderBundle.get() is called for each request rather than cached in this class.
        val apiCall = api.loadViewContactBatchData(
                soaHeaderBundle.get(),
                memberId,
                ViewContactPackageCreator(profileId,
                        memberId,
                        prinoVan)
                        .create())
        return object : NetworkHandler<ViewContactResponseData>(apiCall) {}.handle()
    }

    fun getDraftMessage(profileId: String):Resource<ViewContactResponseData>{
        // The path login here comes from the getMemberLogin() extension, while selfId in the body
        // comes from memberInfo.memberLogin.
        val apiCall = api.getDraftMessage(
                soaHeaderBundle.get(),
                appPreferenceHelper.getMemberLogin(),
                ViewContactPackageCreator(profileId,
                        memberId,
                        TrackingParams())
                        .createDraftMessage())
        return NetworkHandler<ViewContactResponseData>(apiCall).handle()
    }


    /*property getter*/
    private val memberId
    get() = appPreferenceHelper.memberInfo.memberLogin

    private val headerMap
    get() = BaseAPI.getHeaderWithoutToken().also {
        "X-Access-Token" to appPreferenceHelper.abcToken
    }

    /**
     * Both methods POST to the same batch path. Only the body content decides which sub-requests
     * the server runs.
     */
    interface IViewContactAPI{
        @Headers("Content-Type:application/json","Accept-Charset:utf-8")
        @POST("/api/batch/{memberlogin}")
        fun loadViewContactBatchData( @HeaderMap headerMap: Map<String,String>,
                                      @Path(value = "memberlogin",encoded = true)memberlogin:String, @Body body: ViewContactPackage):Call<ViewContactResponseData>
        @POST("/api/batch/{memberlogin}")
        fun getDraftMessage(@HeaderMap headerMap: Map<String, String>, @Path(value = "memberlogin", encoded = true) memberlogin: String,
                                     @Body body: ViewContactPackage):Call<ViewContactResponseData>


    }
}
