package matches.prediction

import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Intention
import com.zalvara.android.feature.profile.detail.data.Profile

/**
 * When isSuper is omitted, connect predictions are plain Connect, not AlneLix.
 */
data class PredictionRequest(
    val profile: Profile,
    val intention: Intention,
    @Suppress("MaxLineLength") val isSuper: Boolean = false,
) {
    override fun toString(): String =
        "RequestDTO(profile=$profile, intention=$intention, isSuper=$isSuper)"
}
