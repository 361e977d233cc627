/*
 * Singleton DockResult returned when a dock policy decides to show.
 */
package app.digitalid.dock

object Show : DockResult()
