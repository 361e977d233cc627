/*
 * Picks one of two premium pitch types at random and keeps that choice until logout.
 */
package premium.pitch

import app.session2.LogoutHandler
import com.zalvara.android.feature.relationship.views.PremiumPitchType
import kotlin.random.Random

class PitchTypeState : LogoutHandler {
    private var pitchType: PremiumPitchType? = null

    private val name = "PitchTypeState"

    fun pickPitchType(): PremiumPitchType {
        // The first call picks and caches a type, and later calls return the same one. Logout
        // resets it to null, so the next call makes a fresh random pick.
        if (pitchType == null) {
            pitchType = if (Random.nextBoolean())
                PremiumPitchType.PREMIUM_PITCH_NEW_1
            else
                PremiumPitchType.PREMIUM_PITCH_NEW_2
        }
        return pitchType.also { "return $it" }!!
    }

    override fun logout() {
        pitchType = null
    }
}
