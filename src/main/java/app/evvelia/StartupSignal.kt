/*
 * State the review presenter starts in and exposes.
 */
package app.evvelia

sealed class StartupSignal {
    object Init : StartupSignal()
}
