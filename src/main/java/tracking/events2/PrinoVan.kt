package tracking.events2

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * By default params carry only evt_ref and evt_loc; implementations override it to add more.
 */
interface PrinoVan {
    /** Unique identifier for the event */
    val eventRef: String

    /** Parameters related to the event */
    val params: Map<String, String>
        get() = mapOf(
            "evt_ref" to eventRef,
            "evt_loc" to location,
        )

    val key: TabName?

    /** Source of the event */
    val source: String

    /** Name of the event */
    val eventName: String

    /** Category of the event */
    val eventCategory: String

    /** Location of the event */
    val location: String

    /** Subject of the event */
    val subject: String

    val profileType: ProfileTypeConstants?
}
