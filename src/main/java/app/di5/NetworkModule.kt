package app.di5

import android.os.Build
import app.di.providers4.ApiDomains
import app.events2.EventCallback
import auth.AuthSession
import com.zalvara.android.data.ZalvaraResponseBodyConverter
import com.zalvara.android.data.preference.IPreferenceHelper
import device.DeviceConstants
import di.factories.SnowplowTracker
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import tracking.base.BaseTrackingData

/**
 * The Retrofits of each backend host, on the shared client and converter, and the device data
 * that tracking payloads carry. The hosts are ApiDomains' (a setting points them at a stand-in
 * server); the checkout and astro hosts are the ones AppModule's payment config and the astro
 * module name.
 */
class NetworkModule {

    private fun retrofit(baseUrl: String, client: OkHttpClient, converter: ZalvaraResponseBodyConverter): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(converter)
            .build()

    fun provideMmRetrofit(client: OkHttpClient, converter: ZalvaraResponseBodyConverter): Retrofit =
        retrofit(ApiDomains.mmApiBaseUrl, client, converter)

    fun provideWwwRetrofit(client: OkHttpClient, converter: ZalvaraResponseBodyConverter): Retrofit =
        retrofit(ApiDomains.wwwBaseUrl, client, converter)

    fun provideNativeAppsRetrofit(client: OkHttpClient, converter: ZalvaraResponseBodyConverter): Retrofit =
        retrofit(ApiDomains.wwwBaseUrl, client, converter)

    fun provideWw4Retrofit(client: OkHttpClient, converter: ZalvaraResponseBodyConverter): Retrofit =
        retrofit(ApiDomains.ww4BaseUrl, client, converter)

    fun provideWw4FallbackRetrofit(client: OkHttpClient, converter: ZalvaraResponseBodyConverter): Retrofit =
        retrofit(ApiDomains.ww4BaseUrl, client, converter)

    fun provideSecuredRetrofit(client: OkHttpClient, converter: ZalvaraResponseBodyConverter): Retrofit =
        retrofit(ApiDomains.apiBaseUrl, client, converter)

    fun provideUploadRetrofit(client: OkHttpClient, converter: ZalvaraResponseBodyConverter): Retrofit =
        retrofit(ApiDomains.uploadFileBaseUrl, client, converter)

    fun provideAstroRetrofit(client: OkHttpClient, converter: ZalvaraResponseBodyConverter): Retrofit =
        retrofit(System.getProperty("api.base.url", "https://astro-api.portal.example/"), client, converter)

    fun provideCheckoutRetrofit(client: OkHttpClient, converter: ZalvaraResponseBodyConverter): Retrofit =
        retrofit(System.getProperty("api.base.url", "https://api.checkout.com/"), client, converter)

    fun provideCheckoutPaymentRetrofit(client: OkHttpClient, converter: ZalvaraResponseBodyConverter): Retrofit =
        retrofit(System.getProperty("api.base.url", "https://payments.example/"), client, converter)

    /**
     * The member login is the session's at the time of the call; it is null before login.
     */
    fun provideDeviceInfo(
        deviceConstants: DeviceConstants,
        preferenceHelper: IPreferenceHelper,
        authSession: AuthSession
    ): BaseTrackingData = BaseTrackingData(
        platformName = deviceConstants.platformName,
        appVersionName = deviceConstants.appVersionName,
        deviceName = Build.MODEL,
        deviceOSVersion = Build.VERSION.RELEASE,
        memberLogin = authSession.getMemberLogin()
    )

    /**
     * The signed-in member's values that the SOA headers carry, as the preferences hold them at
     * the call, under their header names: the access token, the session and the entry point. A
     * value not stored is left out.
     */
    fun buildSignedQueryParams(preferenceHelper: IPreferenceHelper): Map<String, String> = listOf(
        "X-Access-Token" to preferenceHelper.abcToken,
        "x-session-id" to preferenceHelper.sessionId,
        "x-entpt" to preferenceHelper.entpt
    ).filter { !it.second.isNullOrEmpty() }
        .associate { it.first to it.second!! }

    /** The default sink of the Snowplow events that the trackers hand on as payload and schema. */
    fun provideDefaultRepository(): EventCallback = SnowplowTracker()
}
