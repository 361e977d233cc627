/*
 * Groups five feature on/off flags with a KmmModuleStatus; as a plain class it compares by
 * reference.
 */
package app.remoteconfig

import app.config2.KmmModuleStatus

class FeatureStatus(
    val isInAppEnabled: Boolean,
    val isGeofenceEnabled: Boolean,
    val isPushAmpEnabled: Boolean,
    val isRttEnabled: Boolean,
    val isCardsEnabled: Boolean,
    val kmmModuleStatus: KmmModuleStatus
)
