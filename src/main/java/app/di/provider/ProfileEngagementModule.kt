/*
 * Wires profile listing, profile options, profile completion, swipe demo and the near-me layer
 * into a Dagger graph. Most methods bind an interface to one implementation built from other
 * bindings, many of them provided here, so requests chain. For example, ProfileListViewModel pulls
 * ProfileListStore, which pulls ProfileListingRepository, which resolves to the
 * ProfileRepositoryImpl built by createProfileRepository. No method carries a scope annotation, so
 * each injection builds new objects; only the values returned by name (PageState,
 * ProfileBannerCache, ProfileListCountRepository) are the same object for every consumer. Network
 * clients get SoaHeaders through a lambda over a Provider, so headers are fetched when the client
 * invokes it, not when the binding is built.
 */
package app.di.provider

import app.banner.helper.GlobalBroadcastBackport
import app.banner.helper.ProfileEngagementController
import app.banner.helper.ProfileEngagementHandler
import app.banner.helper.NotificationPermissionGate
import app.bluetick2.OnboardingStateStore
import app.chat.labels.ImagePrefetcher
import app.count.ChatSettings
import app.count.ProfileCountCache
import app.cta.CtaActionLabelMapper
import app.engagement.cache.RenvaNiaRepository
import app.engagement.cache.MessageRepository
import app.engagement.cache.ProfileRepository
import app.engagement.cache.RecommendationRepository
import app.engagement.contracts.EligibilityChecker
import app.engagement.contracts.FeatureToggle
import app.engagement.contracts.PritaRelStore
import app.engagement.contracts.ProfileCountStore
import app.engagement.contracts.ProfileModuleProvider
import app.engagement.contracts.ProfilePhotoSink
import app.engagement.contracts.ProfilesLoader
import app.engagement.photostatus.ProfileDetailsRepository
import profile.cache.ProfileStore
import app.matches.listing.ProfileListViewModel
import app.member.block.CountRepositoryBackPort
import app.member.block.MemberBlockManager
import app.member.block.ProfileOptionRepository
import app.member.block.ShortListIdBackPort
import app.member.profile.MemberPreferenceEntryPort
import app.member.profile.MemberRepository
import app.nearme.SwitchBackBalloonTracker
import app.nearme.priming.EvvaNorViewModel
import evvanor.EvvaNorRepository
import evvanor.EvvaNorRepositoryImpl
import app.events2.ErrorCallback
import app.network2.HttpClientProvider
import app.prefs.LocalStorage
import profile.banner2.BannerRepositoryPort
import profile.banner2.PersonalizedBannerHolder
import profilecompletion.CompleteProfileCardMapper
import profilecompletion.CompleteProfileCardSubmitter
import app.profile.fetch.ProfileRemoteDataSource
import app.profile.fetch.ProfileService
import app.profile.fetch.ProfileUpdateApi
import app.profile.fetch.ProfileUpdateRepository
import app.profile.list.PagingState
import app.profile.list.ProfileListStore
import app.profile.list.ProfileListStoreImpl
import app.profile.messages.ProfileMessageStore
import app.profile.moderation.ProfileModerationActions
import app.profile.remote2.ProfileIntentApi
import app.profile.remote2.ProfileOptionApi
import app.profile.state2.ProfileDataSource
import app.session5.AccessTokenProvider
import app.session5.ApiDomains
import app.session5.IMemberLoginProvider
import shortcode.repository.ShortCodeRepository
import app.onboarding.layer.WelcomeLayerChecker
import app.datetime.DateProvider2
import app.dynamicposition.DynamicPositionItems
import app.engagement.ProfileBannerCache
import app.engagement.CompleteProfileHandler
import app.engagement.CompleteProfileUseCase
import app.engagement.RenvaNiaApi
import app.engagement.NearMeDataSource
import app.engagement.PageState
import app.engagement.ProfileListCountRepository
import app.engagement.ProfileUpdateListener
import app.engagement3.BlueTickPolicy
import app.engagement3.ChatCodePacketPortAdapter
import app.engagement3.ContextualLayerPolicy
import app.engagement3.CountUpdaterImpl
import app.engagement3.DefaultShortlistIdProvider
import app.engagement3.ExperimentGate
import app.engagement3.MatchesFeatureFacade
import app.engagement3.GalneRioPrefs
import app.engagement3.MemberProfilePrefs
import app.engagement3.PritaRelPrefs
import app.engagement3.PersonalizedBannerInfoProvider
import app.engagement3.PhotoPrefetcher
import app.engagement3.ServiceRunningChecker
import app.engagement3.SwitchBackBalloonPrefs
import profile.gating.ProfileListLimiter
import prefs.PrefsStore
import app.pagemeta.MetaResolver
import tracking.events.EventHandler
import engagement.tracking.ScrollTrackingView
import engagement.swipedemo.MemberFilter
import engagement.swipedemo.SwipeDemoCounter
import engagement.swipedemo.SwipeDemoGate
import engagement.swipedemo.SwipeDemoGateImpl
import engagement.swipedemo.SwipeDemoUseCase
import profile.repository.ProfileSource
import app.notification.contextual.ContextualLayer
import auth.AuthSession
import profile.option.ProfileOptionFactory
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.callToAction.domain.ports.ISendChatCodePacketPort
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListView
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository
import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * Holds no fields, so each binding depends only on its parameters and on the object singletons it
 * returns.
 */
@Module
class ProfileEngagementModule {

    /**
     * Passes all twenty-seven collaborators by name, so the argument order here may differ from
     * the parameter list and from the constructor without effect. Several inputs come from this
     * module: ProfileService via provideProfileApi, SectionsSource via
     * provideProfileSectionGenerationFactory, PritaRelStore via provideMyMatchesDataForApi,
     * ProfilesLoader via provideFeaturedProfilePort, CountRepositoryBackPort via
     * provideCountRepository, and PageState, ProfileListCountRepository and ProfileBannerCache as
     * shared singletons.
     */
    @Provides
    fun createProfileRepository(
        appCoroutineDispatchers: app.dispatchers.DispatcherProvider,
        iMemberLoginProvider: IMemberLoginProvider,
        iProfileApi: ProfileService,
        iProfileSectionGenerationFactory: app.profile.sections.SectionsSource,
        iProfileDataDao: ProfileRepository,
        iProfileTypeDao: app.engagement.cache.ProfileTypeRepository,
        iMyMatchesDataForApi: PritaRelStore,
        imageFetcher: ProfilePhotoSink,
        iDateProvider: DateProvider2,
        pageRepo: PageState,
        profileListCountRepo: ProfileListCountRepository,
        profileListBannerRepo: ProfileBannerCache,
        inboxDataDao: app.engagement.cache.ProfileCacheRepository2,
        chatDataDao: RenvaNiaRepository,
        chatMessageDataDao: MessageRepository,
        meetSettingsDataDao: app.engagement.cache.ProfileSummaryRepository,
        featuredProfilePort: ProfilesLoader,
        memberPreferenceEntryPort: MemberPreferenceEntryPort,
        memberRepository: MemberRepository,
        profileListCountRepoBackPort: ProfileCountStore,
        nearMeDataProvider: NearMeDataSource,
        kmmProfileRepoSyncToNativePort: ProfileListView,
        dailyRecommendationsDao: RecommendationRepository,
        dailyRecommendationsApi: RenvaNiaApi,
        countRepoBackPort: CountRepositoryBackPort,
        contactProfileDataDao: ProfileMessageStore,
        peltaRaDataDao: ProfileStore
    ): ProfileRepositoryImpl = ProfileRepositoryImpl(
        appCoroutineDispatchers = appCoroutineDispatchers,
        authRepo = iMemberLoginProvider,
        iProfileApi = iProfileApi,
        iProfileSectionGenerationFactory = iProfileSectionGenerationFactory,
        iProfileDataDao = iProfileDataDao,
        iMyMatchesDataForApi = iMyMatchesDataForApi,
        pageRepo = pageRepo,
        imageFetcher = imageFetcher,
        iDateProvider = iDateProvider,
        iProfileTypeDao = iProfileTypeDao,
        profileListCountRepo = profileListCountRepo,
        profileListBannerRepo = profileListBannerRepo,
        inboxDataDao = inboxDataDao,
        chatDataDao = chatDataDao,
        chatMessageDataDao = chatMessageDataDao,
        meetSettingsDataDao = meetSettingsDataDao,
        featuredProfilePort = featuredProfilePort,
        memberRepository = memberRepository,
        memberPreferenceEntryPort = memberPreferenceEntryPort,
        profileListCountRepoBackPort = profileListCountRepoBackPort,
        nearMeDataProvider = nearMeDataProvider,
        kmmProfileRepoSyncToNativePort = kmmProfileRepoSyncToNativePort,
        dailyRecommendationsDao = dailyRecommendationsDao,
        dailyRecommendationsApi = dailyRecommendationsApi,
        countRepoBackPort = countRepoBackPort,
        contactProfileDataDao = contactProfileDataDao,
        peltaRaDataDao = peltaRaDataDao
    )

    /**
     * Exposes the repository under its listing interface for ProfileListStoreImpl; because
     * createProfileRepository is unscoped, each request through this binding builds a new
     * ProfileRepositoryImpl.
     */
    @Provides
    fun provideProfileRepositoryPort(profileRepository: ProfileRepositoryImpl): ProfileListingRepository {
        return profileRepository
    }

    /**
     * The ExperimentGate from provideExperimentProvider arrives here as
     * familyDetailsNewSectionEnabledProvider, so this section source follows the ExperimentBucket
     * injected into that gate.
     */
    @Provides
    fun provideProfileSectionGenerationFactory(
        memberRepository: MemberRepository,
        advertisementBannerProvider: ProfileModuleProvider,
        familyDetailsNewSectionEnabledProvider: FeatureToggle,
        iFamilyAffluenceUsecase: app.galnorel.GalnoRelRepository,
        familyDetailsPreferences: app.familydetails.FamilyDetailsPreferences,
        iErrorLogger: ErrorCallback,
    ): app.profile.sections.SectionsSource {
        return app.profile.sections.SectionsSourceImpl(
            memberRepository = memberRepository,
            advertisementBannerProvider = advertisementBannerProvider,
            iErrorLogger = iErrorLogger,
            familyAffluenceUseCase = iFamilyAffluenceUsecase,
            familyDetailsNewSectionEnabledProvider = familyDetailsNewSectionEnabledProvider,
            familyDetailsPreferences = familyDetailsPreferences
        )
    }

    /**
     * BlueTickPolicy holds a Provider rather than a bucket, so the ExperimentBucket is resolved
     * each time the policy calls get(), not once at construction as in provideExperimentProvider.
     */
    @Provides
    fun provideBlueTickFilterPort(
        blueTickExperiment: Provider<ExperimentBucket>,
        blueTickLocalStorage: OnboardingStateStore,
        preferenceHelper: IPreferenceHelper
    ): ProfileEngagementController {
        return BlueTickPolicy(
            blueTickExperiment = blueTickExperiment,
            blueTickLocalStorage = blueTickLocalStorage,
            prefs = preferenceHelper
        )
    }

    /**
     * The gate built here and the controller from provideBlueTickFilterPort are both fed into
     * MatchesFeatureFacade by provideOnBoardingEventsPort.
     */
    @Provides
    fun provideDrContextualLayerPort(
        iPreferenceHelper: IPreferenceHelper,
        iContextualLayerLauncher: ContextualLayer
    ): NotificationPermissionGate {
        return ContextualLayerPolicy(
            iPreferenceHelper = iPreferenceHelper,
            contextualLayerLauncher = iContextualLayerLauncher
        )
    }

    /**
     * The cast is checked at runtime. If the object bound to IProfileOption.Repo does not
     * implement ProfileUpdateListener, resolving this binding throws ClassCastException.
     * MemberBlockManager receives the result as its kmmRelationshipDaoSyncToNativePort.
     */
    @Provides
    fun provideProfileOptionRepo(profileOptionRepo: IProfileOption.Repo): ProfileUpdateListener {
        return profileOptionRepo as ProfileUpdateListener
    }

    /**
     * Wrapping the Provider in a lambda means the repository asks the graph for SoaHeaders each
     * time it invokes headersProvider, instead of reusing a value captured when the binding was
     * built.
     */
    @Provides
    fun provideEvvaNorLayerApi(
        gateway: HttpClientProvider,
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains
    ): EvvaNorRepository {
        return EvvaNorRepositoryImpl(
            gateway = gateway,
            headersProvider = { soaHeaders.get() },
            apiDomains = apiDomains
        )
    }

    /**
     * The tracker is built only from SwitchBackBalloonPrefs and is consumed by
     * provideEvvaNorLayer.
     */
    @Provides
    fun provideEvvaNorLayerUseCase(iNearMeDataBackport: SwitchBackBalloonPrefs): SwitchBackBalloonTracker {
        return SwitchBackBalloonTracker(
            iNearMeDataBackport = iNearMeDataBackport
        )
    }

    /**
     * SwitchBackBalloonPrefs reaches the view model twice: directly, and inside the
     * SwitchBackBalloonTracker built by provideEvvaNorLayerUseCase.
     */
    @Provides
    fun provideEvvaNorLayer(
        appCoroutineDispatchers: app.dispatchers.DispatcherProvider,
        evvaNorLayerUseCase: SwitchBackBalloonTracker,
        evvaNorLayerApi: EvvaNorRepository,
        nearMeDataBackport: SwitchBackBalloonPrefs,
        memberRepository: MemberRepository
    ): EvvaNorViewModel {
        return EvvaNorViewModel(
            appCoroutineDispatchers = appCoroutineDispatchers,
            evvaNorLayerUseCase = evvaNorLayerUseCase,
            evvaNorLayerApi = evvaNorLayerApi,
            nearMeDataBackport = nearMeDataBackport,
            memberRepository = memberRepository
        )
    }


    /**
     * Combines four inputs behind one handler: the welcome-layer checker, the matches preference
     * store, the blue-tick tooltip policy and the contextual-layer gate. ProfileListViewModel
     * receives this facade as onBoardingEventsPort.
     */
    @Provides
    fun provideOnBoardingEventsPort(
        iValuePropUseCase: WelcomeLayerChecker,
        iMyMatchesDataForApi: PritaRelStore,
        iBlueTickFilterToolTipPort: ProfileEngagementController,
        iDrContextualLayerPort: NotificationPermissionGate
    ): ProfileEngagementHandler {
        return MatchesFeatureFacade(
            iValuePropUseCase = iValuePropUseCase,
            iMyMatchesDataForApi = iMyMatchesDataForApi,
            iBlueTickFilterToolTipPort = iBlueTickFilterToolTipPort,
            iDrContextualLayerPort = iDrContextualLayerPort
        )
    }

    /**
     * Adapts ChatCodeSender to the ISendChatCodePacketPort interface that MemberBlockManager takes
     * as sendChatCodePacketPort.
     */
    @Provides
    fun provideSendChatCodePacketPort(sendChatCodePacket: chat.code.ChatCodeSender): ISendChatCodePacketPort {
        return ChatCodePacketPortAdapter(sendChatCodePacket)
    }

    /**
     * Each injection gets a new DefaultShortlistIdProvider wrapping whatever PreferenceUtil the
     * graph supplies.
     */
    @Provides
    fun providePreferenceUtilBackport(preferenceUtil: PreferenceUtil): ShortListIdBackPort {
        return DefaultShortlistIdProvider(preferenceUtil)
    }

    /**
     * Takes no dependencies; each request gets a new ServiceRunningChecker bound as
     * BannerRepositoryPort.
     */
    @Provides
    fun provideEmptyBackport(): BannerRepositoryPort {
        return ServiceRunningChecker()
    }

    /**
     * Provides the API data source for complete your profile feature.
     */
    @Provides
    fun provideCompleteYourProfileApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: HttpClientProvider
    ): ProfileUpdateApi {
        // The header lambda is passed here under the name soaHeaders, while the other network
        // clients in this module take the same kind of lambda as headersProvider.
        return ProfileUpdateRepository(
            gateway = networkGateway,
            soaHeaders = { soaHeaders.get() },
            apiDomains = apiDomains
        )
    }

    /**
     * Provides the repository for managing complete your profile data.
     */
    @Provides
    fun provideCompleteYourProfileRepository(
        completeYourProfileApi: ProfileUpdateApi,
        memberRepository: MemberRepository,
        memberPreferenceEntryPort: MemberPreferenceEntryPort
    ): CompleteProfileHandler {
        // This is the middle link of the profile-completion chain: ProfileUpdateRepository feeds
        // this CompleteProfileUseCase, which CompleteProfileCardMapper wraps in the next binding.
        // Every link is rebuilt on each injection.
        return CompleteProfileUseCase(
            completeYourProfileApi = completeYourProfileApi,
            memberRepository = memberRepository,
            memberPreferenceEntryPort = memberPreferenceEntryPort
        )
    }

    /**
     * Provides the use case for handling complete your profile business logic.
     */
    @Provides
    fun provideCompleteYourProfileUseCase(
        completeYourProfileRepository: CompleteProfileHandler
    ): CompleteProfileCardSubmitter {
        // The mapper's only dependency is the handler above, so rebinding CompleteProfileHandler
        // changes what the card submitter delegates to.
        return CompleteProfileCardMapper(
            completeYourProfileRepository = completeYourProfileRepository
        )
    }

    /**
     * Provides the CountRepositoryBackPort instance.
     */


    @Provides
    fun provideCountRepository(
        profileListCountRepo: ProfileCountCache,
        iCountRepository: ChatSettings
    ): CountRepositoryBackPort {
        // Combines the count cache with ChatSettings; createProfileRepository receives the result
        // as countRepoBackPort.
        return CountUpdaterImpl(
            profileListCountRepo = profileListCountRepo,
            iCountRepository = iCountRepository
        )
    }

    /**
     * Provides FeatureToggle backed by the experiment bucket.
     */
    @Provides
    fun provideExperimentProvider(
        experimentBucket: ExperimentBucket
    ): FeatureToggle {
        // The gate holds the ExperimentBucket resolved at construction. By contrast,
        // BlueTickPolicy and PersonalizedBannerInfoProvider hold a Provider and resolve the bucket
        // on demand.
        return ExperimentGate(
            experimentBucket = experimentBucket
        )
    }


    @Provides
    fun provideFeaturedProfilePort(profileDetailRepo: ProfileDataSource): ProfilesLoader {
        // The same runtime-cast rule as provideProfileOptionRepo applies: ProfileDataSource must
        // implement ProfilesLoader, or resolution throws ClassCastException. The result becomes
        // featuredProfilePort in createProfileRepository.
        return profileDetailRepo as ProfilesLoader
    }




    @Provides
    fun provideMemberLoginProvider(authRepo: AuthSession): IMemberLoginProvider {
        // Returns AuthSession unchanged, which compiles only because AuthSession is a subtype of
        // IMemberLoginProvider. createProfileRepository hands it to the constructor as authRepo.
        return authRepo
    }

    @Provides
    fun provideImageFetcher(imagePreFetcher: ImagePrefetcher): ProfilePhotoSink {
        // Wraps ImagePrefetcher in PhotoPrefetcher so ProfileRepositoryImpl can use it as its
        // imageFetcher sink.
        return PhotoPrefetcher(imagePreFetcher)
    }



    /**
     * Arguments are passed by position, so they must follow the constructor's order rather than
     * this method's. For example, pageRepo goes before profileListTabStatusUseCase although it is
     * declared after it. The PageState received here is the same object ProfileRepositoryImpl
     * holds, so both see one page state.
     */
    @Provides
    fun provideProfileListUseCase(
        /* Constants */
        appCoroutineDispatchers: app.dispatchers.DispatcherProvider,

        /* Broadcast */
        globalBroadcastBackport: GlobalBroadcastBackport,

        /* ProfileList Action UseCases */
        profileOptionSelectionUseCaseFactory: ProfileOptionFactory,

        /* Other UseCases */
        profilePagerUseCase: ProfileListStore,
        itemsAtDynamicPosition: DynamicPositionItems,
        profilePagerShouldLoadChecker: PagingState,
        myMatchesSwipeParadigmCase: MemberFilter,
        galneRioDemoUseCase: SwipeDemoGate,
        inMemoryLocalStorage: LocalStorage,

        /* Other Provider */
        profileActionMessages: CtaActionLabelMapper,
        relationshipRepository: ProfileSource,
        onBoardingEventsPort: ProfileEngagementHandler,

        /* Event */
        iErrorLogger: ErrorCallback,

        iTrackerManager: EventHandler,

        iCanProvideUnTrackProfileIds: ScrollTrackingView,
        profileListTabStatusUseCase: app.tabcount.ProfileTypeCountSource,
        recentVisitorsEnhancementEnabledProvider: EligibilityChecker,
        nearMeDataProvider: NearMeDataSource,
        pageRepo: PageState,
        profileGatingUseCase: ProfileListLimiter,
    ): ProfileListViewModel {
        // A new constructor parameter must be inserted at its matching position in this list.
        // Where neighbouring types differ, a misplaced argument fails to compile instead of
        // silently swapping values.
        return app.matches.listing.ProfileListViewModel(
            appCoroutineDispatchers,
            globalBroadcastBackport,
            profileOptionSelectionUseCaseFactory,
            profilePagerUseCase,
            itemsAtDynamicPosition,
            profilePagerShouldLoadChecker,
            myMatchesSwipeParadigmCase,
            galneRioDemoUseCase,
            inMemoryLocalStorage,
            profileActionMessages,
            relationshipRepository,
            onBoardingEventsPort,
            iErrorLogger,
            iTrackerManager,
            iCanProvideUnTrackProfileIds,
            pageRepo,
            profileListTabStatusUseCase,
            recentVisitorsEnhancementEnabledProvider,
            nearMeDataProvider,
            profileGatingUseCase
        )
    }

    @Provides
    fun provideMatchesSwipeBackport(
        preferenceHelper: IPreferenceHelper,
        iPersistablePreferencesHelper: IPersistablePreferencesHelper
    ): PrefsStore {
        // Arguments are positional: the preference helper first, then the persistable preferences
        // helper. Each request yields a new GalneRioPrefs.
        return GalneRioPrefs(
            preferenceHelper, iPersistablePreferencesHelper
        )
    }



    @Provides
    fun provideMemberPreferenceEntryPort(
        preferenceHelper: IPreferenceHelper,
        prefUtil: PreferenceUtil
    ): MemberPreferenceEntryPort {
        // Three bindings take this port: createProfileRepository,
        // provideCompleteYourProfileRepository and provideMatchesSwipeAnimationUseCase. Each gets
        // its own MemberProfilePrefs over the injected helpers.
        return MemberProfilePrefs(
            preferenceHelper = preferenceHelper,
            prefUtil = prefUtil
        )
    }


    @Provides
    fun provideMyMatchesDataForApi(
        preferenceHelper: IPreferenceHelper,
        inMemoryLocalStorage: LocalStorage,
        pritaRelToggle: androidx.lifecycle.MutableLiveData<Boolean>
    ): PritaRelStore {
        // ProfileRepositoryImpl and MatchesFeatureFacade each get a separate PritaRelPrefs. Any
        // flag they need to share must therefore travel through the preference helper, the
        // LocalStorage or the injected MutableLiveData, not through this object.
        return PritaRelPrefs(
            preferenceHelper = preferenceHelper,
            inMemoryLocalStorage = inMemoryLocalStorage,
            pritaRelToggle = pritaRelToggle
        )
    }

    /**
     * PrefsStore is unscoped. SwipeDemoGateImpl and the SwipeDemoCounter behind SwipeDemoUseCase
     * each get their own GalneRioPrefs instance. Any shared state must live in the preference
     * helpers, not in GalneRioPrefs.
     */
    @Provides
    fun provideMatchesSwipeDemoUseCase(
        iMyMatchesSwipeDemoAnimationUseCase: SwipeDemoUseCase,
        matchesSwipeBackport: PrefsStore
    ): SwipeDemoGate {
        // Arguments are positional: the animation use case first, then the prefs store.
        // ProfileListViewModel receives this gate as galneRioDemoUseCase.
        return SwipeDemoGateImpl(
            iMyMatchesSwipeDemoAnimationUseCase, matchesSwipeBackport
        )
    }

    @Provides
    fun provideMatchesSwipeAnimationUseCase(
        dateProvider: DateProvider2,
        memberPreferenceEntryPort: MemberPreferenceEntryPort,
        matchesSwipeBackport: PrefsStore
    ): SwipeDemoUseCase {
        // Arguments are passed by position in the order date provider, member preference port,
        // prefs store.
        return SwipeDemoCounter(
            dateProvider, memberPreferenceEntryPort, matchesSwipeBackport
        )
    }

    @Provides
    fun provideMyMatchesSwipeParadigmCase(
        memberRepository: MemberRepository
    ): MemberFilter {
        // MemberFilter is a concrete class built around MemberRepository; ProfileListViewModel
        // receives it as myMatchesSwipeParadigmCase.
        return MemberFilter(
            memberRepository
        )
    }


    @Provides
    fun provideProfilePageRepo(): PageState {
        // PageState is referenced by name, so every consumer gets the same object, including
        // ProfileRepositoryImpl and ProfileListViewModel.
        return PageState
    }


    @Provides
    fun providePersonalizedBannerTool(
        preferenceHelper: IPreferenceHelper,
        personalizedBannerExperiment: Provider<ExperimentBucket>
    ): PersonalizedBannerHolder {
        // Like BlueTickPolicy, this takes the experiment as a Provider, so the bucket is looked up
        // whenever the holder calls get().
        return PersonalizedBannerInfoProvider(
            preferenceHelper = preferenceHelper,
            personalizedBannerExperiment = personalizedBannerExperiment
        )
    }

    @Provides
    fun provideMetaProfileApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: HttpClientProvider,
        metaKeyToMetaDataMapper: MetaResolver
    ): ProfileRemoteDataSource {
        // Combines the network client with MetaResolver. provideProfileApi rebinds what this
        // returns as the ProfileService used by createProfileRepository.
        return ProfileRemoteDataSource(
            gateway = networkGateway,
            headersProvider = { soaHeaders.get() },
            metaKeyToMetaDataMapper = metaKeyToMetaDataMapper,
            apiDomains = apiDomains
        )
    }

    @Provides
    fun provideProfileApi(profileApi: ProfileRemoteDataSource): ProfileService {
        // Returns its input unchanged, so ProfileService resolves to a ProfileRemoteDataSource
        // built by provideMetaProfileApi.
        return profileApi
    }


    @Provides
    fun provideProfileListBannerRepo(): ProfileBannerCache {
        // ProfileBannerCache is a single object shared by every injection point.
        return ProfileBannerCache
    }

    @Provides
    fun provideProfileListCountRepo(): ProfileListCountRepository {
        // ProfileListCountRepository is likewise returned by name, so every consumer shares one
        // instance.
        return ProfileListCountRepository
    }

    @Provides
    fun provideProfileOptionApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: HttpClientProvider,
        accessTokenProvider: AccessTokenProvider
    ): ProfileOptionApi {
        // Unlike the other network clients built in this module, this one also receives an
        // AccessTokenProvider.
        return ProfileIntentApi(
            gateway = networkGateway,
            headersProvider = { soaHeaders.get() },
            apiDomains = apiDomains,
            accessTokenProvider = accessTokenProvider
        )
    }

    @Provides
    fun provideProfileOptionRepository(
        profileOptionApi: ProfileOptionApi,
        sendChatCodePacketPort: ISendChatCodePacketPort,
        relationshipDao: ProfileModerationActions,
        iMemberRepository: MemberRepository,
        metaKeyToMetaDataMapper: MetaResolver,
        shortCodeRepository: ShortCodeRepository,
        profileDetailRepo: ProfileDetailsRepository,
        kmmRelationshipDaoSyncToNativePort: ProfileUpdateListener
    ): ProfileOptionRepository {
        // MemberBlockManager receives ProfileIntentApi from provideProfileOptionApi,
        // ChatCodePacketPortAdapter from provideSendChatCodePacketPort, and the listener cast in
        // provideProfileOptionRepo. All constructor arguments are passed by name.
        return MemberBlockManager(
            profileOptionApi = profileOptionApi,
            sendChatCodePacketPort = sendChatCodePacketPort,
            relationshipDao = relationshipDao,
            iMemberRepository = iMemberRepository,
            metaKeyToMetaDataMapper = metaKeyToMetaDataMapper,
            shortCodeRepository = shortCodeRepository,
            profileDetailRepo = profileDetailRepo,
            kmmRelationshipDaoSyncToNativePort = kmmRelationshipDaoSyncToNativePort
        )
    }

    @Provides
    fun provideProfilePagerShouldLoadChecker(): PagingState {
        // PagingState is constructed anew per request. In this module only ProfileListViewModel
        // takes it, so its paging checks are not shared with other consumers.
        return PagingState()
    }

    @Provides
    fun provideProfilePagerUseCase(
        profileRepository: ProfileListingRepository,
        inMemoryLocalStorage: LocalStorage
    ): ProfileListStore {
        // ProfileListingRepository resolves through provideProfileRepositoryPort to a fresh
        // ProfileRepositoryImpl. The LocalStorage passed alongside it is the same binding
        // ProfileListViewModel and PritaRelPrefs receive.
        return ProfileListStoreImpl(
            profileRepo = profileRepository,
            inMemoryLocalStorage = inMemoryLocalStorage
        )
    }
}
