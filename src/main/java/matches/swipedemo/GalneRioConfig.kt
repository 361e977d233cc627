package matches.swipedemo

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Per-user swipe features and demo exposure for the Matches screen
 *
 * Persisted via [IPreferenceHelper.getGalneRioConfig] / [IPreferenceHelper.setGalneRioConfig]
 * Counters track how many times stack or switcher demo overlays were shown
 *
 * @property switcher Set once the switcher demo has been marked as seen
 */

data class GalneRioConfig(

    @Expose
    @SerializedName("switcher")
    val switcher: Boolean = false,

    @Expose
    @SerializedName("stackDemoCount")
    val stackDemoCount: Int = 0,

    @Expose
    @SerializedName("switcherListDemoCount")
    val switcherListDemoCount: Int = 0

) {

    /**
     * Renders the config as JSON, the same format fromJson reads back.
     */
    override fun toString(): String {
        return gson.toJson(this)
    }

    companion object {

        /**
         * A plain Gson instance serializes every field; the Expose markers only take effect with a
         * builder that excludes unexposed fields.
         */
        private val gson = Gson()

        /**
         * Nullable because Gson can yield null instead of a config, so callers must supply a
         * fallback.
         */
        fun fromJson(json: String): GalneRioConfig? {
            return gson.fromJson(json, GalneRioConfig::class.java)
        }

    }

}
