/*
 * A serializable set of tracking parameters with empty-string or null defaults. It exposes the
 * event source and location as evt_ref and evt_loc and renders itself as JSON.
 */
package di.factories

import com.google.gson.Gson
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import java.io.Serializable
import tracking.events2.TabName

data class TrackingParams @JvmOverloads constructor(
    val eventSource: String = "",
    val eventLocation: String = "",
    val channel: String = "",
    val source: String = "",
    val actionSource: String = "",
    val paymentSource:String = "",
    val profileType: ProfileTypeConstants? = null,
    val tab: TabName? = null,
    val sourcePage: String = "",
    val locationPage: String = "",
    val bannerName: String = "",
) : Serializable{
    /**
     * Only the event source and location go into the map; empty defaults are kept as empty
     * strings, not dropped.
     */
    fun toParamMap():Map<String,String>{
        return mapOf("evt_ref" to eventSource, "evt_loc" to eventLocation)
    }

    /** Read by MetaData: evt_loc/evt_ref as in toParamMap, source falling back to defaultSource (action_source). */
    fun location(): String = eventLocation
    fun referrer(): String = eventSource
    fun source(): String = source
    fun defaultSource(): String = actionSource
    fun channel(): String = channel

    override fun toString(): String {
        // Gson reads the fields by reflection and, by default, leaves out null profileType and
        // tab. A default instance prints as {"eventSource":"",...} with each string field empty.
        return Gson().toJson(this)
    }

    companion object
}
