/*
 * ScreenEvent holding a nullable horoscope status string, compared by value.
 */
package accountsettings.action

data class UpdateHoroscopeStatus(val horoscopeStatus: String?) : ScreenEvent()
