package com.zalvara.android.service.fcm

/**
 * The app's notification channels: the id is the constant's name, value the name the member sees
 * in the system settings.
 */
enum class NotificationChannelConstants(val value: String) {
    REGISTRATION_AND_PROFILE_DETAILS("Registration and profile details"),
    CONNECT_AND_REQUEST("Connects and requests"),
    HIGH_PRIORITY_REQUEST("High priority requests"),
    TRANSACTIONAL("Transactional"),
    OFFERS_AND_PROMOTIONS("Offers and promotions"),
    EVENTS("Events"),
    CHAT_AND_MESSAGES("Chat and messages"),
    OTHERS("Others"),
    PROMOTIONAL_MARKETING("Promotional marketing")
}
