package com.zalvara.android.data.models.daily_recommendation

import app.count.ChatSettings
import app.count.CountValue
import app.count.ProfileCountCache
import app.di4.AppExecutors
import app.engagement.PageState
import app.engagement.RenvaNiaRepository
import app.profile.ProfileDetailRepository
import app.profile.db.ProfileCache
import com.zalvara.android.data.network.soa_api.dr.DRApi
import com.zalvara.android.data.network.soa_api.dr.IDRServiceApi
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.ErrorLabelRepository
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import java.io.IOException
import javax.inject.Provider
import kotlinx.coroutines.withContext

/**
 * The member's daily recommendations: fetched from the server when a sync is allowed, their
 * counts kept in the preferences (DRStats) and the count stores, the not-contacted profiles read
 * from the profile table.
 */
open class DRRepo(
    profileDetailRepo: ProfileDetailRepository,
    private val preference: IPreferenceHelper,
    appExecutors: AppExecutors,
    private val api: DRApi,
    pageRepo: PageState,
    errorLabelRepo: ErrorLabelRepository,
    private val profileDao: ProfileCache,
    private val profileListCountRepo: ProfileCountCache,
    private val dispatchers: AppCoroutineDispatchers,
    drServiceApi: IDRServiceApi,
    drAggregatorApiExperiment: Provider<ExperimentBucket>,
    drStackExperiment: Provider<ExperimentBucket>,
    private val countRepository: ChatSettings,
    private val shouldLoadDrLocalStorage: ShouldLoadDrLocalStorage,
    kmmRenvaNiaRepo: RenvaNiaRepository
) : IRenvaNiaRepo {

    /**
     * A sync needs a signed-in member and the load flag set. A failed or refused request leaves
     * the stored recommendations as they were.
     */
    open suspend fun refresh() {
        if (!canSync()) {
            return
        }
        val memberLogin = preference.memberId
        val data = withContext(dispatchers.networkIO) {
            try {
                api.getDailyRecommendations(memberLogin).takeIf { it.isSuccessful }?.body()?.data
            } catch (e: IOException) {
                null
            }
        }
        saveDR(data)
    }

    override suspend fun checkAndRefresh() {
        refresh()
    }

    suspend fun refreshDrForStack() {
        refresh()
    }

    fun canSync(): Boolean =
        !preference.memberId.isNullOrEmpty() && shouldLoadDrLocalStorage.shouldLoad()

    /** Stores the counts of a fetched batch; nothing changes for a null batch. */
    fun saveDR(data: DRApi.DRData?) {
        data ?: return
        preference.setDRStats(DRStats(remaining = data.remaining, totalCount = data.totalCount, remainingTime = data.remainingTime))
        countRepository.setCount(CountType.DailyRecommendations, data.remaining)
        profileListCountRepo.setCount(
            ProfileTypeConstants.daily_recommendations,
            CountValue(total = data.totalCount, new = data.remaining)
        )
    }

    suspend fun getNotContactedProfileCount(): Int =
        profileDao.countNotContactedProfiles(ProfileTypeConstants.daily_recommendations)

    suspend fun getAllNotContactedProfiles(): List<String> =
        profileDao.getNotContactedProfileIds(ProfileTypeConstants.daily_recommendations)
}
