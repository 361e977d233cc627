/*
 * Request body for the consent update; Gson writes its field as consent_given.
 */
package app.di.factories2

import com.google.gson.annotations.SerializedName

data class UpdatePayload(
    @SerializedName("consent_given")
    val consentGiven: String
)
