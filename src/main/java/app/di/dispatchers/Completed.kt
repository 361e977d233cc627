/*
 * Single shared UiEvent instance, emitted after the unhide call returns SuccessResult.
 */
package app.di.dispatchers

object Completed : UiEvent()
