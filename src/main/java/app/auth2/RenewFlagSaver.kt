/*
 * Copies the renew-membership flag from a batch response into the "is_renew_membership"
 * preference, choosing its source by the experiment bucket read at call time. Both methods apply
 * the same rule to their own response type.
 */
package app.auth2

import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.repo.auth.batch.AppLaunchData
import com.zalvara.android.repo.auth.batch.MemberAndAppData
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/**
 * Saves the renew membership flag from batch payloads.
 *
 * Bucket B: isRenewMembership = memberships.data.isRenewMembership
 * Otherwise: isRenewMembership = memberData.data[0].account.renewMembership
 */
class RenewFlagSaver(
    private val renewFlagSourceExperiment: Provider<ExperimentBucket>,
    private val preferenceUtil: PreferenceUtil
) {

    /** Saves the flag from app launch data. */
    fun saveFromAppLaunch(data: AppLaunchData) {
        // The bucket is fetched from the Provider on every save, so a bucket change takes effect
        // on the next call.
        if (renewFlagSourceExperiment.get() == ExperimentBucket.B) {
            // When the chosen source is missing (null memberships data, or a null or empty
            // memberData list), the method returns and the stored preference keeps its earlier
            // value.
            val md = data.memberships.data ?: return
            preferenceUtil.setPreference("is_renew_membership", md.isRenewMembership)
        } else {
            val md = data.memberData.data?.getOrNull(0) ?: return
            preferenceUtil.setPreference("is_renew_membership", md.account.renewMembership)
        }
    }

    /** Saves the flag from member and app data. */
    fun saveFromMemberAndAppData(data: MemberAndAppData) {
        if (renewFlagSourceExperiment.get() == ExperimentBucket.B) {
            val md = data.memberships.data ?: return
            preferenceUtil.setPreference("is_renew_membership", md.isRenewMembership)
        } else {
            val md = data.memberData.data?.getOrNull(0) ?: return
            preferenceUtil.setPreference("is_renew_membership", md.account.renewMembership)
        }
    }
}
