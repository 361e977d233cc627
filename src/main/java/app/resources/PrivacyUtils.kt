/*
 * Exposes SDK enablement as the inverse of the feature flags' test mode.
 */
@file:JvmName("PrivacyUtils")

package app.resources

import app.core.FeatureFlags

fun isSdkEnabled(): Boolean {
    return !FeatureFlags.isTestMode()
}

fun isSdkDisabled(): Boolean {
    return FeatureFlags.isTestMode()
}
