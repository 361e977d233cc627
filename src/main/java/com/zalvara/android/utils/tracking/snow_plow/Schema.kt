/*
 * Names every event schema the trackers can send. Trackers pass a value of this enum to track or
 * emit, and BaseSnowPlowTracker.createSelfDescribingJSON hands it to mapSchema to build the event.
 * Some entries are used in the code shown here: true_view by TrueViewTracking, viewed_vnviewed by
 * ViewedUnviewedBatchTracking, and whatsapp_cta_experiment by trackCtaClick. Entries are plain
 * lowercase identifiers, and call sites refer to them directly by name, so renaming one means
 * changing each of those call sites. The enum has no properties or methods; its members carry
 * nothing but their name and position.
 */
package com.zalvara.android.utils.tracking.snow_plow

enum class Schema {
    /**
     * Spelled "vnviewed" as written; callers must use Schema.viewed_vnviewed exactly.
     */
    viewed_vnviewed,
    most_preferred_matches_toggle_tracking,
    cta_tracking,
    cta_blocked_tracking,
    bulk_interest_tracking,
    true_view,
    whatsapp_cta_experiment,
    profile_deletion,
    selfie_verification,
    battery_optimization,
    /**
     * Separate value from battery_optimization; the two are never interchangeable at call sites.
     */
    battery_optimization_kafka,
    inappupdate,
    achievement_login_screen,
    generic_project_tracking_schema,

    zalvara_meet_call_quality_rating_tracking_beat,
    zalvara_meet_denied_permission_tracking_beat,
    zalvara_meet_in_call_tracking_beat,
    zalvara_meet_attempt_to_start_tracking_beat,
    zalvara_meet_attempt_to_block_post_meet,
    zalvara_meet_call_quality_reason,
    zalvara_pp_screen_time_funnel,
    pp2_load_time_tracking,
    schema_photo_upload,
    zalvara_payment_product_tracking,


    non_mandatory_notification,
    notification_tracking,
    app_cta_tracking,
    alert_tracking_ab,
    notification_campaign_tracking_snowplow,
    payment_funnel_frontend_tracking,
    app_banner_tracking,

    chat_window_tracking,
    chat_listing_tracking,

    zensalio_suggestions,

    myshaadi_tap,
    payment_addons_tracking,
    zalvara_location_permission_tracking_beat,
    zalvara_location_status_tracking_beat,
    voip_call,
    voip_miscellaneous,
    voip_privacy_setting,
    voip_permission_banner,
    voip_call_rating,
    voip_during_call,
    cross_platform_tracking,
    app_zalvara_live_widget_cta_tracking,
    app_zalvara_live_cta_tracking,

    male_pa_tracking,

    digital_id_verification_tracking,
    email_verification_tracking,
    payment_gst_cart_lighting_deal_tracking,

    app_zalvara_live_multievent_tracking,
    location_based_near_me_tracking,
    app_zalvara_live_past_event_reason_tracking,

    update_ab_in_reg_logger,
    lazypay_eligibility_tracking,

    /**
     * Distinct from achievement_login_screen; choosing one does not send the other.
     */
    achievement_login_screen_v2,
    zalvara_meet_n_live_stoppage_click_tracking,

    generic_project_v3,

    thank_you_page,

    lightning_deals_android,
    addons_summary,
    blue_tick_user_journey,
    premiumise_contacts_viewed_you,
    photo_media_permission_tracking,
    rog_digital_id_stop_page_tracking,
    astro_chat_communication_preference_tracking,
    api_failure_tracking,
    /**
     * Last entry; a new one appended here needs a comma after this line.
     */
    rog_invalid_name_stoppage
}
