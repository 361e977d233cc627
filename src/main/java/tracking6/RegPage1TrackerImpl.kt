/*
 * Builds a tracking payload from the caller's event fields plus stored registration metadata and
 * device constants, logs it, then hands it to a TrackingSink. Metadata must already be set in
 * RegInputDataHolder before track is called. Any Exception raised while building, logging or
 * sending is logged and swallowed, so none reaches the caller.
 */
package tracking6

import device.DeviceConstants
import com.zalvara.kmm.core.helpers.logging.ILogger
import profilefor.capitalizeFirst
import registration.profile.RegInputDataHolder

class RegPage1TrackerImpl(
    private val deviceConstants: DeviceConstants,
    private val regInputDataHolder: RegInputDataHolder,
    private val tracker: TrackingSink,
    private val logger: ILogger
) : RegPage1Tracker {

    private val trackingTag = "RegPage1Tracking"

    override fun track(requestDTO: RegPage1Tracker.RequestDTO) {
        try {
            // When metadata is null, this throws. The catch below handles it, and the event is
            // dropped without being sent.
            val metaData = regInputDataHolder.getMetaData()!!

            RegPage1TrackingPayload(
                eventName = requestDTO.eventName,
                formName = metaData.formName,
                platform = deviceConstants.platformName,
                ptnr = metaData.ptnr,
                bucket = metaData.bucket.toString(),
                domain = metaData.domain,
                domainType = metaData.domainType.toString().capitalizeFirst(),
                fieldName = requestDTO.fieldName,
                fieldValue = requestDTO.fieldValue,
                memberlogin = requestDTO.memberlogin,
                sessionId = metaData.sessionId,
                appVersion = deviceConstants.appVersionName
            ).also {
                // Logs the payload object, then its filtered map form, before sending the object
                // itself to the sink.
                logger.log(trackingTag, it)
                logger.log(trackingTag, it.toMap())
                tracker.send(it)
            }

        } catch (e: Exception) {
            // A failure in any step, from reading metadata to sending, is handled the same way
            // here.
            logger.log(trackingTag, e.stackTraceToString())
            e.printStackTrace()
        }
    }
}
