/*
 * Derives two profile-card flags from experiment buckets, each read fresh through its Provider on
 * every call. Blue-tick locking also depends on stored verification details.
 */
package app.engagement4

import app.engagement.photostatus.ProfileStatusFlags
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import javax.inject.Provider

internal class ProfileCardExperimentImpl(
    private val blueTickExperiment: Provider<ExperimentBucket>,
    private val preferenceHelper: IPreferenceHelper,
    private val premiumiseReminder: Provider<ExperimentBucket>
) : ProfileStatusFlags {

    /**
     * True only in bucket B of the premiumise-reminder experiment; every other bucket gives false.
     */
    override fun isVisible(): Boolean {
        return if (premiumiseReminder.get() == ExperimentBucket.B) true else false
    }

    /**
     * Locked only in blue-tick bucket B when stored details are anything but NoDataDetails. Bucket
     * A returns false without reading preferences.
     */
    override fun isLocked(): Boolean {
        return if (blueTickExperiment.get() == ExperimentBucket.B) {
            val blueTickVerificationDetails = preferenceHelper.blueTickVerificationDetails
            if(blueTickVerificationDetails is BlueTickVerificationDetails.NoDataDetails) false else true
        } else false
    }

}
