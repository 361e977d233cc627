/*
 * Connects the shared profile-list view callbacks to Android-side storage. Each callback converts
 * the shared ProfileTypeConstants to the Android type, then writes to pageRepo, profileTypeDao,
 * profileDao, the invitation DAO or preferences. Database writes are queued on
 * executors.ioExecutor, while pagination, status and refined calls go to pageRepo straight away,
 * so a queued write may finish after a later direct pageRepo call. The class also extends
 * ProfileDetailRepo and overrides saveProfilesToDao so that locally saved profiles are sent back
 * to the shared layer.
 */
package app.chat.labels

import androidx.lifecycle.MutableLiveData
import app.auth2.BatchRepository
import app.melbelix.onboarding.OnboardingProfileRepository
import app.chat.repository.MessageRepository
import app.count.ProfileCountCache
import app.di4.AppExecutors
import app.dispatchers.DispatcherProvider
import app.engagement.ProfileBannerCache
import app.engagement.PageState
import app.engagement.ProfileListBanner
import kmmdao.KmmProfileDao
import app.engagement.cache.ProfileCacheRepository2
import app.engagement.cache.ProfileTypeRepository
import app.engagement.model.MatchesPagination
import app.engagement.model.ProfilePageRequest
import app.inbox.model.ProfileTypeDataDao
import app.network.resource.Resource2
import profiledetail.ProfileRepository
import app.profile.db.ProfileCache
import app.profile.mapper2.PaginationMapper
import profilemapper.invitationDataFromNetwork
import profilemapper.invitationDetailsFromNetwork
import profilemapper.photosFromNetwork
import profilemapper.profileFromNetwork
import profilemapper.profileToNetwork
import app.search3.SingleLiveEvent
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.toVoidResource
import com.zalvara.android.feature.chat.meet_tab.MeetsDao
import com.zalvara.android.feature.profile.detail.data.Gated
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxData
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao
import com.zalvara.android.repo.ErrorLabelRepository
import com.zalvara.android.repo.profile.data.toNativeProfileType
import com.zalvara.android.tracking.PritaRelTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListView
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BannerItemDto
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InboxData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import contactdetails.ContactDetailsRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Provider
import onboarding.TriggerHolder
import typemap.toAndroidProfileType
import typemap.toSharedProfileType

/**
 * Every constructor argument is passed to ProfileDetailRepo; executors and errorLabelRepo are not
 * kept as properties here, and executors is exposed again through the override below.
 */
class ProfileListRepoImpl(
    executors: AppExecutors, private val prefs: IPreferenceHelper,
    private val profileDao: ProfileCache, private val phonebookDao: ContactDetailsRepository,
    private val pageRepo: ProfilePagingStore,
    private val profileTypeDao: ProfileTypeDao,
    private val profileDetailApi: ProfileRepository,
    private val pritaRelToggle: MutableLiveData<Boolean>,
    private val profileListCountRepo: ProfileCountCache,
    private val prefUtil: PreferenceUtil,
    errorLabelRepo: ErrorLabelRepository,
    private val profileInvitationDataDao: InboxDataDao,
    private val chatDataDao: ChatDataDao,
    private val chatMessageRepository: Provider<MessageRepository>,
    private val pritaRelTracking: PritaRelTracking,
    private val imageFetcher: ImagePrefetcher,
    private val meetsDao: MeetsDao,
    private val onboardingAPI: OnboardingProfileRepository,
    private val melbeLixTriggerProvider: TriggerHolder,
    private val batchApi: BatchRepository,
    private val coachMarkToggle: SingleLiveEvent<Boolean>,
    private val isNudgeEnableLiveEvent: SingleLiveEvent<Pair<Boolean, Int>>,
    private val ioDispatcher: CoroutineDispatcher,
    private val enhancedRVGatedExperiment: Provider<ExperimentBucket>,
    private val kmmProfileTypeDao: ProfileTypeRepository,
    private val kmmProfileDao: KmmProfileDao,
    private val appCoroutineDispatchers: DispatcherProvider,
    private val kmmPageRepo: PageState,
    private val kmmInboxDataDao: ProfileCacheRepository2,
    private val kmmProfileListBannerRepo: ProfileBannerCache
) : ProfileDetailRepo(
    executors,
    prefs,
    profileDao,
    phonebookDao,
    pageRepo,
    profileTypeDao,
    profileDetailApi,
    pritaRelToggle,
    profileListCountRepo,
    prefUtil,
    errorLabelRepo,
    profileInvitationDataDao,
    chatDataDao,
    chatMessageRepository,
    pritaRelTracking,
    imageFetcher,
    meetsDao,
    onboardingAPI,
    melbeLixTriggerProvider,
    batchApi,
    coachMarkToggle,
    isNudgeEnableLiveEvent,
    ioDispatcher,
    enhancedRVGatedExperiment,
    kmmProfileTypeDao,
    kmmProfileDao,
    appCoroutineDispatchers,
    kmmPageRepo,
    kmmInboxDataDao,
    kmmProfileListBannerRepo
), ProfileListView {

    // Reuses the constructor argument so that ioExecutor in this class and in the parent come from
    // the same AppExecutors.
    override val executors = executors

    // Clears the refined state stored in profileTypeDao instead of changing any UI; the work runs
    // on the IO executor.
    override fun hideLoading() {
        executors.ioExecutor.execute {
            profileTypeDao.resetRefined()
        }
    }

    // PaginationMapper converts the shared pagination into Android paging data, and pageRepo
    // stores it under the converted profile type, one paginator per type.
    override fun updatePagination(
        profileTypeConstants: ProfileTypeConstants,
        pagination: MatchesPagination
    ) {
        pageRepo.storePaginator(
            profileTypeConstants.toAndroidProfileType(),
            PaginationMapper.toPagingData(pagination)
        )
    }

    // Each network profile is mapped to the local model before saving, so the DAO only sees local
    // Profile objects; the save runs off the calling thread.
    override fun showProfiles(profilesList: List<Profile2>) {
        executors.ioExecutor.execute {
            profileDao.saveProfiles(profilesList.map(::profileFromNetwork))
        }
    }

    // toVoidResource turns the Resource2<Unit> into the status form pageRepo posts for that
    // profile type.
    override fun handleNetworkResult(
        profileTypeConstants: ProfileTypeConstants,
        appNetworkResult: Resource2<Unit>
    ) {
        pageRepo.postStatus(
            profileTypeConstants.toAndroidProfileType(),
            appNetworkResult.toVoidResource()
        )
    }

    // Starting progress resets the stored paginator for the type, so a new load does not continue
    // from the old page.
    override fun showProgress(profileTypeConstants: ProfileTypeConstants) {
        pageRepo.resetPaginator(profileTypeConstants.toAndroidProfileType())
    }

    // Profile type rows are converted to the native model and upserted, adding to rows already
    // stored.
    override fun showProfileTypes(profileTypeList: List<ProfileTypeDataDao>) {
        executors.ioExecutor.execute {
            profileTypeDao.upsertProfileTypes(profileTypeList.map { it.toNativeProfileType() })
        }
    }

    // Only BannerType banners are handled; GatedProfile and other banner types do nothing here.
    // The banner position goes to the near-me live data for near_me and to the matches live data
    // for every other type.
    override fun showBanner(
        profileTypeConstants: ProfileTypeConstants,
        profileListBanner: ProfileListBanner,
        isRefined: Boolean
    ) {
        if (profileListBanner.type is ProfileListBannerType.BannerType)
            if (profileTypeConstants == ProfileTypeConstants.near_me)
                nearMeBucketIndexLiveData.postValue(profileListBanner.position)
            else matchesBucketIndexLiveData.postValue(profileListBanner.position)
    }

    // Rows are replaced only for the one type, keyed by the string form of the Android constant,
    // which is the same key deleteByType uses in clearProfileList.
    override fun updateProfileTypes(
        profileTypeConstants: ProfileTypeConstants,
        profileTypeList: List<ProfileTypeDataDao>
    ) {
        executors.ioExecutor.execute {
            profileTypeDao.replaceProfileTypesByType(
                profileTypeConstants.toAndroidProfileType().toString(),
                profileTypeList.map { it.toNativeProfileType() }
            )
        }
    }

    // Resets the pageRepo state for the type without touching the stored profile rows.
    override fun showEmptyState(profileTypeConstants: ProfileTypeConstants) {
        pageRepo.resetState(profileTypeConstants.toAndroidProfileType())
    }

    // Loading goes through the parent's fetchProfilesByType with the converted type and an empty
    // map; only profileType is passed on.
    override fun loadProfiles(
        profileType: ProfileTypeConstants,
        memberLogin: String,
        pagingData: ProfilePageRequest?,
        refresh: Boolean
    ) {
        fetchProfilesByType(
            profileTypeConstants = profileType.toAndroidProfileType(),
            emptyMap()
        )
    }

    // Converts each shared type to its Android string key and deletes this profile's rows for
    // those types. For example, matches and featured would remove the profile from both lists.
    override fun updateProfileTypeFlags(
        profileId: String,
        profileTypes: List<ProfileTypeConstants>
    ) {
        executors.ioExecutor.execute {
            val profileTypesRemoved =
                profileTypes.map {
                    it.toAndroidProfileType().toString()
                }
            profileTypeDao.deleteByProfileIdAndTypes(profileId, profileTypesRemoved)
        }
    }

    // Refined is set to false before the state reset, so an error screen never keeps the refined
    // filter for that type.
    override fun showErrorState(profileTypeConstants: ProfileTypeConstants) {
        pageRepo.setRefined(profileTypeConstants.toAndroidProfileType(), false)
        pageRepo.resetState(profileTypeConstants.toAndroidProfileType())
    }

    override fun showRefinedProfiles(
        profileTypeConstants: ProfileTypeConstants,
        refined: Boolean
    ) {
        pageRepo.setRefined(profileTypeConstants.toAndroidProfileType(), refined)
    }

    // Clearing matches also clears featured, so the two lists are emptied together; any other type
    // clears only its own rows.
    override fun clearProfileList(profileTypeConstants: ProfileTypeConstants) {
        executors.ioExecutor.execute {
            val constant = profileTypeConstants.toAndroidProfileType()
            profileTypeDao.deleteByType(constant.toString())
            if (constant == com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.matches) {
                profileTypeDao.deleteByType(com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants.featured.toString())
            }
        }
    }

    // Saves the tab list through saveProfileTypes after converting each entry to the native model.
    override fun showProfileTypeTabs(profileTypeList: List<ProfileTypeDataDao>) {
        executors.ioExecutor.execute {
            profileTypeDao.saveProfileTypes(profileTypeList.map { it.toNativeProfileType() })
        }
    }

    // The preference key depends on the list. recent_visitors and accepted_by_them get their own
    // keys, and any other type is written under the shared INVALID_KEY entry, so such calls
    // overwrite each other.
    override fun saveGatedBannerData(
        profileTypeConstants: ProfileTypeConstants,
        gatedProfile: ProfileListBannerType.GatedProfile
    ) {
        val key = when (profileTypeConstants) {
            ProfileTypeConstants.recent_visitors -> "rv_gated_banner_data"

            ProfileTypeConstants.accepted_by_them -> "accept_gating_banner_data"
            else -> "INVALID_KEY"
        }

        // Gated is built from the banner photos mapped to local form, a false flag and the banner
        // count.
        prefs.setGatedBannerData(key,
            Gated(
                gatedProfile.items.map(::photosFromNetwork),
                false,
                count = gatedProfile.count
            )
        )
    }

    // Each InboxData2 becomes one InboxData with the same profileId and converted invitation data
    // and details, and the whole list is inserted in one call on the IO executor.
    override fun showInbox(inboxDataList: List<InboxData2>) {
        executors.ioExecutor.execute {
            profileInvitationDataDao.insert(inboxDataList.map {
                InboxData(
                    profileId = it.profileId,
                    invitationData = invitationDataFromNetwork(it.invitationData),
                    invitationDetails = invitationDetailsFromNetwork(it.invitationDetails)
                )
            })
        }
    }

    // The parent saves locally first. The profiles are then converted back to the network model
    // and sent to the shared layer, but only while the empty state is not shown for that type. For
    // example, if matches shows its empty state, the profiles are saved only locally.
    override fun saveProfilesToDao(
        data: List<Profile>,
        nativeProfileTypeConstants: com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
    ) {
        super.saveProfilesToDao(data, nativeProfileTypeConstants)
        if (!isEmptyStateShown(nativeProfileTypeConstants.toSharedProfileType()))
            sendProfilesToKmm(data.map(::profileToNetwork))
    }
}
