/*
 * The exit-intent moments that ExitIntentTrackingUseCase turns into tracked events.
 */
package com.zalvara.android.utils.tracking

sealed class ExitIntentEvents {
    object SingleBackPress : ExitIntentEvents()
    object DoubleBackPress : ExitIntentEvents()
    object SessionStart : ExitIntentEvents()
}
