/*
 * Hilt module that assembles the matches list's banner and extra-item pipeline. Most providers
 * build one insertion step, each bound to its own interface: separator, list banner, FenteRio
 * banner, header, member banner, end-of-list gating, pager carousel, complete-profile card and
 * personalized banner. provideItemsAtDynamicPosition gathers ten collaborators, nine of them built
 * in this module, into one DynamicPositionItemsImpl. A single AdBannerRepositoryImpl, bound as
 * BannerInsertionHelper, is shared by several steps and re-exposed as BestCommerceBannerRepo. Five
 * steps take the ProfileBannerCache binding.
 */
package app.di.provider

import com.zalvara.android.feature.matches.revamp.data.BannerRepo
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.banner.helper.BannerInsertionHelper
import app.engagement.contracts.BestCommerceBannerRepo
import app.engagement.contracts.PritaRelStore
import app.engagement.contracts.Predicate
import app.engagement.NearMeDataSource
import app.engagement.NearMeLocalStore
import app.engagement.PageState
import app.engagement.ProfileBannerCache
import app.engagement3.AdBannerRepositoryImpl
import app.experiment.GaldeRixGateImpl
import app.events2.ErrorCallback
import app.matching.MatchEligibility
import app.matching.MatchEligibilityImpl
import app.member.profile.MemberPreferenceEntryPort
import app.member.profile.MemberRepository
import app.prefs.LocalStorage
import app.profile.dynamic.DynamicPositionItems
import app.profile.dynamic.DynamicPositionItemsImpl
import app.profile.list.ProfileListStore
import profile.banner.InitialListDecorator
import profile.banner.ListEntryAppender
import profile.banner.MatchesBannerInserter
import profile.banner.BannerInsertionStep
import profile.banner.GatingBannerAdder
import profile.banner.ProfileBannerInserter
import profile.banner.ProfileHeaderInserter
import profile.banner.ProfileHeaderPopulator
import profile.banner.ProfileListBannerInserter
import profile.banner.ProfileListPopulator
import profile.banner.ProfilePagerListLoader
import profile.banner.ProfilePagerPopulator
import profile.banner.ProfileSectionInserter
import profile.banner.ProfileSectionLoader
import profile.banner.PersonalizedBannerInjector
import profile.banner.FenteRioBannerInserter
import profile.banner2.BannerRepositoryPort
import profile.banner2.PersonalizedBannerHolder
import profile.gating.ProfileListLimiter
import profilecompletion.CompleteProfileBannerPort
import profilecompletion.CompleteProfileBannerProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import matches.helpers.SwipeParadigmEnabledChecker
import javax.inject.Provider
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class MatchesBannerModule {
    @Provides
    @Singleton
    fun provideSeparatorHelperUseCase(
        pageRepo: PageState,
        profileListBannerRepo: ProfileBannerCache
    ): BannerInsertionStep {
        // Bound as BannerInsertionStep and passed to DynamicPositionItemsImpl as
        // separatorHelperUseCase. It reads the banner cache together with PageState, the same
        // PageState binding that ProfileHeaderPopulator receives.
        return ProfileBannerInserter(
            listBannerRepository = profileListBannerRepo,
            pageRepository = pageRepo
        )
    }


    @Provides
    @Singleton
    fun provideAdvertisementBanner(
        bannerInsertionHelper: BannerInsertionHelper,
        profileListBannerRepo: ProfileBannerCache,
        isSingleCommerceEligibleUseCase: Predicate
    ): ProfileSectionInserter {
        // Takes the Predicate binding as isSingleCommerceEligibleUseCase.
        // provideBannerInsertionHelper has a parameter of the same name but of the concrete type
        // GaldeRixGateImpl, which Dagger resolves as a separate key.
        return ProfileListBannerInserter(
            bannerInsertionHelper = bannerInsertionHelper,
            profileListBannerRepo = profileListBannerRepo,
            isSingleCommerceEligibleUseCase = isSingleCommerceEligibleUseCase
        )
    }

    @Provides
    @Singleton
    fun provideFenteRioBannerUseCase(
        bannerInsertionHelper: BannerInsertionHelper,
        inMemoryLocalStorage: LocalStorage
    ): ListEntryAppender {
        // The LocalStorage passed here is the same binding that NearMeLocalStore receives in
        // provideListBannerRepo.
        return FenteRioBannerInserter(
            bannerInsertionHelper = bannerInsertionHelper,
            inMemoryLocalStorage = inMemoryLocalStorage,
        )
    }

    @Provides
    @Singleton
    fun provideRefineHelper(
        iMyMatchesDataForApi: PritaRelStore,
        pageRepo: PageState,
        iNearMeDataProvider: NearMeDataSource,
        profileListBannerRepo: ProfileBannerCache
    ): ProfileHeaderInserter {
        // Feeds the header step from four sources: PritaRelStore, PageState, the NearMeDataSource
        // built in provideListBannerRepo and the shared banner cache.
        return ProfileHeaderPopulator(
            iMyMatchesDataForApi = iMyMatchesDataForApi,
            pageRepo = pageRepo,
            iNearMeDataProvider = iNearMeDataProvider,
            listBannerRepo = profileListBannerRepo,
        )
    }

    @Provides
    @Singleton
    fun provideBannerInsertionHelper(
        bannerRepo: BannerRepo,
        fenteRioExperiment: Provider<@JvmSuppressWildcards ExperimentBucket>,
        isSingleCommerceEligibleUseCase: GaldeRixGateImpl
    ): BannerInsertionHelper {
        // AdBannerRepositoryImpl is the single BannerInsertionHelper. It is reused by
        // ProfileListBannerInserter, FenteRioBannerInserter and MatchesBannerInserter, and is
        // re-exposed below as BestCommerceBannerRepo. The experiment bucket arrives as a Provider,
        // so the helper can call get() when it needs the bucket instead of holding one value fixed
        // at construction.
        return AdBannerRepositoryImpl(
            iBannerRepository = bannerRepo,
            fenteRioExperiments = fenteRioExperiment,
            isSingleCommerceEligibleUseCase = isSingleCommerceEligibleUseCase
        )
    }

    @Provides
    @Singleton
    fun provideMemberBanner(
        bannerInsertionHelper: BannerInsertionHelper,
        iMemberRepository: MemberRepository,
        profileListBannerRepo: ProfileBannerCache,
    ): ProfileSectionLoader {
        // The return type is ProfileSectionLoader. DynamicPositionItemsImpl receives this
        // MatchesBannerInserter under the name bannerInsertionHelperUseCase, not the
        // BannerInsertionHelper itself.
        return MatchesBannerInserter(
            bannerInsertionHelper = bannerInsertionHelper,
            iMemberRepository = iMemberRepository,
            profileListBannerRepo = profileListBannerRepo,
        )
    }

    @Provides
    @Singleton
    fun provideEndOfListItemsHelper(
        profileListBannerRepo: ProfileBannerCache,
    ): ProfileListPopulator {
        // The end-of-list step depends only on the banner cache.
        return GatingBannerAdder(
            profileListBannerRepo = profileListBannerRepo,
        )
    }

    @Provides
    @Singleton
    fun provideItemsAtDynamicPosition(
        separatorHelperUseCase: BannerInsertionStep,
        bannerInsertionHelperUseCase: ProfileSectionLoader,
        fenteRioBannerUseCase: ListEntryAppender,
        advertisementBannerUseCase: ProfileSectionInserter,
        refineHelperUseCase: ProfileHeaderInserter,
        endOfListItemsHelperUseCase: ProfileListPopulator,
        completeYourProfileCard: CompleteProfileBannerPort,
        premiumCarousalHelperUseCase: ProfilePagerPopulator,
        personalizedBannerUseCase: InitialListDecorator,
        velviRoUseCase: ProfileListLimiter,
    ): DynamicPositionItems {
        // Dagger matches each argument by its interface type, so replacing an implementation above
        // changes what this object calls. velviRoUseCase is the ProfileListLimiter binding, the
        // same one ProfilePagerListLoader receives as profileGatingUseCase.
        return DynamicPositionItemsImpl(
            separatorHelperUseCase = separatorHelperUseCase,
            bannerInsertionHelperUseCase = bannerInsertionHelperUseCase,
            fenteRioBannerUseCase = fenteRioBannerUseCase,
            advertisementBannerUseCase = advertisementBannerUseCase,
            refineHelperUseCase = refineHelperUseCase,
            endOfListItemsHelperUseCase = endOfListItemsHelperUseCase,
            completeYourProfileCard = completeYourProfileCard,
            premiumCarousalHelperUseCase = premiumCarousalHelperUseCase,
            personalizedBannerUseCase = personalizedBannerUseCase,
            velviRoUseCase = velviRoUseCase,
        )
    }

    @Provides
    @Singleton
    fun provideUnifyingMatchesListingExperiment(
        unifyingMatchesListingExperimentBackportImpl: SwipeParadigmEnabledChecker
    ): MatchEligibility {
        // Wraps the SwipeParadigmEnabledChecker in MatchEligibilityImpl. None of the other
        // providers in this module take MatchEligibility.
        return MatchEligibilityImpl(unifyingMatchesListingExperimentBackportImpl)
    }

    @Provides
    @Singleton
    fun provideCaldeVelHelper(
        profilePagerUseCase: ProfileListStore,
        profileGatingUseCase: ProfileListLimiter,
    ): ProfilePagerPopulator {
        return ProfilePagerListLoader(
            profilePagerUseCase = profilePagerUseCase,
            profileGatingUseCase = profileGatingUseCase,
        )
    }

    @Provides
    @Singleton
    fun provideCompleteYourProfileCard(
        memberPreferenceEntryPort: MemberPreferenceEntryPort,
        bannerRepositoryPort: BannerRepositoryPort,
        iMemberRepository: MemberRepository,
        iErrorLogger: ErrorCallback
    ): CompleteProfileBannerPort {
        // Combines preference entries, the banner repository, member data and error logging into
        // the complete-profile card, bound as CompleteProfileBannerPort.
        return CompleteProfileBannerProvider(
            memberPreferenceEntryPort = memberPreferenceEntryPort,
            bannerRepository = bannerRepositoryPort,
            iMemberRepository = iMemberRepository,
            iErrorLogger = iErrorLogger
        )
    }


    @Provides
    @Singleton
    fun providePersonalizedBannerUseCase(
        personalizedBannerPort: PersonalizedBannerHolder,
        errorLogger: ErrorCallback,
    ): InitialListDecorator {
        // Builds the personalized banner step from the PersonalizedBannerHolder, with
        // ErrorCallback for reporting. The same ErrorCallback binding goes to
        // CompleteProfileBannerProvider.
        return PersonalizedBannerInjector(
            personalizedBannerPort = personalizedBannerPort,
            errorLogger = errorLogger,
        )
    }

    @Provides
    @Singleton
    fun provideBannerInsertionHelperUseCase(
        bannerInsertionHelper: BannerInsertionHelper
    ): BestCommerceBannerRepo {
        // Returns the BannerInsertionHelper instance itself under a second interface, so both
        // bindings share one AdBannerRepositoryImpl. The compiler does not check this cast. It
        // works only while that class also implements BestCommerceBannerRepo, and otherwise throws
        // ClassCastException when this binding is first requested.
        return bannerInsertionHelper as BestCommerceBannerRepo
    }

    @Provides
    @Singleton
    fun provideListBannerRepo(
        inMemoryLocalStorage: LocalStorage
    ): NearMeDataSource {
        // The NearMeDataSource binding is a NearMeLocalStore backed by the LocalStorage binding.
        // ProfileHeaderPopulator is its consumer in this module.
        return NearMeLocalStore(
            inMemoryLocalStorage = inMemoryLocalStorage
        )
    }

}
