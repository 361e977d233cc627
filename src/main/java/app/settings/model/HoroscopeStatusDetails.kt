/*
 * Groups three HoroscopeStatusOption values, and any of them may be null.
 */
package app.settings.model

data class HoroscopeStatusDetails(
    val visibleToAll: HoroscopeStatusOption?,
    val whenIContact: HoroscopeStatusOption?,
    val hideMyNumber: HoroscopeStatusOption?,
)
