/*
 * Base for one-off results the view model posts to the screen.
 */
package app.idverification

sealed class ViewEvent
