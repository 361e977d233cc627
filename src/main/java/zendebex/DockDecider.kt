/*
 * Contract for a callable that decides whether a dock shows.
 */
package zendebex

interface DockDecider {
    operator fun invoke(): DockResult
}
