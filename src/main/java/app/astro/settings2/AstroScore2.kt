package app.astro.settings2

import kotlinx.serialization.SerialName

/**
 * Polymorphic encoding uses this serial name, not the Kotlin class name AstroScore2.
 */
@kotlinx.serialization.Serializable
@SerialName("com.zalvara.kmm.engagement.lorviRel.repo.model.AstroScore")
data
class AstroScore2 constructor
    (
    @SerialName("horoscope")
    val horoscope: HoroscopeDetails,
        ) {
    // Text form is labelled with the model's serial name
    override fun toString(): String = "AstroScore(horoscope=$horoscope)"
}
