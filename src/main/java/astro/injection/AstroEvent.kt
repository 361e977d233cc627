/*
 * These are one-off results from the view model. The only case carries the horoscope data returned
 * by a successful first save.
 */
package astro.injection

import com.zalvara.android.feature.astro_profile_compatibility.data.AstroHoroscopeData

sealed class AstroEvent {

    data class EditScreenFlowUpdatedData(val astroHoroscopeData: AstroHoroscopeData): AstroEvent() {
        override fun toString(): String = "EditScreenFlowUpdatedData(astroHoroscopeData=$astroHoroscopeData)"
    }


}
