@file:JvmName("AdIdHelper")

package ads.identifier

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import logging.Logger

/**
 * Reads the Google Advertising Id together with the limit-ad-tracking flag.
 *
 * @param context context used to query Google Play Services
 * @return advertising id info, or null when the id is missing or empty or the lookup fails
 */
fun fetchAdIdInfo(context: Context): AdIdInfo? {
    // Stays null unless the lookup succeeds with a non-empty id.
    var adIdInfo: AdIdInfo? = null
    try {
        // This Play Services call blocks, and it throws when called on the main thread. Such
        // failures fall into the generic catch below and return null.
        val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)
        val adId = adInfo.id
        if (adId.isNullOrEmpty()) return null
        val limitAdTrackingEnabled = adInfo.isLimitAdTrackingEnabled
        // The flag is stored as 1 when limit-ad-tracking is on and 0 otherwise.
        val isLimitAdTrackingEnabled = if (limitAdTrackingEnabled) 1 else 0
        adIdInfo = AdIdInfo(adId, isLimitAdTrackingEnabled)
    } catch (exp: GooglePlayServicesNotAvailableException) {
        Logger.log(1) { "Core_AdIdHelper getAdvertisementInfo() : Google Play Services not found." }
    } catch (exp: GooglePlayServicesRepairableException) {
        Logger.log(1) { "Core_AdIdHelper getAdvertisementInfo() : Google Play Services repairing." }
    } catch (exp: Exception) {
        Logger.log(1, exp) { "Core_AdIdHelper getAdvertisementInfo() : " }
    }
    return adIdInfo
}
