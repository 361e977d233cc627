package com.zalvara.android.tracking

/**
 * Each constant's name is its string form, so renaming one changes that string. New constants
 * belong at the end to keep existing ordinals.
 */
enum class TrackableEvent {
    //AppVitals
    MARK_AS_VIEWED,
    UNKNOWN,

    //Special Tracking
    profile_view_shid_search, //Track the no of times shid search is done from profile page view
    profile_view_to_bottom,//Track the no of times user scrolls to the bottom of the Profile page.
    profile_view_mailer,//Track the no of times profile view source is mailer
    profile_view_notification,//Track the no of times profile view source is notification
    profile_view_on_swipe,
    profile_view_dr,//Track the no of times profile view source is discover
    profile_view_surprise_me,
    profile_view_from_list,
    matches_card_viewed,//Track the no of times matches card was viewed by the user
    write_message,//Track the no of times user initiates write message editing
    view_contact,//Track the no of times user tapped on View contact CTA on Profile Page
    relation_cta,//Track the no of times user initiates editing from Interest, Decline, Accept from Profile page
    profile_options,//Track the no of times user selects any one of the option From Profile Page, Report/Block/Ignore
    matches_card_type,//Track the no of time user watches one of the matches card type. Type can be Multiphoto, Single photo etc
    testing,//Track all the testing taps
    exceptions,//Track all the Exceptions and errors occured in the app
    app_rating,//Track app rating
    onboarding_interest,
    contextual_photo_upload,
    onboarding_interest_old,
    retry_photo_upload,
    reg_photo_upload,
    add_photo_later,
    stoppage_photo_upload,
    rog_id_proof,
    listing_view,
    accout_deletion,
    number_verification,
    connect,
    connect_confirmed,
    image_empty,
    in_app_update,
    //Track new notification events
    notification_opened,
    photos_upload_count,
    selfie_verification,
    battery_optimization,
    login,
    login_via_homescreen,
    /**
     * The profile_view_* constants are not all grouped together; search by prefix, not position.
     */
    profile_view_zalvara_chat,
    profile_view_whatsapp,
    profile_view_call,
    profile_view_call_with_connect,
    profile_view_photos_upload_by_request,
    profile_view_phone_upload_by_request,
    profile_view_add_astro_details,
    profile_view_add_family_details,
    app_banner,
    app_rating_tracking,
    screen_tracking,
    just_joined_new_banner_click_tracking,


    app_launch_to_destination,

    //Track non_mandatory_notification click
    non_mandatory_notification,

    //Track Myshadi Tap
    myshaadi_tap,

    partner_prefs_suggestions,
    deeplink_launch,
    undo_swipe,
    reconnect,
    location_based_near_me,
    super_connect,
    super_connect_confirmed,
    report_misuse,
    hamburger_photo_upload,
    profile_view_contact_premiumize_remind,
    profile_view_contact_remind,
    profile_view_contact_remind_fail,

    /**
     * The last constant has no trailing comma; add one when appending.
     */
    profile_view_contact_merged,

    // Search, scroll, share and remind events
    search_page_shown,
    change_search_criteria_from_empty_state,
    go_to_my_matches_from_empty_state,
    go_to_my_matches_from_end_state,
    matches_based_on_preference_header_shown,
    no_matches_found_shown,
    advance_search,
    basic_search,
    keyword_advance_search,
    keyword_basic_search,
    keyword_profile_id_search,
    photo_request,
    remind,
    remind_fail,
    premiumize_remind,
    profile_view_preview,
    scroll_view,
    scroll_past,
    scroll_view_profile_detail_dr,
    scroll_past_profile_detail_dr,
    scroll_view_profile_detail_other,
    scroll_past_profile_detail_other,
    share_profile_clicked,
    ui_tracker,
    view_contact_free


}
