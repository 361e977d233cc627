/*
 * Bundles a cart's summary entries with its final tally as one value.
 */
package app.mirovex

data class EvredorCartDetails(val entries: List<SummaryItemBase>, val finalTally: FinalTally)
