/*
 * Reports a mark-as-viewed event to the tracking API, but only when the cached state for the
 * event's profile exists and is trackable. doTrack blocks the calling thread on the cache flow.
 * ViewedFlowMapper drops null states, and first() takes the first state that is not null. That
 * state supplies the contact status, and buildBody assembles the profile_viewed request sent with
 * the member id from preferences.
 */
package app.tracking2

import android.os.Build
import app.di4.AppExecutors
import app.di5.EntryPointProvider
import app.profile.db.ProfileCache
import com.zalvara.android.data.network.soa_api.tracking.TrackingApi
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventBody
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.tracking.TrackableEvent
import com.evvitix.helpers.arch.Status
import di.factories.toStringMap
import di.factories.toTrackableEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class MarkAsViewedTracker(
    private val profileDao: ProfileCache,
    executors: AppExecutors,
    private val api: TrackingApi,
    private val prefs: IPreferenceHelper
) : CachingTracker(executors) {

    override val trackerName: String = "ProfileMAVSoa"

    override fun canHandle(data: EventData): Boolean {
        return data.toTrackableEvent() == TrackableEvent.MARK_AS_VIEWED
    }

    /**
     * Returns false without a request when profile_id is absent or the state is not trackable. It
     * also returns false when anything throws, including the API call. Otherwise the result is
     * whether the response status is SUCCESS.
     */
    override fun doTrack(data: EventData): Boolean {
        if (data["profile_id"] != null) {
            return runBlocking {
                try {

                    // first() never sees a null state, because ViewedFlowMapper discards nulls
                    // before they reach it.
                    val source = ViewedFlowMapper(profileDao.observeProfileState(data["profile_id"].toString())).first()
                    if (source != null && source.isTrackable) {
                        val map = data.toStringMap()
                        val body = buildEventBody(map, source)
                        val res = api.track(prefs.memberId, body)
                        res.status == Status.SUCCESS
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    false
                }
            }
        }
        return false
    }

    /**
     * A missing evt_ref, evt_loc or profile_id becomes an empty string. The contact status comes
     * from the cached state, not from the event.
     */
    private fun buildEventBody(data: Map<String, String>, markAsViewedData: MarkAsViewedData): EventBody {
        val source = DataHolder(
            eventRef = data["evt_ref"]?.toString() ?: "",
            eventLoc = data["evt_loc"]?.toString() ?: "",
            profileId = data["profile_id"]?.toString() ?: "",
            contactStatus = markAsViewedData.contactStatus
        )
        return buildBody(source)
    }

    companion object {
        /**
         * The body holds a type array naming profile_viewed and a nested object under the same
         * key. The device and OS level are read from Build at call time.
         */
        fun buildBody(source: DataHolder): EventBody {
            val mapVal =
                mapOf(
                    "type" to arrayOf("profile_viewed"),
                    "profile_viewed" to mapOf(
                        "profileid" to source.profileId,
                        "event_referrer" to source.eventRef,
                        "event_loc" to source.eventLoc,
                        "device" to Build.MANUFACTURER,
                        "device_os" to Build.VERSION.SDK_INT,
                        "platform" to "native-android",
                        "entry_point" to EntryPointProvider.getDecodedValue(),
                        "contact_status" to source.contactStatus
                    )
                )
            return EventBody(mapVal)
        }
    }

    data class DataHolder(
        val eventRef: String?,
        val eventLoc: String?,
        val profileId: String?,
        val contactStatus: String?
    )

    /**
     * Exposes a flow of nullable states as a flow of non-null states. Each collect subscribes to
     * the upstream and forwards only the values that are not null.
     */
    class ViewedFlowMapper(
        private val flow: Flow<MarkAsViewedData?>,
    ) : Flow<MarkAsViewedData> {

        override suspend fun collect(collector: FlowCollector<MarkAsViewedData>) {
            flow.collect(ViewedFilterCollector(collector))
        }

        private class ViewedFilterCollector(
            private val downstream: FlowCollector<MarkAsViewedData>
        ) : FlowCollector<MarkAsViewedData?> {
            override suspend fun emit(value: MarkAsViewedData?) {
                value?.let { downstream.emit(it) }
            }
        }
    }
}
