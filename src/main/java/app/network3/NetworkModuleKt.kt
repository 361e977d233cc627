/*
 * Builds the app's dependency graph and small helpers around it. createLazyComponent combines
 * several inputs into ApplicationDependencies: the API domains, the header supplier, device
 * constants, payment settings, lambdas that read credentials from preferences, and a logging HTTP
 * gateway. createFlowController and isGaldeRixSessionOngoing both reach that component through
 * MyApplication.componentLazy. The first forces the component to build, while the second checks
 * isInitialized so that asking about a session never builds it. toSessionInfo and toRequestHeaders
 * rebuild device constants and SOA headers field by field.
 */
@file:JvmName("NetworkModuleKt")

package app.network3

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.auth.AccessToken
import app.auth.CometChatCredentials
import app.auth.MemberData
import app.di3.ApplicationDependencies
import app.di3.BasePaymentComponent
import app.di3.createComponent
import app.di3.createPaymentComponent
import app.di5.InjectorHolder
import app.module.config.ModuleConfig
import app.module.config.createModuleConfig
import app.network.ApiDomains
import app.network.HttpClientGateway
import com.zaltedor.core.bridging.PaymentProcessorConfiguration
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import device.DeviceConstants
import okhttp3.logging.HttpLoggingInterceptor

/**
 * This single interceptor is shared at file level, and each createNetworkGateway call sets its
 * level on this same instance before passing it in.
 */
private val loggingInterceptor = HttpLoggingInterceptor()

/**
 * Production domains, one per API group, with no switch by build type here; the api.base.url
 * setting points them all at a stand-in server.
 */
fun createApiUrls(): ApiDomains {
    // Every domain reads the same api.base.url property. When it is set, all five API groups use
    // that one host; when it is unset, each group falls back to its own default.
    return ApiDomains(
        soaUrl = System.getProperty("api.base.url", "https://ww4.portal.example/"),
        uploadFileUrl = System.getProperty("api.base.url", "https://upload-file.portal.example/"),
        astroStarApiGatewayUrl = System.getProperty("api.base.url", "https://astro-api.portal.example/"),
        zalvaraApiGatewayUrl = System.getProperty("api.base.url", "https://api.portal.example/"),
        zendUrl = System.getProperty("api.base.url", "https://www.portal.example/")
    )
}

/**
 * lazy defers building the whole component graph until first access, not when this function
 * runs.
 */
fun MyApplication.createLazyComponent(): Lazy<ApplicationDependencies> {
    return lazy {
        // accessToken, memberData and cometChatCredentials are passed as lambdas, so preferences
        // are read each time one is invoked, not once here. memberData throws if displayName or
        // memberShipType is null, and cometChatCredentials throws if the calling init credentials
        // are null.
        ApplicationDependencies.createComponent(
            config = ModuleConfig.createModuleConfig(
                apiDomains = createApiUrls(),
                soaHeaders = SoaHeadersSupplier,
                deviceConstants = InjectorHolder.injector.deviceConstants.toSessionInfo(),
                paymentProcessorConfiguration = PaymentProcessorConfiguration(
                    checkoutBaseUrl = "https://pay.portal.example/placeorder",
                    checkoutBaseWebUrl = "https://api.checkout.com/",
                    deviceType = "native-android",
                    environment = PaymentProcessorConfiguration.PaymentEnvironment.PRODUCTION
                ),
                accessToken = {
                    val abcToken = AppPreferenceHelper.getInstance(this).abcToken
                    AccessToken(abcToken)
                },
                memberData = {
                    val prefs = AppPreferenceHelper.getInstance(this)
                    val memberLogin = prefs.getMemberLogin()
                    val name = AppPreferenceHelper.getInstance(this).memberInfo.displayName
                    val membership = AppPreferenceHelper.getInstance(this).memberInfo.memberShipType
                    val imagePath = AppPreferenceHelper.getInstance(this).memberInfo.imagePath
                    MemberData(memberLogin, name!!, imagePath, membership!!)
                },
                cometChatCredentials = {
                    val credentials = InjectorHolder.injector.callingComponent.zalvaraCallingInitCredentials
                    val appId = requireNotNull(credentials).appId
                    val password = AppPreferenceHelper.getInstance(this).zalvaraCallPassword
                    val region = credentials.region
                    val userId = AppPreferenceHelper.getInstance(this).zalvaraCallUserId
                    val fcmToken = AppPreferenceHelper.getInstance(this).fcmToken
                    CometChatCredentials(
                        appId,
                        password,
                        region,
                        userId,
                        fcmToken
                    )
                }
            ),
            application = this,
            gateway = createNetworkGateway(this),
            placesClient = InjectorHolder.injector.placesClient
        )
    }
}

/**
 * Builds a non-debug gateway whose only application interceptor is the shared logger at BASIC
 * level, which logs request and response lines but not headers or bodies. The gateway has no
 * network interceptors.
 */
private fun createNetworkGateway(
    application: MyApplication
): HttpClientGateway {
    return HttpClientGateway(
        debug = false,
        interceptors = listOf(
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)
        ) + emptyList(),
        networkInterceptor = emptyList(),
    )
}

/**
 * Reading componentLazy.value builds the whole component graph on first use, then creates a
 * payment component tied to the given activity.
 */
fun MyApplication.createFlowController(appCompatActivity: AppCompatActivity): BasePaymentComponent {
    return BasePaymentComponent.createPaymentComponent(componentLazy.value,appCompatActivity)
}

fun Context.isGaldeRixSessionOngoing():Boolean{
    // isInitialized is checked first, so before the component has ever been accessed this returns
    // false without building it. The cast assumes the application context is MyApplication and
    // throws otherwise.
    return if ((this.applicationContext as MyApplication).componentLazy.isInitialized()){
        (this.applicationContext as MyApplication).componentLazy.value.sessionStateHolder.currentSessionState is CommunicationSessionStateHolder.SessionState.ActiveSessionState
    } else {
        false
    }
}
/**
 * Returns a new DeviceConstants carrying each listed field from the receiver.
 */
fun DeviceConstants.toSessionInfo() = DeviceConstants(
    platformName = platformName,
    platformId = platformId,
    appKey = appKey,
    appVersionName = appVersionName,
    appFlavor = appFlavor,
    deviceName = deviceName,
    deviceOSVersion = deviceOSVersion,
    deviceOSName = deviceOSName,
    deviceVendor = deviceVendor,
    deviceModel = deviceModel,
    deviceId = deviceId
)

/**
 * Copies the receiver's header fields into a new SoaHeaders. deviceConstants is the exception: it
 * comes from the injector's device constants through toSessionInfo, not from the receiver.
 */
fun SoaHeaders.toRequestHeaders() = SoaHeaders(
    domain = domain,
    ipAddress = ipAddress,
    accessToken = accessToken,
    appInstanceId = appInstanceId,
    deviceId = deviceId,
    entryPoint = entryPoint,
    sessionId = sessionId,
    eventRef = eventRef,
    deviceConstants = InjectorHolder.injector.deviceConstants.toSessionInfo()
)
