/*
 * Builds the number-verification feature's collaborators: two trackers, a token provider, a
 * back-press handler, a label provider, the verification API client, the OTP service and the
 * screen's view model. The simpler methods just return their argument under an interface type,
 * binding one implementation to that abstraction. Outputs chain together: the VerificationApi
 * feeds the OtpService, and that service, the trackers and the pass-through bindings all feed
 * provideNumberVerificationViewModel. The module holds no state, and every method that does not
 * pass its argument through constructs a new object on each call.
 */
package app.di.module

import app.actions2.ActionHandler
import app.backpress.BackPressHandler
import app.config.codes.CodeValueProvider
import app.dispatchers.DispatcherProvider
import app.events2.EventCallback
import app.hobbies.callbacks.HobbiesCallback
import app.galravo.tracking.GalraVoTrackingSender
import app.galravo.tracking.TrackingSink
import app.member.profile.MemberRepository
import mobileverification.NumberVerificationLabelProvider
import app.numberverification.NumberVerificationEventSink
import app.numberverification.SnowplowNumberVerificationTracker
import app.numberverification.api.VerificationApi
import app.numberverification.api.VerificationApiClient
import app.numberverification.screen.NumberVerificationViewModel
import app.privacy3.PrivacySelectionListener
import app.recaptcha.GuardRecaptcha
import app.rog.usecase.MireLixFetcher
import auth.AuthSession
import auth.dailyrec.AuthSessionManager
import auth.token.PreferenceAccessTokenProvider
import auth2.AccessTokenProvider
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.kmm.members.number_verification.domain.usecase.label_provider.INumberVerificationLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import app.session5.ApiDomains
import countryphonecode.repository.CountryPhoneCodeRepository
import java.net.URLEncoder
import javax.inject.Provider
import memberphoto.privacy.PreferenceRepository
import app.network2.HttpClientProvider
import otp.OtpService
import otp.OtpServiceImpl
import privacy2.PhonePrivacyUpdater
import recaptcha.tracking.RecaptchaTracker
import tracking.base.BaseTrackingData

class NumberVerificationModule {
    fun provideSnowplowTracker(
        snowplowTracker: EventCallback,
        baseTrackingData: Provider<BaseTrackingData>,
        logger: ILogger,
    ): NumberVerificationEventSink {
        // The BaseTrackingData Provider is wrapped in a lambda, so get() runs each time the
        // tracker invokes it rather than once while this method runs.
        return SnowplowNumberVerificationTracker(
            { baseTrackingData.get() },
            snowplowTracker,
            logger,
        )
    }

    /**
     * This is a pass-through: the preference-backed provider is exposed as AccessTokenProvider,
     * which provideVerificationApi receives as accessTokenProviderNative.
     */
    fun provideAccessTokenProvider(accessTokenProvider: PreferenceAccessTokenProvider): AccessTokenProvider {
        return accessTokenProvider
    }


    /**
     * Each call creates a separate handler; the view model receives it as backPressedHandler.
     */
    fun provideBackPressedHandler(): BackPressHandler {
        return BackPressHandler()
    }


    fun provideGalraVoTracking(
        snowplowTracker: EventCallback,
        baseTrackingData: Provider<BaseTrackingData>,
        logger: ILogger,
    ): TrackingSink {
        // The device ID is URL-encoded as UTF-8 before it reaches the sender, so reserved
        // characters become escapes; for example "a b&c" becomes "a+b%26c".
        return GalraVoTrackingSender(
            baseTrackingDataProvider = { baseTrackingData.get() },
            tracker = snowplowTracker,
            logger = logger,
            deviceId = URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
        )
    }


    /**
     * This is a pass-through that binds the concrete label provider to
     * INumberVerificationLabelProvider, the type the view model asks for.
     */
    fun provideNumberVerificationLabelProvider(
        numberVerificationLabelProvider: NumberVerificationLabelProvider,
    ): INumberVerificationLabelProvider {
        return numberVerificationLabelProvider
    }

    /**
     * All sixteen parameters are forwarded unchanged. Several come from this module: the
     * OtpService, HobbiesCallback, PrivacySelectionListener, label provider, TrackingSink and
     * NumberVerificationEventSink.
     */
    fun provideNumberVerificationViewModel(
        appCoroutineDispatchers: DispatcherProvider,
        memberRepository: MemberRepository,
        numberVerificationSaveData: HobbiesCallback,
        numberVerificationLabelProvider: INumberVerificationLabelProvider,
        recaptchaTokenHelper: ActionHandler,
        guardRecaptcha: GuardRecaptcha,
        otpVerificationRepository: OtpService,
        preferenceRepository: PreferenceRepository,
        updatePhonePreferenceSettings: PrivacySelectionListener,
        countryPhoneCodeRepository: CountryPhoneCodeRepository,
        phoneNumberValidator: IPhoneNumberValidator,
        mireLixUsecaseV2: MireLixFetcher,
        backPressedHandler: BackPressHandler,
        galraVoTracking: TrackingSink,
        recaptchaTracking: RecaptchaTracker,
        tracker: NumberVerificationEventSink
    ): NumberVerificationViewModel {
        // Named arguments map differing names, e.g. updatePhonePreferenceSettings to
        // updatePhonePrivacySettings and mireLixUsecaseV2 to mireLixFetcher, so argument
        // order does not matter.
        return NumberVerificationViewModel(
            coroutineDispatchers = appCoroutineDispatchers,
            memberRepository = memberRepository,
            numberVerificationSaveData = numberVerificationSaveData,
            numberVerificationLabelProvider = numberVerificationLabelProvider,
            guardRecaptcha = guardRecaptcha,
            recaptchaTokenHelper = recaptchaTokenHelper,
            otpVerificationRepository = otpVerificationRepository,
            preferenceRepository = preferenceRepository,
            updatePhonePrivacySettings = updatePhonePreferenceSettings,
            countryPhoneCodeRepository = countryPhoneCodeRepository,
            phoneNumberValidator = phoneNumberValidator,
            mireLixFetcher = mireLixUsecaseV2,
            backPressedHandler = backPressedHandler,
            galraVoTracking = galraVoTracking,
            recaptchaTracking = recaptchaTracking,
            tracker = tracker
        )
    }

    /**
     * Two token providers of different types are taken: the native one bound by
     * provideAccessTokenProvider and a config3.AccessTokenProvider.
     */
    fun provideVerificationApi(
        apiDomains: ApiDomains,
        networkGateway: HttpClientProvider,
        soaHeaders: Provider<SoaHeaders>,
        accessTokenProviderNative: AccessTokenProvider,
        accessTokenProvider: config3.AccessTokenProvider,
    ): VerificationApi {
        // Arguments are passed by position, so their order must follow VerificationApiClient's
        // constructor. SoaHeaders is read through a lambda, so get() runs whenever the client
        // invokes it.
        return VerificationApiClient(
            apiDomains,
            networkGateway,
            { soaHeaders.get() },
            accessTokenProviderNative,
            accessTokenProvider,
        )
    }


    /**
     * The OtpService is built on the VerificationApi from provideVerificationApi. Each call also
     * creates its own CodeValueProvider instead of receiving one as a parameter.
     */
    fun provideOtpVerificationRepository(
        otpVerificationApi: VerificationApi,
        memberRepository: MemberRepository,
        authCredentialRepo: AuthSession,
    ): OtpService {
        return OtpServiceImpl(
            otpVerificationApi,
            memberRepository,
            CodeValueProvider(),
            authCredentialRepo,
        )
    }


    /**
     * This is a pass-through: AuthSessionManager is exposed as the HobbiesCallback that the view
     * model takes as numberVerificationSaveData.
     */
    fun provideNumberVerificationSaveData(numberVerificationSaveData: AuthSessionManager): HobbiesCallback {
        return numberVerificationSaveData
    }

    /**
     * This is a pass-through: PhonePrivacyUpdater is exposed as the PrivacySelectionListener that
     * the view model takes as updatePhonePrivacySettings.
     */
    fun provideUpdatePhonePreferenceSettings(updatePhonePreferenceSettings: PhonePrivacyUpdater): PrivacySelectionListener {
        return updatePhonePreferenceSettings
    }
}
