/*
 * Copies the manglik, country, city and time of birth values from an AstroData response's details
 * onto a HoroscopeDetailsData. Empty strings are replaced with the placeholder labels "Select" or
 * "Pick time".
 */
package app.astro

import com.zalvara.android.data.network.models.AstroData
import com.zalvara.android.data.network.models.HoroscopeDetailsData

fun toHoroscopeDetails(response: AstroData, mapper: HoroscopeDetailsData?): HoroscopeDetailsData {
    return mapDetailsInto(response, mapper)
}

private fun textOrDefault(text: String, defaultText: String): String {
    return if (text.isEmpty()) defaultText else text
}

private fun mapDetailsInto(response: AstroData, destination: HoroscopeDetailsData?): HoroscopeDetailsData {
    // A non-null destination is changed in place and returned, so the caller sees the new values
    // on its own object.
    val horo = destination ?: HoroscopeDetailsData()
    horo.manglik_dosham = (textOrDefault(response.details.manglik, "Select"))
    horo.countryofbirth = (textOrDefault(response.details.country_of_birth, "Select"))
    horo.cityofbirth_display = (textOrDefault(response.details.city_of_birth, "Select"))
    horo.timeofbirth_display = (textOrDefault(response.details.time_of_birth, "Pick time"))
    return horo
}
