/*
 * Assembles two objects for the profile list. One is a launch runner that takes three
 * participants. The other is a logout handler that receives, in two separate lists, each
 * repository, storage, session and DAO that it is meant to act on. The first list holds the
 * repositories, both LocalStorage instances, the auth session, the scroll tracking view and the
 * helper. The second list holds the DAO-style stores, including the short-code writer built in
 * EngagementModule. Both factories only construct and return, so bringing a new store into logout
 * means adding a parameter here and placing it in one of the two lists.
 */
package app.di.factories3

import app.chat.store.EntryDao
import app.chat.store.GroupDao
import app.chat.store.MessageDao
import app.chat.store.ReactionDao
import app.cache.sync.ItemBatchWriter
import app.engagement.PageState
import app.engagement.ProfileBannerCache
import app.engagement.ProfileListCountRepository
import app.engagement.cache.RenvaNiaRepository
import app.engagement.cache.MessageRepository
import app.engagement.cache.ProfileCacheRepository2
import app.engagement.cache.ProfileSummaryRepository
import app.engagement.cache.ProfileTypeRepository
import app.engagement.cache.RecommendationRepository
import app.engagement.profile.VelviRoHelper
import app.horoscope.HoroscopeManglikDao
import app.logout3.LogoutHandler
import app.logout3.LogoutManager
import app.norsalio.datasource.IxbeNorRepository
import app.prefs.LocalStorage
import app.profile.sync.ProfileSyncDataSource
import auth.AuthSession
import com.zalvara.kmm.core.helpers.logging.ILogger
import engagement.tracking.ScrollTrackingView
import launch.processor.LaunchAction
import launch.processor.LaunchProcessorRunner
import lookup.mvi.ConfigState
import shortcode.ShortCodeViewModel
import storage.dao.RecordDao

class ProfileListModule {

    /**
     * Returns a LaunchProcessorRunner over the config state, the short-code view model and the
     * scroll tracking view, in that order, with the logger passed alongside. The same tracking
     * type is also passed to the logout handler below.
     */
    fun createProfileListViewModel(
        iLogger: ILogger,
        lookUpViewModel: ConfigState,
        shortCodeViewModel: ShortCodeViewModel,
        iCanProvideUnTrackProfileIds: ScrollTrackingView,
    ): LaunchAction {
        return LaunchProcessorRunner(
            listOf(
                lookUpViewModel,
                shortCodeViewModel,
                iCanProvideUnTrackProfileIds
            ), iLogger
        )
    }

    /**
     * localStorage and inMemoryLocalStorage have the same type, so only the caller's bindings tell
     * them apart. If the same instance is passed for both, it appears twice in the first list.
     */
    fun createProfileListPresenter(
        iLogger: ILogger,
        profileListCountRepo: ProfileListCountRepository,
        pageRepo: PageState,
        profileListBannerRepo: ProfileBannerCache,
        localStorage: LocalStorage,
        inMemoryLocalStorage: LocalStorage,
        authCredentialRepo: AuthSession,
        iCanProvideUnTrackProfileIds: ScrollTrackingView,
        iIxbeNorDaoWrapper: IxbeNorRepository,
        iCountryDao: MessageDao,
        iMotherTongueDao: EntryDao,
        horoscopeManglikDao: HoroscopeManglikDao,
        iReligionDao: ReactionDao,
        iCountryPhoneCodeDao: RecordDao,
        shortCodeDataDao: ItemBatchWriter,
        profileTypeDao: ProfileTypeRepository,
        profileDataDao: app.engagement.cache.ProfileRepository,
        iGarveVelOptionDao: GroupDao,
        iInboxDataDao: ProfileCacheRepository2,
        iChatDataDao: RenvaNiaRepository,
        iChatMessageDataDao: MessageRepository,
        iMeetSettingsDataDao: ProfileSummaryRepository,
        iBravoZaDao: app.engagement.cache.ProfileSyncRepository,
        iDailyRecommendationsDao: RecommendationRepository,
        inboxRequestCleanupProfileDao: ProfileSyncDataSource,
        velviRoHelperPort: VelviRoHelper
    ): LogoutHandler {
        // Mixing the named logger with positional lists compiles only because logger is
        // LogoutManager's first parameter. The two lists then fill the next two parameters in
        // order, so swapping them would move each item into the other group.
        return LogoutManager(
            logger = iLogger,
            listOf(
                profileListCountRepo,
                pageRepo,
                profileListBannerRepo,
                localStorage,
                inMemoryLocalStorage,
                authCredentialRepo,
                iCanProvideUnTrackProfileIds,
                velviRoHelperPort
            ),
            listOf(
                iIxbeNorDaoWrapper,
                iCountryDao,
                iMotherTongueDao,
                horoscopeManglikDao,
                iReligionDao,
                iCountryPhoneCodeDao,
                shortCodeDataDao,
                profileTypeDao,
                profileDataDao,
                iGarveVelOptionDao,
                iInboxDataDao,
                iChatDataDao,
                iChatMessageDataDao,
                iMeetSettingsDataDao,
                iBravoZaDao,
                iDailyRecommendationsDao,
                inboxRequestCleanupProfileDao
            )
        )
    }
}
