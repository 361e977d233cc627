/*
 * Outcome returned when a decider's checks do not all pass.
 */
package zendebex

object DockSkipped : DockResult()
