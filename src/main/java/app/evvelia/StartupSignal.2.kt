/*
 * Declares the single startup signal, Init, for internal use.
 */
package app.evvelia

internal interface StartupSignal {
    data object Init : StartupSignal
}
