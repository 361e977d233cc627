/*
 * Returns the pitch type chosen by the given PitchTypeState and keeps no state itself.
 */
package premium.pitch

import com.zalvara.android.feature.relationship.views.PremiumPitchType

class PitchTypeGetter {
    fun getPitchType(pitchTypeState: PitchTypeState): PremiumPitchType {
        return pitchTypeState.pickPitchType()
    }
}
