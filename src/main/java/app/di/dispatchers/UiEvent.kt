/*
 * Sealed root for one-off UI events such as Completed and ShowMessage.
 */
package app.di.dispatchers

sealed class UiEvent
