/*
 * Holds the app rating layer settings that Gson parses, and writes them back out under the same
 * JSON keys.
 */
package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep these values; for example, access stays Disabled.
 */
class AppRatingLayerConfig(
    @SerializedName("access")
    val access: String = "Disabled",
    @SerializedName("required_postpone_days")
    val requiredPostponedDays: Int = 7,
    @SerializedName("required_interest")
    val requiredInterest: Int = 5,
    @SerializedName("postponed_allowed")
    //No of times postpone allowed in app rating layer
    val postponeAllowed: Int = 5,
    @SerializedName("google_play_in_app_rating_cache")
    val googlePlayInAppRatingCache: Int = 30,
    @SerializedName("required_accept")
    val requiredAccept: Int = 1,
    @SerializedName("required_accept_received")
    val requiredAcceptReceived: Int = 1,
    @SerializedName("required_accept_sent_gender")
    val required_accept_sent_gender: Int = 5
) {

    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object{
        /**
         * Reverses toString, since both use the SerializedName keys.
         */
        fun fromJson(json: String): AppRatingLayerConfig {
            return Gson().fromJson(json, AppRatingLayerConfig::class.java)
        }
    }
}
