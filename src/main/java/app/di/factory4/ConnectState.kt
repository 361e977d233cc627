/*
 * Sealed base of the draft-message states that getDraftMessageState chooses between.
 */
package app.di.factory4

sealed class ConnectState
