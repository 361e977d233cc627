/*
 * Builds the registration flow's Dagger object graph. Each provider constructs one concrete class
 * and returns it as the interface that screens and repositories ask for. Network clients share the
 * same wiring: an HttpClientProvider, ApiDomains, a lambda that reads SoaHeaders on demand, and
 * usually an AccessTokenProvider. Those clients are composed into repositories, which are then
 * fed, along with validators, country checks, backups and the RegPage1Tracker, into the four page
 * view models. No provider carries a scope annotation, so Dagger calls a provider again for every
 * place its type is injected.
 */
package app.di.providers4

import android.content.Context
import app.actions2.ActionHandler
import app.aboutme.api.AboutMeApi
import app.aboutme.api.AboutMeApiImpl
import app.auth2.AuthCredentialSync
import app.auth2.SyncTask
import app.convert.RegPage21ViewModel
import app.country.DeviceCountryDetectorImpl
import app.country.device.DeviceCountryDetector
import app.country.eligibility.CombinedEligibilityCheck
import app.country.eligibility.CountryCodeMapper
import app.country.eligibility.CountryCodeMapperImpl
import app.country.eligibility.EligibilityCheck
import app.country.eligibility.IndiaCountryCheck
import app.country.eligibility.IndiaCountryCheckImpl
import app.country.eligibility.NriCountryCheck
import app.country.eligibility.NriCountryCheckImpl
import app.country.eligibility.SouthAsiaCountryCheck
import app.country.eligibility.SouthAsiaCountryCheckImpl
import core.CoreHelper
import app.date.DateProvider2
import app.device.DeviceConstants
import app.dispatchers.DispatcherProvider
import app.draft.DraftApi
import app.draft.DraftApiImpl
import app.lookup.repository.LookupApi
import app.prefs.LocalStorage
import app.profile.state.ProfileCardLayoutIds
import app.recaptcha.guard.GuardRecaptcha
import app.recaptcha.guard.GuardRecaptchaImpl
import app.recaptcha.toggle.RecaptchaToggleService
import app.recaptcha.toggle.RecaptchaToggleServiceImpl
import app.brilefen.RegEventTracker
import app.brilefen.RegEventTrackerImpl
import app.registration.label.RegValidationErrorMessages
import app.registration.label.RegistrationLabelProvider
import app.registration.page2x2.Page2x2ViewModel
import app.registration.submit.RegistrationSubmitter
import app.registration.submit.RegistrationSubmitterImpl
import app.registration.backup.LocalBackupPage2
import app.registration.backup.LocalBackupPage3
import app.registration.backup.LocalDraftBackup
import app.registration2.LocalRegPageTimestamps
import app.registration2.RegDraftLocalStore
import app.registration2.RegDraftRepository
import app.registration2.RegDraftRepositoryImpl
import app.registration2.RegDraftStore
import app.registration2.RegPageTimestamps
import app.registration2.RegistrationApi
import app.registration2.RegistrationRepositoryImpl
import app.session.navigation.LoginNavigation
import app.session.navigation.SessionManagerImpl
import app.session5.AccessTokenProvider
import app.session5.ApiDomains
import app.session5.AppsFlyerIdProvider
import app.state.snapshot.SnapshotStore
import app.tracking.factory.RegPage1TrackingFactoryImpl
import auth.AuthSession
import auth.LocalAuthStore
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.kmm.members.registration.domain.usecase.email_validator.EmailValidator
import com.zalvara.kmm.members.registration.domain.usecase.email_validator.IEmailValidator
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.PhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.QualificationLevelFinder
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import contact.ContactDetailsRepository
import contact.ContactDetailsRepositoryImpl
import countryphonecode.repository.CountryPhoneCodeRepository
import dagger.Module
import dagger.Provides
import experiment.ExperimentRepository
import guest.auth.GuestApi
import guest.auth.GuestApiImpl
import guest.token.GuestRepositoryImpl
import guest.token.GuestTokenDataSource
import guestsession.GuestSessionRefresher
import guestsession.GuestSessionRefresherImpl
import javax.inject.Provider
import label.shorthand.CountryLabelShortener
import label.shorthand.LabelShortener
import member.registration.autofill.Page2x2FieldsFiller
import app.network2.HttpClientProvider
import profile.remote.ProfileNetworkClient
import app.region.RegionChecker
import registration.district.RegionCheckerImpl
import registration.draft.DraftBackupCoordinator
import registration.draft.DraftBackupPage3
import registration.draft.DraftBackupStore
import registration.events.Page2x3ViewModel
import registration.mobile.MobileRegistrationApi
import registration.mobile.RegistrationOtpRemoteSource
import registration.page2.Page2ViewModel
import registration.profile.RegInputDataHolder
import registration.profile.RegisterProfileRepository
import registration.profile.RegisterProfileRepositoryImpl
import registration.validation.ValidationUseCase
import registration.validation.ValidationUseCaseImpl
import registration.validation3.DefaultRegValidator
import registration.validation3.RegValidator
import tracking6.RegPage1Tracker
import tracking6.RegPage1TrackerImpl
import tracking6.TrackingSink
import validation.ValidateFieldUseCase
import validation.ValidateFieldUseCaseImpl

/**
 * Holds no fields and needs no constructor arguments, so Dagger can create the module itself. The
 * suppression silences a static-analysis warning about the number of functions in one class.
 */
@Module
@SuppressWarnings("TooManyFunctions")
class RegistrationModule {

    /**
     * Page-three field validation combines the shared error-message provider, the phone number
     * rules from createPhoneNumberValidator and the dispatchers. Page2x3ViewModel receives it as
     * its validator.
     */
    @Provides
    fun createPhoneValidationUseCase(
        regValidationErrorProvider: IRegValidationErrorProvider,
        phoneNumberValidator: IPhoneNumberValidator,
        appCoroutineDispatchers: DispatcherProvider
    ): ValidateFieldUseCase {
        return ValidateFieldUseCaseImpl(
            regValidationErrorProvider,
            phoneNumberValidator,
            appCoroutineDispatchers
        )
    }

    /**
     * The constructor takes the HTTP client first and the headers lambda second, which differs
     * from this parameter list, so match arguments by type when editing. Unlike the other clients
     * here, this one also receives the AuthSession.
     */
    @Provides
    fun createRegEventApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        iAccessTokenProvider: AccessTokenProvider,
        authCredentialRepo: AuthSession,
        networkGateway: HttpClientProvider
    ): RegEventTracker {
        // The lambda postpones Provider.get() until the client invokes it, so headers are read at
        // that moment rather than fixed when the tracker is built.
        return RegEventTrackerImpl(
            networkGateway,
            { soaHeaders.get() },
            apiDomains,
            iAccessTokenProvider,
            authCredentialRepo
        )
    }

    /**
     * Uses the same authenticated wiring as the event tracker, minus the AuthSession. Its only
     * consumer in this module is createRegistrationRepository, which receives it as templateApi.
     */
    @Provides
    fun createTemplateApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        iAccessTokenProvider: AccessTokenProvider,
        networkGateway: HttpClientProvider
    ): AboutMeApi {
        return AboutMeApiImpl(
            networkGateway,
            { soaHeaders.get() },
            apiDomains,
            iAccessTokenProvider
        )
    }

    /**
     * Has no dependencies. RegisterProfileRepositoryImpl receives it as its LoginNavigation.
     */
    @Provides
    fun createSessionManager(): LoginNavigation {
        return SessionManagerImpl()
    }

    /**
     * Has no dependencies. Its only consumer here is createShortHandTextModifier, which wraps it
     * in a CountryLabelShortener.
     */
    @Provides
    fun createShortHandTextProvider(): CountryCodeMapper {
        return CountryCodeMapperImpl()
    }

    /**
     * Built without an AccessTokenProvider, unlike most clients in this module.
     * createRecaptchaGuard is its only consumer.
     */
    @Provides
    fun createToggleSettingsApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: HttpClientProvider
    ): RecaptchaToggleService {
        return RecaptchaToggleServiceImpl(
            networkGateway,
            { soaHeaders.get() },
            apiDomains
        )
    }

    /**
     * Pairs the experiment repository with the guest token source. Arguments are passed in
     * parameter order.
     */
    @Provides
    fun createGuestExperimentRepository(
        experimentRepository: ExperimentRepository,
        guestRepository: GuestTokenDataSource
    ): GuestSessionRefresher {
        return GuestSessionRefresherImpl(experimentRepository, guestRepository)
    }

    /**
     * Has no dependencies. Page2x2ViewModel receives it as qualificationLevel.
     */
    @Provides
    fun createQualificationLevelFinder(): IQualificationLevelFinderUsercase {
        return QualificationLevelFinder()
    }

    /**
     * Page-one validation is built only from the shared error-message provider. RegPage21ViewModel
     * takes it as validator.
     */
    @Provides
    fun createValidator(
        validationErrorProvider: IRegValidationErrorProvider
    ): ValidationUseCase {
        return ValidationUseCaseImpl(
            validationErrorProvider
        )
    }

    /**
     * Unscoped, so each injection wraps the supplied SnapshotStore in a fresh holder. The page
     * view models and backup helpers therefore see the same input data only as far as the
     * SnapshotStore binding is shared.
     */
    @Provides
    fun createRegInputDataHolder(missingDetailsInputDataHolder: SnapshotStore): RegInputDataHolder =
        RegInputDataHolder(missingDetailsInputDataHolder)


    /**
     * No other provider in this module consumes CoreHelper.
     */
    @Provides
    fun createCoreHelper(): CoreHelper {
        return CoreHelper()
    }

    /**
     * Labels are resolved through the string loader together with ProfileCardLayoutIds.
     * RegPage21ViewModel, Page2x2ViewModel and Page2x3ViewModel each receive this provider.
     */
    @Provides
    fun createRegLabelProvider(
        stringLoader: IStringLoader,
        stringConstants: ProfileCardLayoutIds
    ): IRegLabelProvider {
        return RegistrationLabelProvider(
            stringLoader,
            stringConstants
        )
    }

    /**
     * Low-level sink that createRegPage1TrackingWrapper wraps, so screens never receive it
     * directly.
     */
    @Provides
    fun createRegPage1Tracking(): TrackingSink {
        return RegPage1TrackingFactoryImpl()
    }

    /**
     * The holder and the sink are passed before the logger, unlike the parameter order. The
     * resulting tracker is injected into all four page view models.
     */
    @Provides
    fun createRegPage1TrackingWrapper(
        deviceConstants: DeviceConstants,
        logger: ILogger,
        regInputDataHolder: RegInputDataHolder,
        regPage1Tracking: TrackingSink
    ): RegPage1Tracker {
        return RegPage1TrackerImpl(deviceConstants, regInputDataHolder, regPage1Tracking, logger)
    }

    /**
     * Uses the same string loader and ids as the label provider. It feeds ValidationUseCase,
     * RegValidator and ValidateFieldUseCase, the validators of the three page view models.
     */
    @Provides
    fun createRegValidationErrorProvider(
        stringLoader: IStringLoader,
        stringConstants: ProfileCardLayoutIds,
    ): IRegValidationErrorProvider =
        RegValidationErrorMessages(stringLoader, stringConstants)


    /**
     * Constructs RegistrationOtpRemoteSource from the HTTP client, the headers lambda, the guest
     * token source and then the domains. That order differs from the parameter list.
     */
    @Provides
    fun createGuestRegistration(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        accessIAccessTokenProvider: AccessTokenProvider,
        networkGateway: HttpClientProvider,
        guestRepository: GuestTokenDataSource
    ): MobileRegistrationApi {
        return RegistrationOtpRemoteSource(
            networkGateway,
            { soaHeaders.get() },
            guestRepository,
            apiDomains
        )
    }

    /**
     * Arguments are passed in parameter order. The repository combines the registration
     * repository, device country detection, the guest token, device constants, the input holder,
     * experiments and login navigation.
     */
    @Provides
    fun createRegInputCoordinator(
        registrationRepository: RegistrationApi,
        deviceCountryDetector: DeviceCountryDetector,
        guestRepository: GuestTokenDataSource,
        deviceConstants: DeviceConstants,
        regInputDataHolder: RegInputDataHolder,
        experimentRepository: ExperimentRepository,
        sessionManager: LoginNavigation
    ): RegisterProfileRepository {
        return RegisterProfileRepositoryImpl(
            registrationRepository,
            deviceCountryDetector,
            guestRepository,
            deviceConstants,
            regInputDataHolder, experimentRepository, sessionManager
        )
    }

    /**
     * The return type is fully qualified because app.registration2.RegistrationApi is imported
     * under the same simple name. This binding is the raw network client, and
     * createRegistrationRepository builds the imported RegistrationApi on top of it.
     */
    @Provides
    fun createRegistrationApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        accessIAccessTokenProvider: AccessTokenProvider,
        networkGateway: HttpClientProvider,
        appFlyerIdProvider: AppsFlyerIdProvider,

        ): profile.remote.RegistrationApi {
        // Besides the access token provider, this client also receives the AppsFlyer id provider.
        return ProfileNetworkClient(
            networkGateway,
            { soaHeaders.get() },
            apiDomains,
            accessIAccessTokenProvider,
            appFlyerIdProvider,
        )
    }

    /**
     * Composes the profile client, event tracker, about-me client and contact-details client into
     * one repository. Dispatchers are passed before the contact-details client, unlike the
     * parameter order. Consumers are createRegInputCoordinator, createRegSubmitUseCase,
     * createRegPage3UseCase and createCreateProfileUseCase.
     */
    @Provides
    fun createRegistrationRepository(
        registrationApi: profile.remote.RegistrationApi,
        regEventApi: RegEventTracker,
        templateApi: AboutMeApi,
        contactDetailsApi: ContactDetailsRepository,
        appCoroutineDispatchers: DispatcherProvider
    ): RegistrationApi {
        return RegistrationRepositoryImpl(
            registrationApi,
            regEventApi,
            templateApi,
            appCoroutineDispatchers,
            contactDetailsApi
        )
    }

    /**
     * Uses the same authenticated wiring as the about-me client. createRegistrationRepository is
     * its only consumer here.
     */
    @Provides
    fun createContactDetailsApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        accessIAccessTokenProvider: AccessTokenProvider,
        networkGateway: HttpClientProvider
    ): ContactDetailsRepository {
        return ContactDetailsRepositoryImpl(
            networkGateway,
            { soaHeaders.get() },
            apiDomains,
            accessIAccessTokenProvider
        )
    }

    /**
     * The cast makes the inferred return type of this expression body the interface. Without it,
     * Dagger would bind DeviceCountryDetectorImpl, and requests for DeviceCountryDetector would
     * find no binding in this module.
     */
    @Provides
    fun createDeviceCountryDetector(context: Context) =
        DeviceCountryDetectorImpl(context) as DeviceCountryDetector

    /**
     * Has no dependencies. Only RegPage21ViewModel uses it, as districtAllowedCases.
     */
    @Provides
    fun createDistrictAllowedCases(): RegionChecker {
        return RegionCheckerImpl()
    }

    /**
     * No other provider in this module consumes this validator.
     */
    @Provides
    fun createEmailValidator(): IEmailValidator = EmailValidator()

    /**
     * Built without an access token. It is the bottom of the guest chain: GuestApi feeds
     * GuestTokenDataSource, which feeds the OTP source, the profile repository, the recaptcha
     * guard and the guest session refresher.
     */
    @Provides
    fun createGuestApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: HttpClientProvider
    ): GuestApi {
        return GuestApiImpl(
            networkGateway,
            { soaHeaders.get() },
            apiDomains
        )
    }

    /**
     * Each injection gets its own GuestRepositoryImpl around a freshly provided GuestApi.
     */
    @Provides
    fun createGuestRepository(
        guestApi: GuestApi
    ): GuestTokenDataSource {
        return GuestRepositoryImpl(
            guestApi
        )
    }

    /**
     * draftRepo is passed before authCredentialRepo, the reverse of their parameter order.
     * Reordering the call to match the parameters would swap arguments only if the constructor's
     * types allowed it, so check the constructor before editing.
     */
    @Provides
    fun createRegSubmitUseCase(
        appCoroutineDispatchers: DispatcherProvider,
        regInputDataHolder: RegInputDataHolder,
        authCredentialRepo: AuthSession,
        draftRepo: RegDraftRepository,
        registrationRepository: RegistrationApi,
        localStorage: LocalStorage,
        lookupRepository: LookupApi,
        regPage1Tracking: RegPage1Tracker,
        experimentRepository: ExperimentRepository
    ): Page2ViewModel {
        return Page2ViewModel(
            appCoroutineDispatchers,
            regInputDataHolder,
            draftRepo,
            authCredentialRepo,
            registrationRepository,
            lookupRepository,
            regPage1Tracking,
            experimentRepository
        )
    }

    /**
     * Page one receives NriCountryCheck both directly and inside the CombinedEligibilityCheck from
     * createResidentNriUseCase. Because the bindings are unscoped, these are two separate NRI
     * check objects. localBackup is passed before draftBackup.
     */
    @Provides
    fun createRegPage1UseCase(
        appCoroutineDispatchers: DispatcherProvider,
        labelProvider: IRegLabelProvider,
        regInputDataHolder: RegInputDataHolder,
        lookupRepository: LookupApi,
        validator: ValidationUseCase,
        nriUseCase: NriCountryCheck,
        nriOtherUseCase: EligibilityCheck,
        saarcCountryUsecase: SouthAsiaCountryCheck,
        livingSinceLabelModifier: LabelShortener,
        authCredentialRepo: AuthSession,
        draftBackup: DraftBackupCoordinator,
        localBackup: LocalDraftBackup,
        regCache: RegPageTimestamps,
        districtAllowedCases: RegionChecker,
        regPage1Tracking: RegPage1Tracker,
        recaptchaTokenHelper: ActionHandler,
        guardRecaptcha: GuardRecaptcha
    ): RegPage21ViewModel {
        return RegPage21ViewModel(
            appCoroutineDispatchers,
            labelProvider,
            regInputDataHolder,
            lookupRepository,
            validator,
            nriUseCase,
            nriOtherUseCase,
            saarcCountryUsecase,
            livingSinceLabelModifier,
            authCredentialRepo,
            localBackup,
            draftBackup,
            regCache,
            districtAllowedCases,
            regPage1Tracking,
            recaptchaTokenHelper,
            guardRecaptcha
        )
    }

    /**
     * lookupRepository is passed before regInputDataHolder. The restore helper, local backup and
     * draft backup are passed in the reverse of their parameter order. The restore helper and the
     * local backup each wrap their own RegInputDataHolder instance.
     */
    @Provides
    fun createRegPage2UseCase(
        appCoroutineDispatchers: DispatcherProvider,
        labelProvider: IRegLabelProvider,
        regInputDataHolder: RegInputDataHolder,
        lookupRepository: LookupApi,
        qualificationLevel: IQualificationLevelFinderUsercase,
        validator: RegValidator,
        draftBackup: DraftBackupStore,
        localBackup: LocalBackupPage2,
        localRestore: Page2x2FieldsFiller,
        authCredentialRepo: AuthSession,
        regPage1Tracking: RegPage1Tracker,
        recaptchaTokenHelper: ActionHandler,
        guardRecaptcha: GuardRecaptcha

    ): Page2x2ViewModel {
        return Page2x2ViewModel(
            appCoroutineDispatchers,
            labelProvider,
            lookupRepository,
            regInputDataHolder,
            qualificationLevel,
            validator,
            localRestore,
            localBackup,
            draftBackup,
            authCredentialRepo,
            regPage1Tracking,
            recaptchaTokenHelper,
            guardRecaptcha
        )
    }

    /**
     * The constructor order differs widely from this parameter list: the validator, phone code
     * repository, tracker and submitter come after the backups. The view model receives both the
     * registration repository and the RegistrationSubmitter, which itself uses that repository.
     */
    @Provides
    fun createRegPage3UseCase(
        appCoroutineDispatchers: DispatcherProvider,
        labelProvider: IRegLabelProvider,
        regInputDataHolder: RegInputDataHolder,
        countryPhoneCodeRepository: CountryPhoneCodeRepository,
        registrationRepository: RegistrationApi,
        authCredentialRepo: AuthSession,
        draftBackup: DraftBackupPage3,
        localBackup: LocalBackupPage3,
        validator: ValidateFieldUseCase,
        regPage1Tracking: RegPage1Tracker,
        createProfileUseCase: RegistrationSubmitter,
        recaptchaTokenHelper: ActionHandler,
        guardRecaptcha : GuardRecaptcha
    ): Page2x3ViewModel {
        return Page2x3ViewModel(
            appCoroutineDispatchers,
            labelProvider,
            regInputDataHolder,
            registrationRepository,
            authCredentialRepo,
            draftBackup,
            localBackup,
            validator, countryPhoneCodeRepository, regPage1Tracking, createProfileUseCase,
            recaptchaTokenHelper, guardRecaptcha
        )
    }

    /**
     * Checks numbers against country phone codes from the repository. It feeds
     * createPhoneValidationUseCase.
     */
    @Provides
    fun createPhoneNumberValidator(countryPhoneCodeRepository: CountryPhoneCodeRepository): IPhoneNumberValidator {
        return PhoneNumberValidator(countryPhoneCodeRepository)
    }

    /**
     * Builds a separate LocalAuthStore from the one bound to AuthSession below. Both are created
     * over the injected LocalStorage.
     */
    @Provides
    fun createAccessTokenProvider(localStorage: LocalStorage): AccessTokenProvider =
        LocalAuthStore(localStorage)

    /**
     * Combines the auth session, preference utility and Android context. No other provider in this
     * module consumes the SyncTask.
     */
    @Provides
    fun createLoginSessionHandler(
        authCredentialRepo: AuthSession,
        preferenceUtil: PreferenceUtil,
        context: Context
    ): SyncTask {
        return AuthCredentialSync(authCredentialRepo, preferenceUtil, context)
    }

    /**
     * This AuthSession reaches the event tracker, the four page view models, the draft backups,
     * the recaptcha guard and the submitter, each as its own instance.
     */
    @Provides
    fun createAuthCredentialRepository(localStorage: LocalStorage): AuthSession =
        LocalAuthStore(localStorage)

    /**
     * The guard consults the guest token source, the recaptcha toggle service and the auth session
     * on the given dispatchers. The three page view models receive it next to an ActionHandler.
     */
    @Provides
    fun createRecaptchaGuard(
        guestRepository: GuestTokenDataSource,
        toggleSettingsApi: RecaptchaToggleService,
        authCredentialRepo: AuthSession,
        dispatchers: DispatcherProvider
    ): GuardRecaptcha {
        return GuardRecaptchaImpl(
            guestRepository,
            toggleSettingsApi,
            authCredentialRepo,
            dispatchers
        )
    }

    /**
     * Wraps the NRI and India-resident checks from the two providers below into one
     * EligibilityCheck.
     */
    @Provides
    fun createResidentNriUseCase(
        nriUseCase: NriCountryCheck,
        residentOfIndiaUseCase: IndiaCountryCheck
    ): EligibilityCheck {
        return CombinedEligibilityCheck(nriUseCase, residentOfIndiaUseCase)
    }

    /**
     * Has no dependencies. Used directly by page one and inside the combined eligibility check.
     */
    @Provides
    fun createNriUseCase(): NriCountryCheck {
        return NriCountryCheckImpl()
    }

    /**
     * Used inside the combined check and by createCreateProfileUseCase.
     */
    @Provides
    fun createResidentOfIndiaUseCase(): IndiaCountryCheck {
        return IndiaCountryCheckImpl()
    }

    /**
     * Storage is passed first and the date provider second, reversed from the parameters.
     * RegPage21ViewModel and the submitter each get their own instance.
     */
    @Provides
    fun createDraftCache(
        dateProvider: DateProvider2,
        localStorage: LocalStorage
    ): RegPageTimestamps {
        return LocalRegPageTimestamps(localStorage, dateProvider)
    }

    /**
     * Has no dependencies. Only RegPage21ViewModel consumes it.
     */
    @Provides
    fun createSaarcCountryUseCase(): SouthAsiaCountryCheck {
        return SouthAsiaCountryCheckImpl()
    }

    /**
     * The holder is passed first and the lookup repository last, which differs from the parameter
     * order.
     */
    @Provides
    fun createCreateProfileUseCase(
        authCredentialRepo: AuthSession,
        lookupRepository: LookupApi,
        regInputDataHolder: RegInputDataHolder,
        regCache: RegPageTimestamps,
        indianResidentUsecaes: IndiaCountryCheck,
        registrationRepository: RegistrationApi


    ): RegistrationSubmitter {
        return RegistrationSubmitterImpl(
            regInputDataHolder,
            authCredentialRepo,
            regCache,
            indianResidentUsecaes,
            registrationRepository,
            lookupRepository
        )
    }

    /**
     * Uses authenticated draft client wiring identical to the about-me client. Its only consumer
     * is createDraftRepository.
     */
    @Provides
    fun createDraftApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        iAccessTokenProvider: AccessTokenProvider,
        networkGateway: HttpClientProvider
    ): DraftApi {
        return DraftApiImpl(networkGateway, { soaHeaders.get() }, apiDomains, iAccessTokenProvider)
    }

    /**
     * Pairs the remote DraftApi with the local RegDraftStore, passing the API first and the
     * dispatchers last.
     */
    @Provides
    fun createDraftRepository(
        dispatchers: DispatcherProvider,
        draftApi: DraftApi,
        localDraftProvider: RegDraftStore
    ): RegDraftRepository {
        return RegDraftRepositoryImpl(
            draftApi,
            localDraftProvider,
            dispatchers
        )
    }

    /**
     * Wraps the country code mapper. RegPage21ViewModel uses it as livingSinceLabelModifier.
     */
    @Provides
    fun createShortHandTextModifier(shortHandTextProvider: CountryCodeMapper): LabelShortener {
        return CountryLabelShortener(shortHandTextProvider)
    }

    /**
     * Keeps drafts in LocalStorage. createDraftRepository is its only consumer.
     */
    @Provides
    fun createDraftLocalProvider(localStorage: LocalStorage): RegDraftStore {
        return RegDraftLocalStore(localStorage)
    }

    /**
     * Page one's remote backup needs lookup data and the input holder in addition to the draft
     * repository and auth session.
     */
    @Provides
    fun createDraftBackupCoordinator(
        draftRepo: RegDraftRepository,
        authCredentialRepo: AuthSession,
        lookupRepository: LookupApi,
        regInputDataHolder: RegInputDataHolder
    ): DraftBackupCoordinator {
        return DraftBackupCoordinator(draftRepo, authCredentialRepo, lookupRepository, regInputDataHolder)
    }

    /**
     * Page one's local backup works only through the input holder.
     */
    @Provides
    fun createRegPage1LocalBackup(holder: RegInputDataHolder): LocalDraftBackup {
        return LocalDraftBackup(holder)
    }

    /**
     * Page two's remote backup needs only the draft repository and the auth session.
     */
    @Provides
    fun createRegPage1DraftBackupStore(
        draftRepo: RegDraftRepository,
        authCredentialRepo: AuthSession,
    ): DraftBackupStore {
        return DraftBackupStore(draftRepo, authCredentialRepo)
    }

    /**
     * Page two's local backup wraps the input holder.
     */
    @Provides
    fun createRegPage2LocalBackup(holder: RegInputDataHolder): LocalBackupPage2 {
        return LocalBackupPage2(holder)
    }

    /**
     * Page two's field restore wraps a separate holder instance from the local backup's.
     */
    @Provides
    fun createRegPage2LocalRestore(holder: RegInputDataHolder): Page2x2FieldsFiller {
        return Page2x2FieldsFiller(holder)
    }

    /**
     * Page two validation is built from the shared error-message provider.
     */
    @Provides
    fun createRegPage2Validator(regValidationErrorProvider: IRegValidationErrorProvider): RegValidator {
        return DefaultRegValidator(regValidationErrorProvider)
    }

    /**
     * Page three's remote backup uses the same two dependencies as page two's.
     */
    @Provides
    fun createRegPage3DraftBackup(
        draftRepo: RegDraftRepository, authCredentialRepo: AuthSession,
    ): DraftBackupPage3 {
        return DraftBackupPage3(draftRepo, authCredentialRepo)
    }

    /**
     * Page three's local backup wraps the input holder.
     */
    @Provides
    fun createRegPage3LocalBackup(holder: RegInputDataHolder): LocalBackupPage3 {
        return LocalBackupPage3(holder)
    }

    companion object
}
