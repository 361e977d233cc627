package com.zalvara.android.data.network.models

/** The horoscope page's values, as the astro mapper (toHoroscopeDetails) fills them. */
class HoroscopeDetailsData {
    var manglik_dosham: String = ""
    var countryofbirth: String = ""
    var cityofbirth_display: String = ""
    var timeofbirth_display: String = ""
}
