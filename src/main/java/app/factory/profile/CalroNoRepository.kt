/*
 * Decides whether and how to show the CalroNo banner for a profile, using a last-shown timestamp
 * kept in the settings preferences. observeState resolves a state on every profile snapshot,
 * applying the 86400-unit gate and then choosing free or premium by the user's membership tag,
 * while isBannerDue runs the same gate without writing. fetchCalroNo and requestCalroNo skip the
 * gate, build the input and interest metadata from one fetched profile, and record the shown time.
 */
package app.factory.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.profile.state2.ProfileDataSource
import com.zalvara.android.data.models.relationship.IDateProvider
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.profile.detail.data.Profile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CalroNoRepository(
    private val prefs: IPreferenceHelper,
    private val dateProvider: IDateProvider,
    private val userMembershipTag: MembershipTagEnum,
    private val prefUtil: PreferenceUtil,
    private val profileDetailRepo: ProfileDataSource,
    private val coroutineDispatcher: CoroutineDispatcher
) : CalroNoProvider {

    companion object {

    }

    /**
     * memberImage comes from the signed-in member's stored info, not from the viewed profile.
     */
    private fun buildInput(profile: Profile): CalroNoInput {
        return CalroNoInput(
            profileId = profile.id,
            profileName = profile.basic.displayName,
            profileImage = profile.photoDetails.displayPicture?.mediumImage,
            memberImage = prefs.memberInfo.avatarMedium,
            photoStatus = profile.photoDetails.photoStatus
        )
    }

    private fun readInterestMeta(): MetaData2 {
        // A missing accept_interest preference becomes an empty flow string, and the second field
        // is always sent.
        val flow = prefUtil.getPreference("accept_interest") ?: ""
        return MetaData2(flow, "sent")
    }

    private fun saveBannerShownTime(currentTime: Long) {
        // Writes back the whole settings object with only the banner timestamp changed.
        val settings = prefs.getSettingsInfo()
        settings.calroNoBannerShownTimeStamp = currentTime
        prefs.setSettingInfo(settings)
    }

    private fun resolveState(profile: Profile): CalroNoState? {
        val lastShown = prefs.getSettingsInfo().calroNoBannerShownTimeStamp
        val now = dateProvider.currentTimestamp
        // The banner is shown at most once per 86400 time units
        if (now - lastShown < 86400L) {
            return CalroNoState.CalroNoNotAvailable(CalroNoConstants.notAvailableCode)
        }
        val input = buildInput(profile)
        // The time is saved before the tier check, so a tier that falls to else still uses up the
        // window. Example: with lastShown 1000 and now 90000 the gap is 89000, which is past the
        // gate, so 90000 is stored.
        saveBannerShownTime(now)
        return when (userMembershipTag) {
            MembershipTagEnum.FREE -> CalroNoState.CalroNoFree(input)
            MembershipTagEnum.PREMIUM, MembershipTagEnum.SELECT -> CalroNoState.CalroNoPremium(
                input,
                readInterestMeta()
            )
            else -> null
        }
    }

    override fun observeState(profileId: String): LiveData<CalroNoState> {
        val merged = MediatorLiveData<CalroNoState>()
        val source = profileDetailRepo.observeProfileSnapshot(profileId)
        merged.addSource(source) { profile ->
            if (profile != null) {
                merged.postValue(resolveState(profile))
            }
        }
        return merged
    }

    fun isBannerDue(): Boolean {
        val lastShown = prefs.getSettingsInfo().calroNoBannerShownTimeStamp
        val now = dateProvider.currentTimestamp
        return now - lastShown >= 86400L
    }

    suspend fun fetchCalroNo(profileId: String): Pair<CalroNoInput, MetaData2>? {
        return withContext(coroutineDispatcher) {
            val profile = profileDetailRepo.fetchProfileData(profileId)
            if (profile != null) {
                saveBannerShownTime(dateProvider.currentTimestamp)
                Pair(buildInput(profile), readInterestMeta())
            } else {
                null
            }
        }
    }

    fun requestCalroNo(
        success: (CalroNoInput, MetaData2) -> Unit,
        error: () -> Unit,
        profileId: String
    ) {
        profileDetailRepo.fetchProfileWithCallbacks(profileId, { profile ->
            success(buildInput(profile!!), readInterestMeta())
            saveBannerShownTime(dateProvider.currentTimestamp)
        }, { error() })
    }
}
