/*
 * Builds and sends whatsapp_cta_experiment events. trackCtaClick maps a raw button id to a click
 * label, wraps it with the fixed version and platform into a WhatsappExperimentTrackingPayload,
 * and turns that into a map. It then calls the receiver's own track, so that tracker's override
 * decides how the event is sent.
 */
package com.zalvara.android.utils.tracking.snow_plow

/**
 * Matching ignores case, so "APP_PREMIUMCTA_CALL" gives "call_clicked"; an unknown id gives "",
 * which is still sent as click_button.
 */
private fun getCtaNameForTracking(clickBtnId: String) =
    when {
        clickBtnId.equals("app_premiumcta_shaadichat", ignoreCase = true) -> {
            "shaadichat_clicked"
        }
        clickBtnId.equals("app_premiumcta_call", ignoreCase = true) -> {
            "call_clicked"
        }
        clickBtnId.equals("app_premiumcta_whatsapp", ignoreCase = true) -> {
            "whatsapp_clicked"
        }
        clickBtnId.equals("app_premiumcta_viewcontact", ignoreCase = true) -> {
            "contact_clicked"
        }
        else -> {
            ""
        }
    }

/**
 * Always produces exactly these seven keys; null fields are kept as null values, not dropped.
 */
fun WhatsappExperimentTrackingPayload.toMap(): Map<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    map["memberlogin"] = memberlogin
    map["platform"] = platform
    map["app_version"] = app_version
    map["device_info"] = device_info
    map["profileid"] = profileid
    map["event_location"] = event_location
    map["click_button"] = click_button
    return map
}

/**
 * For SnowPlowBatchTracker, track creates the tracker with the member id from preferences, so
 * memberLogin here goes only into the payload's memberlogin field.
 */
internal fun <TRACKER : BaseSnowPlowTracker> TRACKER.trackCtaClick(
    buttonName: String,
    memberLogin: String,
    eventLocation: String,
    profileId: String
) {
    val map = WhatsappExperimentTrackingPayload(
        memberLogin,
        profileId,
        "10.11.2",
        platform = "app-native-android",
        event_location = eventLocation,
        click_button = getCtaNameForTracking(buttonName)
    ).toMap()
    track(Schema.whatsapp_cta_experiment, map)
}
