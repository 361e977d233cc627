/*
 * Singleton DockResult returned when a dock policy decides against showing.
 */
package app.digitalid.dock

object Hide : DockResult()
