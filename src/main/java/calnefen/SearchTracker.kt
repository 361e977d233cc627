/*
 * Sends search-screen analytics events to an event callback, with member and device details
 * attached. BaseTracker is given the logger and dispatchers. canHandle tells whether a data map
 * converts to one of the listed search events. trackEvent builds the parameter map and forwards it
 * with a fixed schema string. Member login, gender and headers are fetched fresh on each
 * trackEvent call rather than kept in fields.
 */
package calnefen

import app.dispatchers.DispatcherProvider
import app.events2.EventCallback
import app.member.profile.MemberRepository
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.kmm.engagement.tracking.data.utils.ProjectNames
import com.zalvara.android.tracking.TrackableEvent
import tracking.events2.BaseTracker
import tracking.events2.toTrackableEvent

class SearchTracker(iLogger: ILogger,
                    appCoroutineDispatchers: DispatcherProvider,
                    private val memberRepo: MemberRepository,
                    private val soaHeaders: () -> SoaHeaders,
                    private val iSnowplowTracker: app.events2.EventCallback): BaseTracker(iLogger, appCoroutineDispatchers) {

    private val projectName = ProjectNames.search_kmm

    /**
     * Built on first use, which is normally the first canHandle call; matching is by equality with
     * the event converted from the data map.
     */
    private val trackableEvents by lazy {
        listOf(TrackableEvent.search_page_shown,
            TrackableEvent.change_search_criteria_from_empty_state,
            TrackableEvent.go_to_my_matches_from_empty_state,
            TrackableEvent.go_to_my_matches_from_end_state,
            TrackableEvent.matches_based_on_preference_header_shown,
            TrackableEvent.no_matches_found_shown,
            TrackableEvent.advance_search,
            TrackableEvent.basic_search,
            TrackableEvent.keyword_advance_search,
            TrackableEvent.keyword_basic_search,
            TrackableEvent.keyword_profile_id_search)
    }
    override val trackerName = "SearchTracker"
    override fun canHandle(data: Map<String, Any?>) = trackableEvents.contains(data.toTrackableEvent())


    /**
     * Returns true once onEvent returns, with no result checked; an exception from the repository
     * or the callback propagates to the caller.
     */
    override suspend fun trackEvent(data: Map<String, Any?>): Boolean {
        // soaHeaders is a function, so each event reads the headers current at that moment.
        val soaHeaders = soaHeaders()
        val memberLogin = memberRepo.getMemberLogin()
        val gender = memberRepo.getGender()

        val snowplowParams = mapOf(
            "project_name" to projectName.name,
            "memberlogin" to memberLogin,
            "gender" to gender,
            "platform" to soaHeaders.deviceConstants.platformName,
            "event_name" to data.toTrackableEvent().toString(),
            "os_version" to (soaHeaders.deviceConstants.deviceOSVersion?.toIntOrNull() ?: 0),
            "app_version" to soaHeaders.deviceConstants.appVersionName
        )

        val schema =
            "iglu:com.zalvara/android_generic_project_tracking/jsonschema/1-0-0"
        iSnowplowTracker.onEvent(snowplowParams,schema)
        return true
    }
}
