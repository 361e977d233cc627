/*
 * Contract for a view that can be asked to refresh itself.
 */
package melritec

interface EvteZoView {
    fun refresh()
}
