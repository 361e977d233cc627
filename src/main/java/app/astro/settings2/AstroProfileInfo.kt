/*
 * Holds a profile's city, state, country, timezone and time of birth as required strings, each
 * read from the JSON key named beside it.
 */
package app.astro.settings2

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
@SerialName("com.zalvara.kmm.engagement.lorviRel.repo.model.AstroProfileInfo")
data
class AstroProfileInfo constructor
    (
    @SerialName("city")
    val city: String,

    @SerialName("state")
    val state: String,

    @SerialName("country")
    val country: String,

    @SerialName("timezone")
    val timezone: String,

    @SerialName("time_of_birth")
    val time_of_birth: String,
        )
