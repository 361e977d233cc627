/*
 * Three event names for tracking the paywall bottom sheet's display and clicks.
 */
package com.zalvara.android.feature.paywalling.tracking

enum class PaywallingTrackingEvents {
    PAYWALLING_BOTTOMSHEET_DISPLAYED, CLOSE_CLICKED, VIEW_PLANS_CLICKED
}
