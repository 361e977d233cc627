/*
 * Exposes separate suggestion count limits for the L1 and L2 screens.
 */
package app.settings.api

interface SuggestionsPreferenceData {
    val suggestionsLimitForL1Screen : Int
    val suggestionsLimitForL2Screen : Int
}
