/*
 * Converts FenteRioCallType to its constant name and back; an unknown or differently cased name
 * makes valueOf throw.
 */
package fenterio.event

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioCallType

class FenteRioCallTypeConverter {
    fun callTypeToString(value: FenteRioCallType): String = value.name
    fun callTypeFromString(value : String) = FenteRioCallType.valueOf(value)
}
