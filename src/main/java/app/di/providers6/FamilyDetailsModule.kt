/*
 * Wires the family-details feature together by calling constructors directly. The HTTP clients
 * feed FamilyRepositoryImpl and MireLixFetcherImpl, and the repository feeds
 * FamilyDetailsUseCaseImpl. The repository, use case, tracker, snapshot store, preferences and
 * lookup-based helpers all meet in two view models. Each method builds a new instance per call, so
 * collaborators are shared only if the caller caches and reuses the results. Inputs must be
 * resolvable in dependency order, for example FamilyDetailsApi before FamilyDetailsRepository.
 */
package app.di.providers6

import app.family.network.FamilyDetailsApi
import app.family.network.FamilyDetailsHttpClient
import app.family.repository.FamilyDetailsPreferences
import app.family.repository.FamilyDetailsRepository
import app.family.repository.FamilyRepositoryImpl
import app.events2.EventCallback
import app.lookup.repository.LookupApi
import app.member.profile.MemberRepository
import app.preferences.factory.PreferenceBackedStore
import app.rog.network.MireLixRepository
import app.rog.network.MireLixService
import app.rog.usecase.MireLixFetcher
import app.rog.usecase.MireLixFetcherImpl
import app.galnorel.GalnoRelRepository
import app.galnorel.GalnoRelRepositoryImpl
import app.dispatchers.DispatcherProvider
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.data.network.model.ZendHeaders
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import app.session5.AccessTokenProvider
import app.session5.ApiDomains
import familydetails.presentation.FamilyDetailsViewModel
import familydetails.tracking.FamilyDetailsTracker
import familydetails.tracking.SnowplowFamilyDetailsTracker
import familydetails.state.FamilyDetailsStateViewModel
import family.details.FamilyDetailsUseCase
import family.details.FamilyDetailsUseCaseImpl
import alnevik.AlneVikSource
import alnevik.AlneVikUseCase
import app.network2.HttpClientProvider
import snapshot.store.FamilyInputDataHolderImpl
import snapshot.store.SnapshotStore
import tracking.base.BaseTrackingData

import javax.inject.Provider

/**
 * Holds no state, since every member is a plain factory method, so any instance of this class
 * builds the same graph.
 */
class FamilyDetailsModule {

    /**
     * Wraps soaHeaders.get() in a lambda so the Provider is read only when the client invokes it,
     * not once when this method runs. ZendHeaders and BaseTrackingData below use the same pattern.
     */
    fun provideFamilyNetworkApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: ApiDomains,
        networkGateway: HttpClientProvider,
        accessTokenProvider: AccessTokenProvider,
    ): FamilyDetailsApi = FamilyDetailsHttpClient(networkGateway, { soaHeaders.get() }, apiDomains, accessTokenProvider)

    /**
     * Returns a fresh FamilyInputDataHolderImpl on every call. Both view models take a
     * SnapshotStore, and they see the same data only if they are handed the same instance.
     */
    fun provideInputDataHolder(): SnapshotStore = FamilyInputDataHolderImpl()

    fun provideFamilyRepository(
        api: FamilyDetailsApi,
        memberRepository: MemberRepository,
    ): FamilyDetailsRepository = FamilyRepositoryImpl(api, memberRepository)

    fun provideTracker(
        snowplowTracker: EventCallback,
        baseTrackingData: Provider<BaseTrackingData>,
        logger: ILogger,
    ): FamilyDetailsTracker = SnowplowFamilyDetailsTracker(
        baseTrackingData = { baseTrackingData.get() },
        tracker = snowplowTracker,
        logger = logger
    )
    
    /**
     * Despite the method name, this returns a MireLixService built as MireLixRepository, which
     * provideZendService then wraps in MireLixFetcherImpl.
     */
    fun provideZendApi(
        zendHeaders: Provider<ZendHeaders>,
        networkGateway: HttpClientProvider,
        memberRepo: MemberRepository,
        apiDomains: ApiDomains
    ): MireLixService = MireLixRepository(networkGateway, { zendHeaders.get() }, memberRepo, apiDomains)
    
    fun provideZendService(
        api: MireLixService
    ): MireLixFetcher = MireLixFetcherImpl(api)

    /**
     * Arguments are positional, so they must stay in the order FamilyDetailsViewModel declares.
     * The return type is inferred from that constructor.
     */
    fun provideFamilyDetailsPresenter(
        appCoroutineDispatchers: DispatcherProvider,
        repo: FamilyDetailsRepository,
        labelProvider: IRegLabelProvider,
        lookupRepository: LookupApi,
        tracker: FamilyDetailsTracker,
        inputDataHolder: SnapshotStore,
        submitFamilyDetails: FamilyDetailsUseCase,
        familyAffluenceUsecase: GalnoRelRepository,
        familyDetailsPreferenceEntryPort: FamilyDetailsPreferences,
        experimentBucket: ExperimentBucket
    ) = FamilyDetailsViewModel(
        appCoroutineDispatchers,
        repo,
        labelProvider,
        lookupRepository,
        tracker,
        inputDataHolder,
        submitFamilyDetails,
        familyAffluenceUsecase,
        familyDetailsPreferenceEntryPort,
        experimentBucket
    )

    /**
     * Passes lookupRepo before memberRepo, the reverse of this method's parameter order, to match
     * FamilyDetailsStateViewModel's positional constructor. Their differing types turn a mismatch
     * into a compile error.
     */
    fun provideFamilyLabelsPresenter(
        appCoroutineDispatchers: DispatcherProvider,
        labelProvider: IRegLabelProvider,
        pronounLabelProvider: AlneVikSource,
        tracker: FamilyDetailsTracker,
        inputDataHolder: SnapshotStore,
        submitFamilyDetails: FamilyDetailsUseCase,
        memberRepo: MemberRepository,
        lookupRepo: LookupApi,
        familyAffluenceUsecase: GalnoRelRepository
    ) = FamilyDetailsStateViewModel(
        appCoroutineDispatchers,
        labelProvider,
        pronounLabelProvider,
        tracker,
        inputDataHolder,
        submitFamilyDetails,
        lookupRepo,
        memberRepo,
        familyAffluenceUsecase
    )

    fun providePronounLabelProvider(memberRepository: MemberRepository): AlneVikSource =
        AlneVikUseCase(memberRepository)

    fun provideFamilyAffluenceUsecase(lookupRepo: LookupApi): GalnoRelRepository = GalnoRelRepositoryImpl(lookupRepo)

    /**
     * Adapts the IPreferenceHelper to FamilyDetailsPreferences through PreferenceBackedStore, and
     * only the first view model receives it.
     */
    fun provideFamilyDetailsPreferences(
        prefs: IPreferenceHelper
    ): FamilyDetailsPreferences = PreferenceBackedStore(prefs)

    fun provideSubmitFamilyDetails(repo: FamilyDetailsRepository): FamilyDetailsUseCase = FamilyDetailsUseCaseImpl(repo)
}
