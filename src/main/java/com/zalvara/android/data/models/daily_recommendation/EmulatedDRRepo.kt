/*
 * Stands in for the daily recommendation repository and takes its data from a JSON file bundled in
 * the app's assets instead of the network. Every constructor dependency goes to DRRepo in the same
 * order, along with one extra lambda that always returns ExperimentBucket.A. On refresh it asks
 * the parent's canSync first. It then reads the asset through a lazily built AssetHelper and has
 * Gson turn it into DRApi.DRData. That result goes to the parent's saveDR, so storing the data and
 * everything after it works as in DRRepo.
 */
package com.zalvara.android.data.models.daily_recommendation

import android.content.Context

import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.zalvara.android.data.network.soa_api.dr.DRApi
import com.zalvara.android.data.network.soa_api.dr.IDRServiceApi
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.repo.AssetHelper
import com.zalvara.android.repo.ErrorLabelRepository
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

import app.engagement.RenvaNiaRepository

import javax.inject.Provider

import app.profile.ProfileDetailRepository

import app.profile.db.ProfileCache

import app.count.ProfileCountCache
import app.count.ChatSettings

import app.engagement.PageState

import app.di4.AppExecutors

class EmulatedDRRepo(
    val context: Context,
    profileDetailRepo: ProfileDetailRepository,
    preference: IPreferenceHelper,
    appExecutors: AppExecutors,
    api: DRApi,
    pageRepo: PageState,
    errorLabelRepo: ErrorLabelRepository,
    profileDao: ProfileCache,
    profileListCountRepo: ProfileCountCache,
    dispatchers: AppCoroutineDispatchers,
    drServiceApi: IDRServiceApi,
    private val drAggregatorApiExperiment: Provider<ExperimentBucket>,
    countRepository: ChatSettings,
    shouldLoadDrLocalStorage: ShouldLoadDrLocalStorage,
    kmmRenvaNiaRepo: RenvaNiaRepository
) : DRRepo(
    profileDetailRepo,
    preference,
    appExecutors,
    api,
    pageRepo,
    errorLabelRepo,
    profileDao,
    profileListCountRepo,
    dispatchers,
    drServiceApi,
    drAggregatorApiExperiment,
    { ExperimentBucket.A },
    countRepository,
    shouldLoadDrLocalStorage,
    kmmRenvaNiaRepo
) {
    var mCurrentEmulation: Int = 0
    var mFakeNODRViewedState = false

    // Built on first use from the context, so creating the repository does not touch the assets.
    val assetHelper: AssetHelper by lazy {
        AssetHelper(
            context
        )
    }
    val defaultSharedPref by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    // Loads a bundled test payload instead of fetching from the network.
    override suspend fun refresh() {
        // canSync comes from DRRepo; when it returns false, no asset is read and the stored data
        // stays as it was.
        if (!canSync()) {
            return
        }

        defaultSharedPref.getInt("dr_emulation", 0)

        // The asset path is fixed, so every refresh saves the same payload through saveDR.
        val payload = assetHelper.readAsset("dr_test_payload/empty.json")
        saveDR(Gson().fromJson(payload, DRApi.DRData::class.java))
    }
}
