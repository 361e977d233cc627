/*
 * Lists battery optimization tracking events: the prompt viewed, each choice made on it, an event
 * received and a layer shown.
 */
package com.zalvara.android.tracking

enum class BatteryOptimizationTrackingFirebaseEvent {
    battery_optimization_viewed,
    battery_optimization_go_to_settings,
    battery_optimization_not_now,
    battery_optimization_do_not_show_again,
    battery_optimization_event_received,
    battery_optimization_layer_show
}
