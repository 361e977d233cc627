/*
 * Receives the adapter position of each profile card as it is bound.
 */
package app.matches.banner

interface ScrollListener {
  fun onPositionBound(index: Int)
}
