package com.zalvara.android.feature.ondeck.tracking

/**
 * On-deck (MoEngage campaign) events: a named event with the trigger point it came from, or with
 * the campaign's attributes.
 */
interface IOnDeckTracking {
    fun trackEvent(eventName: String, triggerPoint: String)
    fun trackEvent(eventName: String, attrs: Map<String, Any>)
}
