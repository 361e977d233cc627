/*
 * Fixed button state with the loader shown and an empty label.
 */
package app.di.singletons

object EmailButtonLoadingState :EmailButtonState(showLoader = true)
