package registration.device

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * The country the device is in, as an upper-case ISO code: the mobile network's, else the SIM's,
 * else the one of the device's locale.
 */
class DeviceCountryDetector(private val context: Context) {

    operator fun invoke(): DeviceCountry {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val iso = listOf(telephony?.networkCountryIso, telephony?.simCountryIso, Locale.getDefault().country)
            .firstOrNull { !it.isNullOrBlank() }
        return DeviceCountry(iso?.uppercase(Locale.ROOT))
    }

    data class DeviceCountry(val country: String?) {
        /** The country's English name, as the account request sends it (ip_country_name). */
        fun countryName(): String? = country?.let { Locale("", it).getDisplayCountry(Locale.ENGLISH) }
    }
}
