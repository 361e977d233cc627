/*
 * Outcome returned when a decider's checks pass and it shows.
 */
package zendebex

object DockShown : DockResult()
