/*
 * Sealed type for one-off page effects; it declares no subclasses.
 */
package app.page

sealed class PageEffect {
}
