/*
 * Declares a callable policy that produces a DockResult when invoked.
 */
package app.digitalid.dock

interface DockPolicy {
    operator fun invoke(): DockResult
}
