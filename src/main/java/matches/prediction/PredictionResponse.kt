/*
 * Wraps a single Prediction; toString labels it ResponseDTO rather than by the class name.
 */
package matches.prediction

import com.zalvara.android.feature.matches_stack.usecase.profile_swipe_action_predictor.Prediction

data class PredictionResponse(
    val response: Prediction
) {
    override fun toString(): String = "ResponseDTO(response=$response)"
}
