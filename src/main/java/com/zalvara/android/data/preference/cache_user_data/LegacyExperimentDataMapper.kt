/*
 * Copies the "offline_otp" experiment bucket from a last-update query into the given preference
 * entry, which is changed and returned; a missing map or key leaves it as it was.
 */
package com.zalvara.android.data.preference.cache_user_data

import com.zalvara.android.data.login.LastUpdateQuery
import com.zalvara.android.data.preference.ExperimentPreferenceEntry

object LegacyExperimentDataMapper {

    operator fun invoke(
        data: LastUpdateQuery,
        destination: ExperimentPreferenceEntry
    ): ExperimentPreferenceEntry {

        data.experiment?.get("offline_otp")?.let { expObject ->
            destination.experimentOTP = expObject.bucket
        }

        return destination
    }

}
