/*
 * Contract for reporting an ad click by source, brand and campaign, and for clearing it.
 */
package adbanner

interface AdClickSink {
    fun reportAdClick(source: String,brand: String,campaign: String)
    fun clearAdClick()
}
