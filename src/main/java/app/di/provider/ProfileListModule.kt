/*
 * Hilt module that creates three view models as singletons, plus the eligibility policy that two
 * of them consult. RvGatingPolicy, built from the experiment bucket and preferences, is bound as
 * EligibilityChecker. It is injected into both ProfilePagerViewModel and ProfileListViewModel as
 * recentVisitorsEnhancementEnabledProvider. Those two view models also take the same
 * ProfileListStore binding and the DynamicPositionItems singleton assembled in
 * MatchesBannerModule, so pager and list share one item pipeline.
 */
package app.di.provider

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.banner.helper.GlobalBroadcastBackport
import app.dispatchers.DispatcherProvider
import app.engagement.contracts.EligibilityChecker
import app.engagement.photostatus.ProfileDetailsRepository
import app.engagement3.RvGatingPolicy
import app.profile.dynamic.DynamicPositionItems
import profile.gating.ProfileListLimiter
import app.profile.list.PagingState
import app.profile.list.ProfileListStore
import app.profile.list2.PhotoRequestViewModel
import app.profile.list2.ProfileListViewModel
import app.screen.state.ProfilePagerViewModel
import app.tabcount.ProfileTypeCountSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import engagement.tracking.ScrollTrackingView
import tracking.events.EventHandler
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ProfileListModule {
    @Provides
    @Singleton
    fun provideProfileListBroadcast(
        appCoroutineDispatchers: DispatcherProvider,
        globalBroadcastBackport: GlobalBroadcastBackport,
        profilePagerUseCase: ProfileListStore,
        recentVisitorsEnhancementEnabledProvider: EligibilityChecker,
        iItemsAtDynamicPosition: DynamicPositionItems
    ): ProfilePagerViewModel {
        // Besides the shared store and item pipeline, the pager view model gets
        // GlobalBroadcastBackport. Being @Singleton, this one instance lives as long as the
        // application component.
        return ProfilePagerViewModel(
            appCoroutineDispatchers = appCoroutineDispatchers,
            globalBroadcastBackport = globalBroadcastBackport,
            profilePagerUseCase = profilePagerUseCase,
            recentVisitorsEnhancementEnabledProvider = recentVisitorsEnhancementEnabledProvider,
            iItemsAtDynamicPosition = iItemsAtDynamicPosition
        )
    }

    @Provides
    @Singleton
    fun provideProfileListHelper(
        appCoroutineDispatchers: DispatcherProvider,
        profilePagerUseCase: ProfileListStore,
        profilePagerShouldLoadChecker: PagingState,
        itemsAtDynamicPosition: DynamicPositionItems,
        profileListTabStatusUseCase: ProfileTypeCountSource,
        iTrackerManager: EventHandler,
        iCanProvideUnTrackProfileIds: ScrollTrackingView,
        recentVisitorsEnhancementEnabledProvider: EligibilityChecker,
        profileGatingUseCase: ProfileListLimiter
    ): ProfileListViewModel {
        // The list view model adds paging, tab counts and tracking. It receives PagingState, the
        // ProfileTypeCountSource from ProfileCountModule, EventHandler and ScrollTrackingView. It
        // also gets the ProfileListLimiter binding that DynamicPositionItemsImpl and
        // ProfilePagerListLoader receive.
        return ProfileListViewModel(
            appCoroutineDispatchers = appCoroutineDispatchers,
            profilePagerUseCase = profilePagerUseCase,
            profilePagerShouldLoadChecker = profilePagerShouldLoadChecker,
            itemsAtDynamicPosition = itemsAtDynamicPosition,
            profileListTabStatusUseCase = profileListTabStatusUseCase,
            iTrackerManager = iTrackerManager,
            iCanProvideUnTrackProfileIds = iCanProvideUnTrackProfileIds,
            recentVisitorsEnhancementEnabledProvider = recentVisitorsEnhancementEnabledProvider,
            profileGatingUseCase = profileGatingUseCase
        )
    }

    @Provides
    @Singleton
    fun providePhotoStatusHelper(
        appCoroutineDispatchers: DispatcherProvider,
        profileDetailRepo: ProfileDetailsRepository,
        photoStatusUseCase: app.engagement.photorequest.PhotoStatusUseCase,
    ): PhotoRequestViewModel {
        // PhotoStatusUseCase is named by its full package because no import brings it into this
        // file. The ProfileDetailsRepository binding is the same one ContactDirectlyViewModel
        // receives.
        return PhotoRequestViewModel(
            appCoroutineDispatchers = appCoroutineDispatchers,
            profileDetailRepo = profileDetailRepo,
            photoStatusUseCase = photoStatusUseCase,
        )
    }

    @Provides
    @Singleton
    fun provideRecentVisitorsEnhancementProvider(
        experimentBucket: ExperimentBucket,
        iPreferenceHelper: IPreferenceHelper
    ): EligibilityChecker {
        // ExperimentBucket is injected directly here, not through a Provider as in
        // provideBannerInsertionHelper. The policy therefore holds the bucket it got at creation.
        return RvGatingPolicy(
            experimentBucket = experimentBucket,
            iPreferenceHelper = iPreferenceHelper
        )
    }
}
