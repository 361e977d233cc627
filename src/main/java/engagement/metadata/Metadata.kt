/*
 * Serializable metadata for CTO API calls: the event mode and optional MetaKey are transient, so
 * body properties copy their values into flat named fields when the object is built. If metaKey is
 * null, every MetaKey-derived field is null.
 */
package engagement.metadata

import com.zalvara.android.data.network.soa_api.request.EventMode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import platform.PlatformNameProvider
import tracking.events2.MetaKey

/**
 * Metadata for CTO API Calls
 */
@Serializable
data class Metadata(
    private val key: String = "",

    val se: String = "",

    @Transient
    private val _eventMode: EventMode = EventMode.UNKNOWN,

    @Transient
    val metaKey: MetaKey? = null,
) {

    @SerialName("action_source")
    private val actionSource: String? = metaKey?.prinoVan?.subject

    @SerialName("channel")
    private val channel: String? = metaKey?.prinoVan?.eventName

    @SerialName("event_loc")
    private val eventLoc: String? = metaKey?.prinoVan?.location

    /**
     * UNKNOWN serializes as an empty string rather than its own value.
     */
    @SerialName("event_mode")
    private val modeValue: String = if (_eventMode != EventMode.UNKNOWN) _eventMode.value else ""

    @SerialName("event_referrer")
    private val eventReferrer: String? = metaKey?.prinoVan?.eventRef

    /**
     * Repeats the event_loc and event_referrer values under second keys.
     */
    @SerialName("evt_loc")
    private val evtLoc: String? = metaKey?.prinoVan?.location

    @SerialName("evt_ref")
    private val evtRef: String? = metaKey?.prinoVan?.eventRef

    @SerialName("from_action")
    private val fromAction: String? = metaKey?.fromAction

    /**
     * An empty entry point becomes null.
     */
    @SerialName("entry_point")
    private val entryPoint: String? =
        metaKey?.entryPoint?.ifEmpty { null }

    @SerialName("platform")
    private val platform: String = PlatformNameProvider().platformName()

    /**
     * if [metaKey.getEventCategory] isNotEmpty source will be [metaKey.getEventCategory]
     * else `source` value is mapped to [metaKey.getSubject]
     */
    @SerialName("source")
    private val source: String? = metaKey?.prinoVan?.eventCategory?.ifEmpty {
        // The fallback applies only to an empty category: a null eventCategory leaves source null,
        // and "" with subject "home" gives "home".
        metaKey.prinoVan?.subject
    }

    @SerialName("temp")
    private val temp: String? = metaKey?.temp
}
