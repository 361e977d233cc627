package app.banner.helper

import app.engagement.contracts.PritaRelStore

/**
 * Bundles preferred-store, profile engagement and notification gating with value prop steps.
 */
interface ProfileEngagementHandler :
    PritaRelStore,
    ProfileEngagementController,
    NotificationPermissionGate {
    /**
     * This will run the value prop
     */
    suspend fun runValueProp()

    /**
     * this will return true if user has accepted value prop else false
     */
    suspend fun hasAcceptedValueProp(): Boolean
}
