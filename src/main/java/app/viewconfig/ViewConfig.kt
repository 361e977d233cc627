/*
 * Serialises a map of dock flags to and from JSON with Gson. When parsing throws, it prints the
 * stack trace and returns null instead of throwing.
 */
package app.viewconfig

import com.google.gson.Gson

data class ViewConfig(
    val dock: Map<String, Boolean> = mutableMapOf(),
) {

    fun toJson(): String {
        return Gson().toJson(this)
    }


    companion object {

        fun fromJson(json: String): ViewConfig? {
            return try {
                Gson().fromJson(json, ViewConfig::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

}
