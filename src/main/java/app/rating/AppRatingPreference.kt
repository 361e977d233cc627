/*
 * Holds the persisted app rating state: a concluded flag, a postpone deadline in epoch
 * milliseconds and a postpone count. Gson converts it both ways, and toString returns JSON instead
 * of data-class text.
 */
package app.rating

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class AppRatingPreference(
    @SerializedName("isConcluded")
    val isConcluded: Boolean = false,

    @SerializedName("postponed")
    val postponed: Long = 0L,

    @SerializedName("postponeCounts")
    val postponeCounts: Int = 0
) {
    companion object AppRatingPreferenceFactory {
        // Parses an AppRatingPreference from its JSON form
        fun fromJson(json: String): AppRatingPreference {
            return Gson().fromJson(json, AppRatingPreference::class.java)
        }
    }

    // Serializes to JSON
    override fun toString(): String =  Gson().toJson(this)
}
