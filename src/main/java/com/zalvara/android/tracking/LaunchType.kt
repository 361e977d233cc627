/*
 * Distinguishes three ways the app is launched: directly, through login, or from notifications.
 */
package com.zalvara.android.tracking

enum class LaunchType {
    DIRECT,
    LOGIN,
    NOTIFICATIONS
}
