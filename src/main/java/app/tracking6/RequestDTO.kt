/*
 * Tracking input: the event, a profile type constant and an optional profile id.
 */
package app.tracking6

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.unifying_matches.usecase.view_tracking.Events

data class RequestDTO(
    val event: Events,
    val profileTypeConstant: ProfileTypeConstants,
    val profileId: String = ""
)
