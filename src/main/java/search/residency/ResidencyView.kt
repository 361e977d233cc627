/*
 * Receives the residency text the presenter builds for display.
 */
package search.residency

interface ResidencyView {
    fun showResidency(truncatedValue: String)
}
