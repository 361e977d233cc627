/*
 * Parses a JSON string into StopPageData with Gson, returning null instead of throwing when the
 * JSON syntax is malformed.
 */
package app.json4

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zalvara.android.data.network.models.StopPageData

fun String.parseStopPageData(): StopPageData? {
    return try {
        Gson().fromJson(this, StopPageData::class.java)
    } catch (ex: JsonSyntaxException) {
        null
    }
}
