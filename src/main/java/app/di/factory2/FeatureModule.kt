/*
 * Builds registration-flow view models and their helpers from injected dependencies. Each method
 * only forwards its parameters into one constructor, so go by each method's return type rather
 * than its name. Two builders call evaluate() on the prefill randomization while building, so the
 * view model gets only that one result. The recaptcha tracker reads BaseTrackingData through a
 * Provider, and the token helper is returned as an ActionHandler, which is the type
 * provideRegisterUseCase takes for its recaptchaTokenHelper argument.
 */
package app.di.factory2

import app.actions2.ActionHandler
import app.dispatchers.DispatcherProvider
import app.events2.EventCallback
import app.form.RegPage1ViewModel
import app.lookup.repository.LookupApi
import app.missingdetails.ui.MissingDetailsViewModel
import app.prefs.LocalStorage
import app.recaptcha.RecaptchaTokenHelper
import app.registration.form.Page1PrefillViewModel
import app.shortlink.ShortCodeResolver
import auth.AuthSession
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.kmm.members.registration.domain.usecase.date_validator.IDateValidator
import com.zalvara.kmm.members.registration.domain.usecase.email_validator.IEmailValidator
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.VerifyMobileNoViewModel
import countrydetector.DeviceCountryDetector
import countryphonecode.repository.CountryPhoneCodeRepository
import device.DeviceConstants
import guard.GuardRecaptcha
import javax.inject.Provider
import prefill.PredictionPrefillRandomization
import profilefor.ProfileForViewModel
import recaptcha.RecaptchaHelper
import recaptcha.tracking.RecaptchaTracker
import recaptcha.tracking.RecaptchaTrackingImpl
import registration.mobile.MobileRegistrationApi
import registration.profile.RegInputDataHolder
import registration.profile.RegisterProfileRepository
import tracking.base.BaseTrackingData
import tracking6.RegPage1Tracker

/**
 * Holds no state, and every method returns a new instance on each call, so any sharing or scoping
 * depends on whoever calls these methods.
 */
class FeatureModule {
    /**
     * Produces a MissingDetailsViewModel, which needs only the dispatchers and the country phone
     * code repository.
     */
    fun provideCountryPhoneCodeUseCase(
        appCoroutineDispatchers: DispatcherProvider,
        countryPhoneCodeRepository: CountryPhoneCodeRepository,
    ): MissingDetailsViewModel {
        return MissingDetailsViewModel(appCoroutineDispatchers, countryPhoneCodeRepository)
    }


    fun provideLookupUseCase(
        appCoroutineDispatchers: DispatcherProvider,
        lookupRepository: LookupApi,
        regInputDataHolder: RegInputDataHolder,
        regPage1Tracking: RegPage1Tracker,
        countryDetector: DeviceCountryDetector,
    ): ProfileForViewModel {
        // The arguments go in the same order as this method's parameters.
        return ProfileForViewModel(appCoroutineDispatchers,
            lookupRepository,
            regInputDataHolder,
            regPage1Tracking,
            countryDetector)
    }

    /**
     * Builds the app.form RegPage1ViewModel, which is a different class from the app.form2 one
     * built by provideRegisterUseCase.
     */
    fun provideDateSubmitUseCase(
        appCoroutineDispatchers: DispatcherProvider,
        regInputDataHolder: RegInputDataHolder,
        regPage1Tracking: RegPage1Tracker,
        dateValidator: IDateValidator,
        lookupRepository: LookupApi,
        randomizationForPredictionPrefill: PredictionPrefillRandomization
    ): RegPage1ViewModel {
        // evaluate() runs once per call here, and the view model receives only its result as the
        // last argument, not the randomization object.
        return RegPage1ViewModel(
            appCoroutineDispatchers,
            regInputDataHolder,
            regPage1Tracking,
            dateValidator,
            lookupRepository,randomizationForPredictionPrefill.evaluate()
        )
    }

    fun provideFullValidationUseCase(
        appCoroutineDispatchers: DispatcherProvider,
        lookupRepository: LookupApi,
        regInputDataHolder: RegInputDataHolder,
        regPage1Tracking: RegPage1Tracker,
        countryDetector: DeviceCountryDetector,
        randomizationForPredictionPrefill: PredictionPrefillRandomization,
    ): Page1PrefillViewModel {
        // As in provideDateSubmitUseCase, the prefill randomization is evaluated here and only its
        // result is passed on, after the country detector.
        return Page1PrefillViewModel(
            appCoroutineDispatchers,
            lookupRepository,
            regInputDataHolder,
            regPage1Tracking,
            countryDetector,randomizationForPredictionPrefill.evaluate()
        )
    }

    /**
     * Wires the app.form2 RegPage1ViewModel with the widest set of collaborators in this module,
     * including the recaptcha action handler, recaptcha guard and tracker.
     */
    fun provideRegisterUseCase(
        appCoroutineDispatchers: DispatcherProvider,
        countryPhoneCodeRepository: CountryPhoneCodeRepository,
        phoneNumberValidator: IPhoneNumberValidator,
        emailValidator: IEmailValidator,
        registerProfile: RegisterProfileRepository,
        regInputDataHolder: RegInputDataHolder,
        deviceCountryDetector: DeviceCountryDetector,
        regPage1Tracking: RegPage1Tracker,
        logger: ILogger,
        deviceConstants: DeviceConstants,
        authRepo: AuthSession,
        recaptchaTokenHelper: ActionHandler,
        guardRecaptcha: GuardRecaptcha,
        recaptchaTracking: RecaptchaTracker,
        iLocalStorage: LocalStorage,
        coreShortcodeRepository: ShortCodeResolver

    ): app.form2.RegPage1ViewModel {
        // The constructor order differs from the parameter order: regInputDataHolder is passed
        // before registerProfile. When either list changes, keep the arguments matched to the
        // constructor by type and position.
        return app.form2.RegPage1ViewModel(
            appCoroutineDispatchers,
            countryPhoneCodeRepository,
            phoneNumberValidator,
            emailValidator,
            regInputDataHolder,
            registerProfile,
            deviceCountryDetector,
            regPage1Tracking,
            logger,
            deviceConstants,
            authRepo,
            recaptchaTokenHelper,
            guardRecaptcha,
            recaptchaTracking,
            iLocalStorage,
            coreShortcodeRepository
        )
    }

    fun provideRecaptchaTokenHelper(
        clientHelper: RecaptchaHelper,
        appCoroutineDispatchers: DispatcherProvider,
        logger: ILogger,
        tracker: RecaptchaTracker
    ): ActionHandler {
        // The concrete RecaptchaTokenHelper is exposed only as ActionHandler.
        return RecaptchaTokenHelper(clientHelper,appCoroutineDispatchers,logger,tracker)
    }

    /**
     * Builds the RecaptchaTracker implementation, the same type that provideRecaptchaTokenHelper
     * and provideRegisterUseCase take as a parameter.
     */
    fun provideRegistrationTracker(
        snowplowTracker: EventCallback,
        baseTrackingData: Provider<BaseTrackingData>,
        logger: ILogger
    ): RecaptchaTracker {
        return RecaptchaTrackingImpl(
            { baseTrackingData.get() },
            snowplowTracker,
            logger
        )
    }

    fun provideMobileVerificationPresenter(
        registerWithMobileApi: MobileRegistrationApi,
        appCoroutineDispatchers: DispatcherProvider,
        countryPhoneCodeRepository: CountryPhoneCodeRepository,
        phoneNumberValidator: IPhoneNumberValidator,
        regInputDataHolder: RegInputDataHolder,
        deviceCountryDetector: DeviceCountryDetector,
        regPage1Tracking: RegPage1Tracker,
        regLabelProvider: IRegLabelProvider,
    ): VerifyMobileNoViewModel {
        // The arguments are passed in a different order from the parameters: the tracker comes
        // before the validator, and the dispatchers go last.
        return VerifyMobileNoViewModel(
                registerWithMobileApi,
                countryPhoneCodeRepository,
                regInputDataHolder,
                regPage1Tracking,
                phoneNumberValidator,
                deviceCountryDetector,
                regLabelProvider,
                appCoroutineDispatchers
        )
    }
}
