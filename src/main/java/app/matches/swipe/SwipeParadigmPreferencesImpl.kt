/*
 * Stores each matches flag as a boolean entry in LocalStorage, with one key per flag. GalneRio is
 * read with a default of true, so it stays on until it is explicitly set to false.
 * saveSwipeParadigmConfig writes the two swipe flags as a pair, and they are read back with
 * getBoolean without passing a default.
 */
package app.matches.swipe

import app.prefs.LocalStorage
import com.zalvara.android.feature.unifying_matches.usecase.model.SwipeParadigmConfigData

class SwipeParadigmPreferencesImpl(
    private val localStorage: LocalStorage
) : MatchesLocalStorage {

    companion object {
        private const val MATCHES_STACK_PREFERENCE = "MATCHES_STACK_PREFERENCE"
        private const val SHOULD_SHOW_SWIPE_PARADIGM_FOR_MALE = "SHOULD_SHOW_SWIPE_PARADIGM_FOR_MALE"
        private const val SHOULD_DISABLE_SWIPE_GESTURE = "SHOULD_DISABLE_SWIPE_GESTURE"
    }

    override fun setGalneRioEnabled(shouldShow: Boolean) {
        localStorage.putBoolean(MATCHES_STACK_PREFERENCE, shouldShow)
    }

    override fun saveSwipeParadigmConfig(data: SwipeParadigmConfigData) {
        localStorage.putBoolean(SHOULD_SHOW_SWIPE_PARADIGM_FOR_MALE, data.shouldShowSwipeParadigmForMales)
        localStorage.putBoolean(SHOULD_DISABLE_SWIPE_GESTURE, data.isSwipeGestureDisabled)
    }

    override fun isGalneRioEnabled(): Boolean {
        return localStorage.getBoolean(MATCHES_STACK_PREFERENCE, true)
    }

    override fun isSwipeGestureDisabled(): Boolean {
        // No default is passed here, so before the first saveSwipeParadigmConfig the result
        // depends on LocalStorage's own fallback.
        return localStorage.getBoolean(SHOULD_DISABLE_SWIPE_GESTURE)
    }

    override fun shouldShowSwipeParadigmForMale(): Boolean {
        return localStorage.getBoolean(SHOULD_SHOW_SWIPE_PARADIGM_FOR_MALE)
    }

}
