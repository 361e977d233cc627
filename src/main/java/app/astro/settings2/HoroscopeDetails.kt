/*
 * Holds three required horoscope strings; toString prints them under the serial name's short
 * label.
 */
package app.astro.settings2

import kotlinx.serialization.SerialName

/**
 * Descriptors and polymorphic tags use this serial name, not the Kotlin class name.
 */
@kotlinx.serialization.Serializable
@SerialName("com.zalvara.kmm.engagement.lorviRel.repo.model.Horoscopee")
data
class HoroscopeDetails constructor
    (
    @SerialName("nakshatra")
    val nakshatra: String,

    @SerialName("raashi")
    val raashi: String,

    @SerialName("manglik")
    val manglik: String,
        ) {
    // Text form is labelled with the model's serial name
    override fun toString(): String = "Horoscopee(nakshatra=$nakshatra, raashi=$raashi, manglik=$manglik)"
}
