/*
 * Wires the registration flow's page view models and their small helpers into Dagger's graph. Each
 * @Provides method takes its dependencies as parameters, which Dagger resolves from other
 * bindings, and builds one concrete object using named arguments. The helpers provided further
 * down are draft savers built from the draft repository and auth session, local backup and restore
 * objects built around the input data holder, validators and navigation policies. They feed the
 * five page view models and the redesign view model above them. No method here carries a scope
 * annotation, so each request gets a fresh instance, and declaration order is irrelevant because
 * Dagger orders construction by dependency.
 */
package app.registration.di2

import app.actions2.ActionHandler
import app.country.eligibility.EligibilityCheck
import app.country.eligibility.NriCountryCheck
import app.country.eligibility.SouthAsiaCountryCheck
import app.dispatchers.DispatcherProvider
import app.lookup.repository.LookupApi
import app.member.profile.MemberRepository
import app.missingdetails.validation.MissingDetailsValidator
import app.missingdetails.validation.MissingDetailsValidatorImpl
import app.numberverification.NumberVerificationEventSink
import app.profile.state.ProfileCardLayoutIds
import app.recaptcha.guard.GuardRecaptcha
import app.registration.draft.SaveDraftUseCase
import app.registration.draft2.DraftBackup
import app.registration.draft2.DraftBackup2
import app.registration.draft2.DraftBackupStore
import app.registration.draft2.RegDraftSaver
import app.registration.draft2.RegDraftViewSaver
import app.registration.event.Page2RedesignViewModel
import app.registration.labels.StringRegLabelProvider
import app.registration.localbackup.LocalBackupUseCase
import app.registration.page2x1.RegPage2x1ViewModel
import app.registration.page2x3.Page2x3ViewModel
import app.registration.page2x32.RegCaseBPage2x3ViewModel
import app.registration.redesign.RegPage2x3CaseBViewModel
import app.registration.submit.RegistrationSubmitter
import app.registration.di.MovePhotosDecider
import app.registration.di.ReRegCheckImpl
import app.registration2.RegDraftRepository
import app.registration2.RegPageTimestamps
import app.registration2.RegistrationApi
import app.region.RegionChecker
import app.rereg.ReRegCheck
import app.state.snapshot.SnapshotStore
import app.state4.ReadyState
import app.validation.ValidationProcessor
import app.verification6.DefaultVerificationPromptPolicy
import app.verification6.VerificationPromptPolicy
import app.registration3.LocalBackup
import app.registration3.LocalBackup2
import app.registration3.LocalBackup3
import app.registration3.LocalBackupStore
import app.registration3.RegInputUpdater
import auth.AuthSession
import countryphonecode.repository.CountryPhoneCodeRepository
import dagger.Module
import dagger.Provides
import experiment.ExperimentRepository
import label.shorthand.LabelShortener
import otp.OtpService
import recaptcha.tracking.RecaptchaTracker
import registration.fieldfill.LocalRestoreStore
import registration.fieldfill.Page23CollegeFiller
import registration.fieldfill.Page24FieldFiller
import registration.page24.viewmodel.Page2x4ViewModel
import registration.profile.RegInputDataHolder
import registration.redesign.events.RegPage2_2ViewModel
import registration.validation5.ValidationInteractor
import registration.aboutme.AboutMeUpdater
import tracking6.RegPage1Tracker
import viewdata.ViewDataPolicy
import viewdata.ViewDataPolicyImpl
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import javax.inject.Provider

/**
 * Dagger module with a no-argument constructor, so Dagger can create it itself. Each method is a
 * binding keyed by its return type, so two methods returning the same type would clash at compile
 * time.
 */
@Module
class RegistrationModule {

    /**
     * Binds app.registration.validation.RegistrationValidator, one of several validators sharing
     * that simple name. The fully qualified return type keeps it apart from the
     * registration.validation2 binding further down. In this module only RegPage2x3CaseBViewModel
     * consumes it.
     */
    @Provides
    fun providePhoneValidation(
        validationErrorProvider: IRegValidationErrorProvider,
        phoneNumberValidator: IPhoneNumberValidator,
        appCoroutineDispatchers: DispatcherProvider,
    ): app.registration.validation.RegistrationValidator {
        return app.registration.validation.RegistrationValidatorImpl(
            validationErrorProvider = validationErrorProvider,
            phoneNumberValidator = phoneNumberValidator,
            appCoroutineDispatchers = appCoroutineDispatchers
        )
    }

    /**
     * Binds the validation use case that Page2x3ViewModel receives in
     * provideQualificationInteractor. Unlike the phone-aware validators it needs only the error
     * provider.
     */
    @Provides
    fun provideValidatorPage3(
        validationErrorProvider: IRegValidationErrorProvider,
    ): registration.validation4.RegValidationUseCase {
        return registration.validation4.RegValidationUseCaseImpl(validationErrorProvider)
    }

    /**
     * Binds the MissingDetailsValidator used by Page2x4ViewModel. It takes the same three inputs
     * as the validator at the top but uses a different implementation.
     */
    @Provides
    fun provideContactValidation(
        validationErrorProvider: IRegValidationErrorProvider,
        phoneNumberValidator: IPhoneNumberValidator,
        appCoroutineDispatchers: DispatcherProvider,
    ): MissingDetailsValidator {
        return MissingDetailsValidatorImpl(
            validationErrorProvider = validationErrorProvider,
            phoneNumberValidator = phoneNumberValidator,
            appCoroutineDispatchers = appCoroutineDispatchers
        )
    }

    /**
     * Builds the label provider that every page view model below takes. Labels come from the
     * string loader together with the layout id constants.
     */
    @Provides
    fun provideRegLabelProvider(
        stringLoader: IStringLoader,
        stringConstants: ProfileCardLayoutIds,
    ): IRegLabelProvider {
        return StringRegLabelProvider(stringLoader, stringConstants)
    }

    /**
     * Builds the redesign view model, which has the widest set of inputs, including OTP, member
     * data and recaptcha tracking. Its ReRegCheck and ReadyState parameters are satisfied by
     * provideRemoveOptionalFieldsCheck and provideMovePhotosDecider in this same module.
     */
    @Provides
    fun provideRegistrationInteractor(
        appCoroutineDispatchers: DispatcherProvider,
        regInputDataHolder: RegInputDataHolder,
        authCredentialRepo: AuthSession,
        draftRepo: RegDraftRepository,
        registrationRepository: RegistrationApi,
        lookupRepository: LookupApi,
        regPage1Tracking: RegPage1Tracker,
        experimentRepository: ExperimentRepository,
        removeOptionalFieldsCaseCheck: ReRegCheck,
        recaptchaTokenHelper: ActionHandler,
        guardRecaptcha: GuardRecaptcha,
        otpVerificationRepository: OtpService,
        memberRepository: MemberRepository,
        recaptchaTracking: RecaptchaTracker,
        autoVerificationTracker: NumberVerificationEventSink,
        missingDetailsInputDataHolder: SnapshotStore,
        movePhotosToR2C: ReadyState
    ): Page2RedesignViewModel {
        // Arguments are passed by name, so their order may differ from the constructor's, but
        // renaming a constructor parameter breaks this call at compile time. For example,
        // appCoroutineDispatchers goes in as dispatcher.
        return Page2RedesignViewModel(
            dispatcher = appCoroutineDispatchers,
            regInputDataHolder = regInputDataHolder,
            draftRepo = draftRepo,
            authCredentialRepo = authCredentialRepo,
            registrationRepository = registrationRepository,
            lookupRepository = lookupRepository,
            regPage1Tracking = regPage1Tracking,
            experimentRepository = experimentRepository,
            removeOptionalFieldsCaseCheck = removeOptionalFieldsCaseCheck,
            otpVerificationRepository = otpVerificationRepository,
            memberRepository = memberRepository,
            guardRecaptcha = guardRecaptcha,
            recaptchaTokenHelper = recaptchaTokenHelper,
            recaptchaTracking = recaptchaTracking,
            autoVerificationTracker = autoVerificationTracker,
            missingDetailsInputDataHolder = missingDetailsInputDataHolder,
            movePhotosToR2C = movePhotosToR2C
        )
    }

    /**
     * Builds the first page's view model. Its draft backup, local backup, validator and
     * auto-navigation policy all come from this module, while the country checks, label shortener
     * and page timestamps come from bindings elsewhere.
     */
    @Provides
    fun provideRegPage1Interactor(
        appCoroutineDispatchers: DispatcherProvider,
        labelProvider: IRegLabelProvider,
        regInputDataHolder: RegInputDataHolder,
        lookupRepository: LookupApi,
        validator: registration.validation2.RegistrationValidator,
        nriUseCase: NriCountryCheck,
        nriOtherUseCase: EligibilityCheck,
        saarcCountryUsecase: SouthAsiaCountryCheck,
        livingSinceLabelModifier: LabelShortener,
        authCredentialRepo: AuthSession,
        draftBackup: DraftBackup,
        localBackup: LocalBackup,
        regCache: RegPageTimestamps,
        districtAllowedCases: RegionChecker,
        regPage1Tracking: RegPage1Tracker,
        recaptchaTokenHelper: ActionHandler,
        guardRecaptcha: GuardRecaptcha,
        autoNavHandler: ViewDataPolicy,
    ): RegPage2x1ViewModel {
        // guardRecaptcha is handed over as isGuardRecaptcha and districtAllowedCases as
        // districtAllowedCase; the other names match one to one.
        return RegPage2x1ViewModel(
            dispatcher = appCoroutineDispatchers,
            labelProvider = labelProvider,
            regInputDataHolder = regInputDataHolder,
            lookupRepository = lookupRepository,
            validator = validator,
            nriUseCase = nriUseCase,
            nriOtherUseCase = nriOtherUseCase,
            saarcCountryUsecase = saarcCountryUsecase,
            livingSinceLabelModifier = livingSinceLabelModifier,
            authCredentialRepo = authCredentialRepo,
            localBackup = localBackup,
            draftBackup = draftBackup,
            regCache = regCache,
            districtAllowedCase = districtAllowedCases,
            regPage1Tracking = regPage1Tracking,
            recaptchaTokenHelper = recaptchaTokenHelper,
            isGuardRecaptcha = guardRecaptcha,
            autoNavHandler = autoNavHandler
        )
    }

    /**
     * Builds the second page's view model, which takes ValidationProcessor from
     * provideValidatorPage2. Its VerificationPromptPolicy is built around that same validator
     * type, and its draft and local backups come from the page-two helpers.
     */
    @Provides
    fun provideRegPage2Interactor(
        appCoroutineDispatchers: DispatcherProvider,
        labelProvider: IRegLabelProvider,
        regInputDataHolder: RegInputDataHolder,
        lookupRepository: LookupApi,
        validator: ValidationProcessor,
        authCredentialRepo: AuthSession,
        draftBackup: DraftBackup2,
        localBackup: LocalBackup2,
        regPage1Tracking: RegPage1Tracker,
        recaptchaTokenHelper: ActionHandler,
        guardRecaptcha: GuardRecaptcha,
        autoNavHandler: VerificationPromptPolicy,
    ): RegPage2_2ViewModel {
        // Same shape as the first page's call, minus the country helpers, label shortener,
        // timestamps and district check.
        return RegPage2_2ViewModel(
            dispatcher = appCoroutineDispatchers,
            labelProvider = labelProvider,
            regInputDataHolder = regInputDataHolder,
            lookupRepository = lookupRepository,
            validator = validator,
            authCredentialRepo = authCredentialRepo,
            localBackup = localBackup,
            draftBackup = draftBackup,
            regPage1Tracking = regPage1Tracking,
            recaptchaTokenHelper = recaptchaTokenHelper,
            isGuardRecaptcha = guardRecaptcha,
            autoNavHandler = autoNavHandler
        )
    }

    /**
     * Builds RegPage2x3CaseBViewModel from the app.registration.validation validator, the
     * DraftBackupStore, LocalBackupStore and LocalRestoreStore trio, and RegistrationSubmitter.
     * Page2x4ViewModel receives the same submitter.
     */
    @Provides
    fun provideRegPage3Interactor(
        appCoroutineDispatchers: DispatcherProvider,
        labelProvider: IRegLabelProvider,
        regInputDataHolder: RegInputDataHolder,
        lookupRepository: LookupApi,
        validator: app.registration.validation.RegistrationValidator,
        draftBackup: DraftBackupStore,
        localBackup: LocalBackupStore,
        localRestore: LocalRestoreStore,
        authCredentialRepo: AuthSession,
        regPage1Tracking: RegPage1Tracker,
        countryPhoneCodeRepository: CountryPhoneCodeRepository,
        registrationRepository: RegistrationApi,
        createProfileUseCase: RegistrationSubmitter,
        recaptchaTokenHelper: ActionHandler,
        guardRecaptcha: GuardRecaptcha,
    ): RegPage2x3CaseBViewModel {
        // LocalRestoreStore and LocalBackupStore are both built around RegInputDataHolder, which
        // this view model also receives directly.
        return RegPage2x3CaseBViewModel(
            dispatcher = appCoroutineDispatchers,
            labelProvider = labelProvider,
            lookupRepository = lookupRepository,
            regInputDataHolder = regInputDataHolder,
            validator = validator,
            localRestore = localRestore,
            localBackup = localBackup,
            draftBackup = draftBackup,
            authCredentialRepo = authCredentialRepo,
            regPage1Tracking = regPage1Tracking,
            countryPhoneCodeRepository = countryPhoneCodeRepository,
            registrationRepository = registrationRepository,
            createProfileUseCase = createProfileUseCase,
            recaptchaTokenHelper = recaptchaTokenHelper,
            isGuardRecaptcha = guardRecaptcha
        )
    }

    /**
     * Builds RegCaseBPage2x3ViewModel from a different set of helpers than the other pages.
     * SaveDraftUseCase, LocalBackupUseCase, ValidationInteractor and AboutMeUpdater all come from
     * bindings outside this module.
     */
    @Provides
    fun provideUpdateProfileInteractor(
        appCoroutineDispatchers: DispatcherProvider,
        labelProvider: IRegLabelProvider,
        regInputDataHolder: RegInputDataHolder,
        registrationRepository: RegistrationApi,
        authCredentialRepo: AuthSession,
        draftBackup: SaveDraftUseCase,
        localBackup: LocalBackupUseCase,
        validator: ValidationInteractor,
        regPage1Tracking: RegPage1Tracker,
        updateCreatedProfileUseCase: AboutMeUpdater,
        recaptchaTokenHelper: ActionHandler,
        guardRecaptcha: GuardRecaptcha,
    ): RegCaseBPage2x3ViewModel {
        // The experiment bucket is a constant rather than an injected Provider, so the
        // experiment's binding never reaches this view model. regPage1Tracking is passed under the
        // name tracking.
        return RegCaseBPage2x3ViewModel(
            dispatcher = appCoroutineDispatchers,
            labelProvider = labelProvider,
            regInputDataHolder = regInputDataHolder,
            registrationRepository = registrationRepository,
            authCredentialRepo = authCredentialRepo,
            draftBackup = draftBackup,
            localBackup = localBackup,
            validator = validator,
            tracking = regPage1Tracking,
            updateCreatedProfileUseCase = updateCreatedProfileUseCase,
            recaptchaTokenHelper = recaptchaTokenHelper,
            isGuardRecaptcha = guardRecaptcha,
            movePhotosToR2CExperiment = ExperimentBucket.B, // fixed case B
        )
    }

    /**
     * Builds Page2x3ViewModel from the qualification-level finder plus three helpers bound below:
     * RegDraftViewSaver, RegInputUpdater and Page23CollegeFiller.
     */
    @Provides
    fun provideQualificationInteractor(
        appCoroutineDispatchers: DispatcherProvider,
        labelProvider: IRegLabelProvider,
        regInputDataHolder: RegInputDataHolder,
        lookupRepository: LookupApi,
        qualificationLevel: IQualificationLevelFinderUsercase,
        validator: registration.validation4.RegValidationUseCase,
        draftBackup: RegDraftViewSaver,
        localBackup: RegInputUpdater,
        localRestore: Page23CollegeFiller,
        authCredentialRepo: AuthSession,
        regPage1Tracking: RegPage1Tracker,
        recaptchaTokenHelper: ActionHandler,
        guardRecaptcha: GuardRecaptcha,
    ): Page2x3ViewModel {
        // This constructor names its dispatcher parameter appCoroutineDispatchers, unlike the
        // dispatcher name used by most page view models here.
        return Page2x3ViewModel(
            appCoroutineDispatchers = appCoroutineDispatchers,
            labelProvider = labelProvider,
            lookupRepository = lookupRepository,
            regInputDataHolder = regInputDataHolder,
            qualificationLevel = qualificationLevel,
            validator = validator,
            localRestore = localRestore,
            localBackup = localBackup,
            draftBackup = draftBackup,
            authCredentialRepo = authCredentialRepo,
            regPage1Tracking = regPage1Tracking,
            recaptchaTokenHelper = recaptchaTokenHelper,
            isGuardRecaptcha = guardRecaptcha,
        )
    }

    /**
     * Builds Page2x4ViewModel from the MissingDetailsValidator of provideContactValidation and
     * three helpers bound below: RegDraftSaver, LocalBackup3 and Page24FieldFiller.
     */
    @Provides
    fun provideRegPage4Interactor(
        appCoroutineDispatchers: DispatcherProvider,
        labelProvider: IRegLabelProvider,
        regInputDataHolder: RegInputDataHolder,
        lookupRepository: LookupApi,
        validator: MissingDetailsValidator,
        draftBackup: RegDraftSaver,
        localBackup: LocalBackup3,
        localRestore: Page24FieldFiller,
        authCredentialRepo: AuthSession,
        regPage1Tracking: RegPage1Tracker,
        countryPhoneCodeRepository: CountryPhoneCodeRepository,
        registrationRepository: RegistrationApi,
        createProfileUseCase: RegistrationSubmitter,
        recaptchaTokenHelper: ActionHandler,
        guardRecaptcha: GuardRecaptcha,
    ): Page2x4ViewModel {
        // Takes the country phone code repository, registration API and submitter just as
        // RegPage2x3CaseBViewModel does, so changing one of those bindings affects both pages.
        return Page2x4ViewModel(
            appCoroutineDispatchers = appCoroutineDispatchers,
            labelProvider = labelProvider,
            lookupRepository = lookupRepository,
            regInputDataHolder = regInputDataHolder,
            validator = validator,
            localRestore = localRestore,
            localBackup = localBackup,
            draftBackup = draftBackup,
            authCredentialRepo = authCredentialRepo,
            regPage1Tracking = regPage1Tracking,
            countryPhoneCodeRepository = countryPhoneCodeRepository,
            registrationRepository = registrationRepository,
            createProfileUseCase = createProfileUseCase,
            recaptchaTokenHelper = recaptchaTokenHelper,
            isGuardRecaptcha = guardRecaptcha,
        )
    }

    /**
     * Binds ReadyState to MovePhotosDecider for Page2RedesignViewModel. The decider takes the same
     * SnapshotStore type that view model also receives directly.
     */
    @Provides
    fun provideMovePhotosDecider(
        missingDetailsInputDataHolder: SnapshotStore,
        movePhotosToR2CExperiment: Provider<ExperimentBucket>,
        movePhotosToR2CPostRegPhotoPageExperiment: Provider<ExperimentBucket>,
    ): ReadyState {
        // Both experiment inputs stay wrapped in Provider, so no bucket is resolved while the
        // decider is built; resolution waits until the decider calls get().
        return MovePhotosDecider(
            missingDetailsInputDataHolder = missingDetailsInputDataHolder,
            movePhotosToR2CExperiment = movePhotosToR2CExperiment,
            movePhotosToR2CPostRegPhotoPageExperiment = movePhotosToR2CPostRegPhotoPageExperiment
        )
    }

    /**
     * DraftBackup, consumed by RegPage2x1ViewModel, is the only draft helper that also takes
     * LookupApi and RegInputDataHolder. The later draft helpers need only the draft repository and
     * auth session.
     */
    @Provides
    fun provideDraftBackupForPage1(
        draftRepo: RegDraftRepository,
        authCredentialRepo: AuthSession,
        lookupRepository: LookupApi,
        regInputDataHolder: RegInputDataHolder,
    ): DraftBackup {
        // authCredentialRepo goes in under the name authRepository, as in every draft helper
        // below.
        return DraftBackup(
            draftRepo = draftRepo,
            authRepository = authCredentialRepo,
            lookupRepository = lookupRepository,
            regInputDataHolder = regInputDataHolder,
        )
    }

    /**
     * Wraps the input data holder for RegPage2x1ViewModel. Because the binding is unscoped, each
     * request builds a new wrapper; whether the holder itself is shared depends on its own
     * binding.
     */
    @Provides
    fun provideLocalBackupForPage1(
        holder: RegInputDataHolder
    ): LocalBackup {
        return LocalBackup(holder)
    }

    /**
     * Draft helper consumed by RegPage2_2ViewModel as draftBackup.
     */
    @Provides
    fun provideDraftBackupForPage2(
        draftRepo: RegDraftRepository,
        authCredentialRepo: AuthSession,
    ): DraftBackup2 {
        return DraftBackup2(
            draftRepo = draftRepo,
            authRepository = authCredentialRepo,
        )
    }

    /**
     * Consumed by RegPage2_2ViewModel as localBackup.
     */
    @Provides
    fun provideLocalBackupForPage2(
        holder: RegInputDataHolder
    ): LocalBackup2 {
        return LocalBackup2(holder)
    }

    /**
     * DraftBackupStore is consumed by RegPage2x3CaseBViewModel through provideRegPage3Interactor.
     */
    @Provides
    fun provideDraftBackupForPage3(
        draftRepo: RegDraftRepository,
        authCredentialRepo: AuthSession,
    ): DraftBackupStore {
        return DraftBackupStore(
            draftRepo = draftRepo,
            authRepository = authCredentialRepo
        )
    }

    /**
     * LocalBackupStore is consumed by RegPage2x3CaseBViewModel as localBackup.
     */
    @Provides
    fun provideLocalBackupForPage3(
        holder: RegInputDataHolder
    ): LocalBackupStore {
        return LocalBackupStore(holder)
    }

    /**
     * Its only consumer in this module is RegPage2x3CaseBViewModel, which takes it as
     * localRestore.
     */
    @Provides
    fun provideLocalRestoreForPage1(
        holder: RegInputDataHolder
    ): LocalRestoreStore {
        return LocalRestoreStore(holder)
    }

    /**
     * RegDraftViewSaver's only consumer in this module is Page2x3ViewModel, through
     * provideQualificationInteractor.
     */
    @Provides
    fun provideDraftBackupForPage4(
        draftRepo: RegDraftRepository,
        authCredentialRepo: AuthSession,
    ): RegDraftViewSaver {
        return RegDraftViewSaver(
            draftRepo = draftRepo,
            authRepository = authCredentialRepo
        )
    }

    /**
     * RegInputUpdater reaches Page2x3ViewModel as its localBackup argument.
     */
    @Provides
    fun provideLocalBackupForPage4(
        holder: RegInputDataHolder
    ): RegInputUpdater {
        return RegInputUpdater(holder)
    }

    /**
     * Page23CollegeFiller reaches Page2x3ViewModel as its localRestore argument.
     */
    @Provides
    fun provideLocalRestoreForPage2(
        holder: RegInputDataHolder
    ): Page23CollegeFiller {
        return Page23CollegeFiller(holder)
    }

    /**
     * RegDraftSaver reaches Page2x4ViewModel as its draftBackup argument.
     */
    @Provides
    fun provideDraftBackupForPage5(
        draftRepo: RegDraftRepository,
        authCredentialRepo: AuthSession,
    ): RegDraftSaver {
        return RegDraftSaver(
            draftRepo = draftRepo,
            authRepository = authCredentialRepo
        )
    }

    /**
     * LocalBackup3 reaches Page2x4ViewModel as its localBackup argument.
     */
    @Provides
    fun provideLocalBackupForPage5(
        holder: RegInputDataHolder
    ): LocalBackup3 {
        return LocalBackup3(holder)
    }

    /**
     * Page24FieldFiller reaches Page2x4ViewModel as its localRestore argument.
     */
    @Provides
    fun provideLocalRestoreForPage3(
        holder: RegInputDataHolder
    ): Page24FieldFiller {
        return Page24FieldFiller(holder)
    }

    /**
     * Binds ReRegCheck, which Page2RedesignViewModel receives as removeOptionalFieldsCaseCheck.
     * The experiment bucket is handed over as a Provider, so it is resolved when the check reads
     * it, not at construction.
     */
    @Provides
    fun provideRemoveOptionalFieldsCheck(
        removeOptionalFieldsExp: Provider<ExperimentBucket>,
    ): ReRegCheck {
        return ReRegCheckImpl(removeOptionalFieldsExp)
    }

    /**
     * Builds the ViewDataPolicy that RegPage2x1ViewModel takes as autoNavHandler. It is built on
     * the registration.validation2 validator, the same type that view model gets as validator.
     */
    @Provides
    fun provideAutoNavHandlerForPage1(
        validator: registration.validation2.RegistrationValidator
    ): ViewDataPolicy {
        return ViewDataPolicyImpl(validator)
    }

    /**
     * Binds registration.validation2.RegistrationValidator. The package-qualified name keeps it
     * separate from the app.registration.validation binding at the top, since both share a simple
     * name.
     */
    @Provides
    fun provideValidatorPage1(
        validationErrorProvider: IRegValidationErrorProvider,
    ): registration.validation2.RegistrationValidator {
        return registration.validation2.RegistrationValidatorImpl(validationErrorProvider)
    }

    /**
     * Builds the VerificationPromptPolicy that RegPage2_2ViewModel takes as autoNavHandler, using
     * the ValidationProcessor binding below.
     */
    @Provides
    fun provideAutoNavHandlerForPage2(
        validator: ValidationProcessor
    ): VerificationPromptPolicy {
        return DefaultVerificationPromptPolicy(validator)
    }

    /**
     * ValidationProcessor is bound to app.validation.RegistrationValidator, a third class with
     * that simple name. It is written fully qualified because no import covers it.
     */
    @Provides
    fun provideValidatorPage2(
        validationErrorProvider: IRegValidationErrorProvider,
    ): ValidationProcessor {
        return app.validation.RegistrationValidator(validationErrorProvider)
    }

    /**
     * Declares no members, so every binding in this module comes from the instance methods above.
     */
    companion object
}
