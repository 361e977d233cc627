/*
 * Pairs an advertising id with its limit-ad-tracking flag, which fetchAdIdInfo stores as 1 or 0.
 */
package ads.identifier

class AdIdInfo constructor(val advertisingId: String, val limitAdTrackingEnabled: Int)
