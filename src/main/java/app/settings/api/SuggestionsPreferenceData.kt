/*
 * Supplies the suggestion count limits for the L1 and L2 screens.
 */
package app.settings.api

interface SuggestionsPreferenceData {
    fun getSuggestionsLimitForL1Screen(): Int
    fun getSuggestionsLimitForL2Screen(): Int
}
