package app.di.factories

import app.analytics.events.TrackingRepositoryImpl
import android.content.Context
import android.os.Build
import android.provider.Settings
import app.callback.ErrorListener
import app.dispatchers.DispatcherProvider
import app.network2.HttpClientProvider
import app.network2.KtorClientProvider
import app.di.providers4.AssetJsonLoader
import app.prefs.InMemoryLocalStorage
import app.prefs.JsonAssetLoader
import app.prefs.LocalStorage
import app.prefs.SharedPreferencesLocalStorage
import app.session5.ApiDomains
import com.zalvara.kmm.members.registration.domain.usecase.date_validator.DateValidator
import com.zalvara.kmm.members.registration.domain.usecase.date_validator.IDateValidator
import dateprovider.DateProvider
import dateprovider.SystemDateProvider
import com.zalvara.android.utils.initializers.Interceptors
import com.zalvara.kmm.core.helpers.logging.ErrorTrackerLogger
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.kmm.core.data.network.model.OrchestrationHeaders
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.data.network.model.ZendHeaders
import com.zalvara.android.data.preference.IPreferenceHelper
import device.DeviceConstants
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import platform.PlatformNameProvider

/**
 * The core bindings its factories ask for: the backend's base URLs, the HTTP client the API
 * clients call through (with the interceptors DaggerInitializer uses), the coroutine dispatchers
 * and the logger that hands exceptions to the error tracker, and what the app tells the backend
 * about itself and the device.
 */
class AppModule {

    fun provideApiDomains(): ApiDomains = app.di.providers4.ApiDomains

    /** The AppsFlyer id that the account request sends (x-appsflyer-id): the one the preferences keep, read when asked for. */
    fun provideAppsFlyerIdProvider(preferenceHelper: IPreferenceHelper): app.session5.AppsFlyerIdProvider =
        object : app.session5.AppsFlyerIdProvider {
            override val appsFlyerId: String? get() = preferenceHelper.appsFlyerId
        }

    fun provideInterceptorGateway(context: Context): HttpClientProvider =
        KtorClientProvider(false, Interceptors.interceptors(context), Interceptors.networkInterceptors())

    fun provideDateProvider(): DateProvider = SystemDateProvider()

    fun provideDateValidator(dateProvider: DateProvider): IDateValidator = DateValidator(dateProvider)

    fun provideAppDispatchers(): DispatcherProvider =
        DispatcherProvider(Dispatchers.IO, Dispatchers.Main, Dispatchers.Default, Dispatchers.Main.immediate, Dispatchers.IO)

    fun provideLogger(errorListener: ErrorListener): ILogger = ErrorTrackerLogger(errorListener)

    fun provideApplicationStorage(context: Context): LocalStorage =
        SharedPreferencesLocalStorage(context.getSharedPreferences("application_storage", Context.MODE_PRIVATE))

    /** Storage kept for the process only (CheckerFactory's, with no Context). */
    fun provideTrackingStore(): LocalStorage = InMemoryLocalStorage()

    /** The bundled JSON masters, read from the app's assets. */
    fun provideSecureStorage(context: Context): JsonAssetLoader = AssetJsonLoader(context)

    /**
     * The platform name and app key are the ones the app's requests send elsewhere; the version
     * is the installed package's, the device fields the system's. No flavour or platform id is set
     * anywhere in the app, so those stay null.
     */
    fun provideDeviceConstants(context: Context): DeviceConstants = DeviceConstants(
        platformName = PlatformNameProvider().platformName(),
        appKey = TrackingRepositoryImpl.APP_KEY,
        appVersionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
        appFlavor = null,
        platformId = null,
        deviceName = Build.DEVICE,
        deviceOSVersion = Build.VERSION.RELEASE,
        deviceOSName = "Android",
        deviceVendor = Build.MANUFACTURER,
        deviceModel = Build.MODEL,
        deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    )

    /**
     * The headers of a SOA request: the app's and device's constants, and the member's values of
     * the moment (token, session, entry point), read from the map each time the headers are built.
     * No domain, address, app instance or event referrer is kept anywhere, so those stay empty and
     * are not sent.
     */
    fun provideSoaHeaders(deviceConstants: DeviceConstants, extraHeaders: Provider<Map<String, String>>): SoaHeaders {
        val headers = extraHeaders.get()
        return SoaHeaders(
            domain = "",
            ipAddress = null,
            accessToken = headers["X-Access-Token"],
            appInstanceId = null,
            deviceId = deviceConstants.deviceId,
            entryPoint = headers["x-entpt"],
            sessionId = headers["x-session-id"],
            eventRef = null,
            deviceConstants = deviceConstants
        )
    }

    /** The orchestration layer's headers, from the same member values as the SOA headers. */
    fun provideOrchestrationHeaders(deviceConstants: DeviceConstants, extraHeaders: Provider<Map<String, String>>): OrchestrationHeaders {
        val headers = extraHeaders.get()
        return OrchestrationHeaders(
            accessToken = headers["X-Access-Token"],
            sessionId = headers["x-session-id"],
            entryPoint = headers["x-entpt"],
            deviceConstants = deviceConstants
        )
    }

    fun provideZendHeaders(preferenceHelper: IPreferenceHelper): ZendHeaders =
        ZendHeaders(memberLogin = preferenceHelper.getMemberId(), enc = preferenceHelper.getEnc())
}
