/*
 * Sends a realtime analytics event for connect and super connect actions, whether confirmed or
 * not. canHandle filters by event type. trackEvent then takes the referrer, page, fine location
 * and profile id from the event map. It adds the member login, membership and device details from
 * the headers, and passes the merged map with a fixed schema URL to the realtime callback. When
 * the member login, page or fine location is blank, nothing is sent and false is returned.
 */
package com.zalvara.kmm.engagement.tracking.data.trackers

import app.dispatchers.DispatcherProvider
import app.events2.EventCallback
import app.member.profile.MemberRepository
import app.pagemeta.LabelProvider
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.android.tracking.TrackableEvent
import tracking.events2.BaseTracker
import tracking.events2.toTrackableEvent

/**
 * Tracks Connect/Super Connect
 * */
class ConnectCtaTracker(
    private val memberRepo: MemberRepository,
    private val soaHeaders: () -> @JvmSuppressWildcards SoaHeaders,
    private val snowPlowRealtimeTracker: EventCallback,
    private val entryPointHolder: LabelProvider,
    iLogger: ILogger,
    appCoroutineDispatchers: DispatcherProvider
) : BaseTracker(iLogger, appCoroutineDispatchers) {


    companion object {
        /**
         * These are the four event types this tracker accepts; CtaActionTracker accepts the same
         * four plus reconnect.
         */
        private val connectEvents = listOf(
            TrackableEvent.connect,
            TrackableEvent.connect_confirmed,
            TrackableEvent.super_connect,
            TrackableEvent.super_connect_confirmed
        )
    }

    /**
     * This schema URL is sent alongside every payload built in trackEvent.
     */
    private val connectCtaSchemaUrl = "iglu:com.zalvara/connect_cta_tracking/jsonschema/2-0-0"

    override val trackerName: String
        get() = "ConnectCTATracker"

    override fun canHandle(data: Map<String, Any?>): Boolean = data.toTrackableEvent() in connectEvents

    override suspend fun trackEvent(data: Map<String, Any?>): Boolean {
        val headers = soaHeaders()
        // Missing map keys and a null label fall back to an empty string, so the check below sees
        // blank text rather than null.
        val entryPoint = entryPointHolder.label ?: ""
        val evtRef = data["evt_ref"] ?: ""
        val evtPage = data["evt_page"] ?: ""
        val evtFineLoc = data["evt_fine_loc"] ?: ""
        val profileId = data["profile_id"] ?: ""

        val memberLogin = memberRepo.getMemberLogin()

        // Page and fine location are tested through toString because map values are untyped; a
        // missing evt_page becomes "" and stops the event here. Referrer and profile id are
        // allowed to stay empty.
        if (memberLogin.isBlank() || evtPage.toString().isBlank() || evtFineLoc.toString().isBlank()) {
            return false
        }

        val obj = mapOf(
            "memberlogin" to memberLogin,
            "platform" to headers.deviceConstants.platformName,
            "app_version" to headers.deviceConstants.appVersionName,
            "os_version" to headers.deviceConstants.deviceOSVersion?.toString().orEmpty(),
            "vendor" to headers.deviceConstants.deviceVendor.orEmpty(),
            "model" to headers.deviceConstants.deviceModel.orEmpty(),
            "membership" to memberRepo.getMembershipType(),
            "profileid" to profileId,
            "entry_point" to entryPoint,
            "event_referrer" to evtRef,
            "event_page" to evtPage,
            "event_fine_location" to evtFineLoc
        )

        snowPlowRealtimeTracker.onEvent(obj, connectCtaSchemaUrl)
        // Returns true once the map has been passed to the callback.
        return true
    }
}
