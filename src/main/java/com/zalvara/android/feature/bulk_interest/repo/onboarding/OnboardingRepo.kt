package com.zalvara.android.feature.bulk_interest.repo.onboarding

import android.os.Handler
import android.os.Looper
import app.melbelix.onboarding.OnboardingProfileRepository
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.Dao.AbstractDao
import com.zalvara.android.data.Dao.MatchesTableModelDao
import com.zalvara.android.data.Dao.MiniProfileDataDao
import com.zalvara.android.data.network.models.MatchesTableModel
import com.zalvara.android.data.network.models.Metadata
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.network.soa_api.request.Message
import com.zalvara.android.data.network.soa_api.request.PostMultipleBody
import com.zalvara.android.data.network.soa_api.request.RelationshipPostMultipleData
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.network.soa_api.request.RequestType
import com.zalvara.android.feature.chat.chat.db.DatabaseManager
import com.zalvara.android.feature.profile.detail.data.Profile

/**
 * The onboarding matches repository. Written from its callers: the built ones use its trigger
 * types, which travel by name (the onboarding search's triggerType query, the screen's extra, the
 * post-login config's triggerType), and the partner preference screen fetches the matches after a
 * registration's save. The matches found are kept as the matches list of type 8, which
 * OnboardingLauncher counts and the onboarding screen's RecommendationInteractor loads.
 */
class OnboardingRepo(
    private val profiles: OnboardingProfileRepository,
    private val memberLogin: () -> String,
    private val requests: RequestAPI
) {

    enum class TriggerType { weeklyTrigger, dailyTrigger, reg }

    /** Runs the onboarding search (first page) off the main thread, keeps its matches, then onSuccess or onFailure on it. */
    fun fetchOnboardingMatches(onSuccess: () -> Unit, onFailure: () -> Unit, evtRef: String, triggerType: TriggerType) {
        Thread {
            val ok = try {
                val page = profiles.fetchOnboardingProfiles(memberLogin(), triggerType, null)
                if (page.status == Status.SUCCESS) store(page.data?.profiles.orEmpty().map { it.toMiniProfile() })
                page.status == Status.SUCCESS
            } catch (e: Exception) {
                false
            }
            Handler(Looper.getMainLooper()).post { if (ok) onSuccess() else onFailure() }
        }.start()
    }

    /** Sends a connect to each of the members in one request, off the main thread. */
    fun sendInterests(memberIds: List<String>, metadata: Metadata) {
        val body = PostMultipleBody(RelationshipPostMultipleData(to = memberIds, from = memberLogin(), requestType = RequestType.CONNECT), metadata, Message())
        Thread { requests.saveMultipleRequest(memberLogin(), body) }.start()
    }

    private fun store(matches: List<MiniProfileData>) {
        val db = DatabaseManager.getInstance().db
        val matchesDao = MatchesTableModelDao(db, MatchesTableModelDao::class.java)
        matchesDao.deleteByKey(AbstractDao.ColumnPair("MATCHES_TYPE", 8))
        MiniProfileDataDao(db, MiniProfileDataDao::class.java).insertInTx(matches, true)
        matchesDao.insertOrIgnoreInTx(MatchesTableModel.getMatchesModelList(matches, 8, memberLogin()), true)
    }

    private fun Profile.toMiniProfile() = MiniProfileData().also {
        it.memberlogin = id
        it.display_name = basic.displayName
        it.gender = basic.gender
        it.age = briefInfo.age
        it.height = briefInfo.height
        it.mothertongue = briefInfo.motherTongue
        it.caste = briefInfo.caste
        it.occupation = briefInfo.profession
        it.currentresidence = briefInfo.location
        it.income = briefInfo.annualIncome
        it.photograph_status = photoDetails.status
        it.photograph_small_img_path = photoDetails.displayPicture?.smallImage
        it.photograph_medium_img_path = photoDetails.displayPicture?.mediumImage
    }
}
