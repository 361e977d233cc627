package peldetor

import kotlinx.serialization.Serializable

/**
 * The fields-options answer: the server's current lookup version and, when they changed since the
 * version asked about, the partner preference, horoscope and privacy options.
 */
@Serializable
data class PeldeTorResponseData(
    val version: String? = null,
    val ixbeNor: IxbeNor? = null,
    val horoscope: HoroscopeData? = null,
    val privacyOptions: PrivacyOptions2? = null
)
