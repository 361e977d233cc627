package com.zalvara.android.utils

import java.util.HashMap

/**
 * Payload of the button-action events (profile completion, viewed/unviewed), built key by key as
 * NotificationSnowPlowBuilder builds the notification one.
 */
class ButtonActionTracker {

    class ActionBuilder {
        private val keyMap: HashMap<String, String> = HashMap()

        fun eventType(eventType: String): ActionBuilder = apply { keyMap["event_type"] = eventType }

        fun listingType(listingType: String): ActionBuilder = apply { keyMap["listing_type"] = listingType }

        fun platform(os: String): ActionBuilder = apply { keyMap["platform"] = os }

        fun deviceInfo(deviceInfo: String): ActionBuilder = apply { keyMap["device_info"] = deviceInfo }

        fun location(location: String): ActionBuilder = apply { keyMap["location"] = location }

        fun profileId(profileId: String): ActionBuilder = apply { keyMap["profile_id"] = profileId }

        fun membershipType(membershipType: String): ActionBuilder = apply { keyMap["membership_type"] = membershipType }

        fun clickButton(clickButton: String): ActionBuilder = apply { keyMap["click_button"] = clickButton }

        fun build(): HashMap<String, String> = keyMap
    }
}
