/*
 * Builds the app registration URL from a base domain, a fixed path, the device OS name, the app
 * version and a device id. The caller's domain is kept only when it contains one of the listed
 * regional hosts; otherwise the main site is used.
 */
package registration.helpers

import device.DeviceConstants

/**
 * The list is created on first access, and because matching uses contains, any input that includes
 * a listed host, even with a scheme or path around it, counts as a match.
 */
val REGIONAL_DOMAINS: List<String> by lazy {
    listOf(
        "www.marathinuptia.example", "www.tamilnuptia.example", "www.hindinuptia.example", "www.hindunuptia.example",
        "www.kannadanuptia.example", "www.kashmirinuptia.example", "www.konkaninuptia.example", "www.malayaleenuptia.example",
        "www.manipurinuptia.example", "www.muslimnuptia.example", "www.odianuptia.example", "www.sindhinuptia.example",
        "www.tulunuptia.example", "www.urdunuptia.example", "www.jainnuptia.example", "www.sikhnuptia.example",
        "www.bengalinuptia.example", "www.punjabinuptia.example", "www.parsinuptia.example", "www.telugunuptia.example",
        "www.marwarinuptia.example", "www.assamesenuptia.example", "www.gujaratinuptia.example", "www.nri-nuptia.example",
        "www.buddhistnuptia.example", "www.christiannuptia.example"
    )
}

fun buildRegistrationUrl(domain: String, deviceConstants: DeviceConstants, deviceId: String): String {
    // A known regional domain is kept as given; anything else falls back to the main site.
    val matchedDomain = REGIONAL_DOMAINS.firstOrNull { domain.contains(it) }
    // No separator is inserted before the path, so a kept domain needs its own trailing slash, as
    // the fallback has, or the segments run together.
    val finalDomain = if (matchedDomain == null) "https://www.nuptia.example/" else domain

    return buildString {
        append(finalDomain)
        append("registration/profile/index/")
        append("from_registration_step1/Y/btn/2/regmode/app/")
        append("os/${deviceConstants.deviceOSName}/")
        append("appver/${deviceConstants.appVersionName}/")
        append("deviceid/$deviceId")
    }
}
