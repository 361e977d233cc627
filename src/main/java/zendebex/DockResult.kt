/*
 * Closed set of outcomes a DockDecider returns: shown or skipped.
 */
package zendebex

sealed class DockResult
