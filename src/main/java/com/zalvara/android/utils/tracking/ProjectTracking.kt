/*
 * Builds the flat key-value map sent as the payload of a project tracking event. The caller
 * supplies a project constant, an event name, an experiment bucket and a profile id.
 * getTrackingPayload combines these with the logged-in member's login and gender, read through the
 * preference helper, and with fixed platform, OS and app version values. The constant's name
 * becomes project_name and its string value becomes campaign, so the two keys can differ for the
 * same event.
 */
package com.zalvara.android.utils.tracking

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class ProjectTracking(val appPreferenceHelper: IPreferenceHelper) : IProjectTracking {

    /**
     * Most constants carry an empty value, which is sent as an empty campaign. qr_rat and
     * filtered_out_in_qr share one value, so only project_name tells their events apart.
     */
    @Deprecated("")
    enum class ProjectNames(val value: String) {
        qr_rat("CA000236"),
        filtered_out_in_qr("CA000236"),
        onboarding(""),
        filtered_out_communication(""),
        exit_intent(""),
        inbox_received_filters(""),
        inbox_qr_open_close(""),
        inbox_pending_switcher(""),
        app_rating_bottomsheet("CA000446"),
        inbox_tab_click(""),
        matches_tab_click(""),
        google_in_app_rating(""),
        matches_on_boarding(""),
        super_connect(""),
        female_privacy(""),
        paywalling(""),
        profile_card_pesonality_tags(""),
        bottom_nav_bar_click_tracking(""),
        profile_preview(""),
        settings_astro(""),
        inbox_end_state(""),
        my_zalvara_menu_screen(""),
        astro_revamp(""),
        my_zalvara_promo_banner(""),
        truecaller(""),
        share_profile(""),
        number_verification_screen(""),
        load_rog_overview_screen(""),
        secured_deletions(""),
        zensalio_kmm(""),
        contextual_notification_permission_new(""),
        astro_settings(""),
        keyword_search(""),
        bulk_accept(""),
        notification_permission_nudge(""),
        report_misuse(""),
        chat_media_sharing_upload(""),
        accept_gating(""),
        album_premiumisation_v2(""),
        personalized_banner_on_my_matches(""),
        connect_gating(""),
        search_kmm(""),
        inbox_full(""),
        rog_digital_id_stop_page_tracking(""),
        free_chat(""),
        chat_safety(""),
        search_premiumisation("")
    }

    override fun getTrackingPayload(
        projectName: ProjectNames,
        eventName: String,
        bucket: ExperimentBucket,
        profileId: String
    ): Map<String, Any> {
        // A new HashMap is built on every call, so payloads never share state between events.
        val trackingMap = HashMap<String, Any>()
        trackingMap["project_name"] = projectName.name
        trackingMap["memberlogin"] = appPreferenceHelper.getMemberLogin()
        trackingMap["gender"] = appPreferenceHelper.getMemberInfo().gender
        trackingMap["profileid"] = profileId
        trackingMap["platform"] = "native-android"
        trackingMap["event_name"] = eventName
        // This is the numeric API level, for example 33, not the release name.
        trackingMap["os_version"] = Build.VERSION.SDK_INT
        trackingMap["app_version"] = "10.11.2"
        trackingMap["campaign"] = projectName.value
        trackingMap["bucket"] = bucket.name
        return trackingMap
    }
}
