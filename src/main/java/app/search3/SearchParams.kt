/*
 * Builds the query-parameter maps for smart search and profile requests, and adjusts a numeric
 * range so its two ends never match. Each builder returns a new HashMap.
 */
package app.search3

import android.content.Context
import com.zalvara.android.utils.ZalvaraUtils
import java.net.URLEncoder

object SearchParams {

    fun buildFieldsetParams() = HashMap<String, String>().apply {
        put("fieldset", "smart_search")
    }

    fun buildSmartSearchParams() = HashMap<String, String>().apply {
        put("search_type", "smart_search")
        put("decorator_name", "app_smart_search")
    }

    fun buildProfileParams(context: Context, id: String?): HashMap<String, String> =
        HashMap<String, String>().apply {
            // The id is URL-encoded as UTF-8, then the map is passed with the context to
            // ZalvaraUtils.addDefaultParameter.
            put("txtprofileid", URLEncoder.encode(id, "UTF-8"))
            ZalvaraUtils.addDefaultParameter(context, this)
        }

    /**
     * When both ends are equal, widens the range by one: downward, unless valueFrom
     * is below maxVal and at or below minVal.
     */
    fun computeRange(valueFrom: Int, valueTo: Int, maxVal: Int, minVal: Int): Range2 {
        val r = Range2()
        if (valueFrom == valueTo) {
            // With minVal 18 and maxVal 70, equal ends of 70 give 69..70, 18 gives 18..19 and 30
            // gives 29..30.
            when {
                valueFrom >= maxVal -> {
                    r.from = valueFrom - 1
                    r.to = valueTo
                }

                valueFrom <= minVal -> {
                    r.from = valueFrom
                    r.to = valueTo + 1
                }

                else -> {
                    r.to = valueTo
                    r.from = valueFrom - 1
                }
            }
        } else {
            // Unequal ends are copied unchanged, even if from is greater than to.
            r.from = valueFrom
            r.to = valueTo
        }
        return r
    }

    /**
     * Both ends default to 0 until computeRange sets them.
     */
    class Range2 {
        var from: Int = 0
        var to: Int = 0
    }
}
