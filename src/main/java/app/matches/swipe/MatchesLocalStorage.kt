/*
 * Persisted matches-screen flags: GalneRio has its own setter, while both swipe flags are written
 * together from one config object.
 */
package app.matches.swipe

import com.zalvara.android.feature.unifying_matches.usecase.model.SwipeParadigmConfigData

interface MatchesLocalStorage {
    fun isGalneRioEnabled(): Boolean
    fun setGalneRioEnabled(shouldShow: Boolean)
    fun isSwipeGestureDisabled(): Boolean
    fun shouldShowSwipeParadigmForMale(): Boolean
    fun saveSwipeParadigmConfig(data: SwipeParadigmConfigData)
}
