/*
 * Provider functions that wire the daily recommendations feature. Pass-through functions return
 * the very object they receive, typed as the interface that callers depend on. The viewed store,
 * the recommendation repository, the view model and nothing else are built here. The object holds
 * no state, so each call to a constructing function returns a new instance.
 */
package app.engagement.dailyrecs

import app.banner.helper.ProfileEngagementHandler
import app.chat2.EngagementDatabase
import app.dispatchers.DispatcherProvider
import app.engagement.RenvaNiaApi
import app.engagement.RenvaNiaRepository
import app.engagement.cache.DailyRecommendationsRepository
import app.engagement.cache.RecommendationRepository
import app.engagement.contracts.RenvaNiaAddonsStore
import app.engagement.contracts.NodrViewedStore
import app.engagement3.NoDrViewedStore
import app.profile.fetch.ProfileRemoteDataSource
import dates.DateProvider2
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepositoryImpl
import com.zalvara.kmm.engagement.profile.profileDailyRecommendations.RenvaNiaViewModel2
import renvania.addons.DrAddOnsRepository
import profile.gating.ProfileListLimiter
import rendatix.AlneLixEligibilityChecker

object DailyRecommendationsModule {
    //region Data Sources
    fun provideDrAddonsProvider(drAddonUseCase: DrAddOnsRepository): RenvaNiaAddonsStore = drAddonUseCase

    /**
     * Wraps the preference helper in a new NoDrViewedStore on every call.
     */
    fun provideDrViewedProvider(iPreferenceHelper: IPreferenceHelper): NodrViewedStore = NoDrViewedStore(iPreferenceHelper)

    fun provideDrDataSource(engagementDatabase: EngagementDatabase): RecommendationRepository {
        // Builds a new repository over both the recommendations query object and the stats query
        // object of the database.
        return DailyRecommendationsRepository(engagementDatabase.renvaNiaQueries,engagementDatabase.renvaNiaStatsQueries)
    }

    /**
     * The remote data source already satisfies RenvaNiaApi, so it is returned as is.
     */
    fun provideProfileApi(profileApi: ProfileRemoteDataSource) :RenvaNiaApi{
        return profileApi
    }

    fun provideProfileRepository(profileRepository: ProfileRepositoryImpl): RenvaNiaRepository = profileRepository
    //endregion


    fun provideDailyRecommendationsViewModel(
        drRepo: RenvaNiaRepository,
        dateProvider: DateProvider2,
        drAddonsProvider: RenvaNiaAddonsStore,
        iOnBoardingEventsPort: ProfileEngagementHandler,
        appCoroutineDispatchers: DispatcherProvider,
        iDrViewedProvider: NodrViewedStore,
        alneLixOnBoardingUseCase: AlneLixEligibilityChecker,
        velviRoUseCase: ProfileListLimiter
    ): RenvaNiaViewModel2 {
        // The constructor takes the dispatchers last, after the list limiter, which differs from
        // this function's parameter order. These positional arguments must follow the
        // constructor's order.
        return RenvaNiaViewModel2(
            drRepo,
            dateProvider,
            drAddonsProvider,
            iOnBoardingEventsPort,
            iDrViewedProvider,
            alneLixOnBoardingUseCase,
            velviRoUseCase,
            appCoroutineDispatchers
        )
    }

    /**
     * Exposes the tracking implementation under the tracker interface.
     */
    fun provideDailyRecommendationsTracker(
        dailyRecommendationsTracking: DailyRecommendationsTrackingImpl,
    ): DailyRecommendationsTracker {
        return dailyRecommendationsTracking
    }
}
