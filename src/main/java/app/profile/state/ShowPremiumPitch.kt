/*
 * UI state for showing a premium pitch, whose type and intent stay private.
 */
package app.profile.state

import com.zalvara.android.feature.relationship.views.PremiumPitchType

data class ShowPremiumPitch(
    private val premiumPitchType: PremiumPitchType,
    private val premiumIntent: String
) : ProfileUiState()
