/*
 * Sends one device-scoped attribute to the server as an event. trackDeviceAttribute runs a chain
 * of early-return checks, then compares the value with the copy cached in the AuthorityStorage
 * repository using FirebaseTracker. If sending is needed, it tracks the event through
 * ModuleInfoUtils and then caches the new value. Every exception is caught and logged, so callers
 * never see a failure.
 */
package moengage.device.attribute

import android.content.Context
import com.moengage.core.internal.model.AttributeType
import app.engagement2.CoreModuleRegistry
import core.FirebaseTracker
import logging.Logger2
import model.ChatDao
import model.DeviceAttribute
import model.Event
import model.SdkInstance
import org.json.JSONObject
import app.response.AuthorityStorage
import utils.ModuleInfoUtils

internal class DeviceAttributeHandler(private val sdkInstance: SdkInstance) {
    private val tag = "Core_DeviceAttributeHandler"

    /**
     * Matched on the boxed runtime type, so a Short, Byte, list or JSON value is rejected and the
     * attribute is silently dropped.
     */
    private fun isSupportedValueType(attributeValue: Any) =
        attributeValue is String
        || attributeValue is Int
        || attributeValue is Long
        || attributeValue is Double
        || attributeValue is Float
        || attributeValue is Boolean

    fun trackDeviceAttribute(
        context: Context,
        attribute: ChatDao,
        shouldIgnoreCachedValue: Boolean
    ) {
        try {
            sdkInstance.logger.log {
                "$tag trackDeviceAttribute() : Attribute: $attribute, shouldIgnore cached value: $shouldIgnoreCachedValue"
            }

            // Each guard below returns without a log line of its own, so a skipped attribute
            // leaves only the entry log.
            if (!ModuleInfoUtils.isTrackingAllowed(context, sdkInstance))
                return

            if (attribute.attributeType != AttributeType.DEVICE)
                return

            if (!isSupportedValueType(attribute.value))
                return

            // The cached copy stores the value as a string, e.g. Int 42 becomes "42", while the
            // sent payload keeps the original typed value.
            val deviceAttribute = DeviceAttribute(
                attribute.name,
                attribute.value.toString()
            )

            val authorityStorage: AuthorityStorage = CoreModuleRegistry.getRepository(context, sdkInstance)
            val cachedAttribute = authorityStorage.getDeviceAttribute(deviceAttribute.name)

            // Compares the new value with the cached one to decide whether it must be sent
            val isAttributeNew =
                FirebaseTracker().shouldSendAttribute(deviceAttribute, cachedAttribute, shouldIgnoreCachedValue)
            if (!isAttributeNew) {
                sdkInstance.logger.log {
                    "$tag trackDeviceAttribute() : Device attribute already sent once will not be sent again."
                }
                return
            }

            sdkInstance.logger.log {
                "$tag trackDeviceAttribute() : Device attribute will be sent to server"
            }

            val attributePayload = JSONObject().apply {
                put(attribute.name, attribute.value)
            }

            val deviceDataEvent = Event("EVENT_ACTION_DEVICE_ATTRIBUTE", attributePayload)

            ModuleInfoUtils.trackEvent(context, deviceDataEvent, sdkInstance)

            // Saved only after trackEvent returns normally; if it throws, the cache is unchanged
            // and the next call still compares against the old value.
            authorityStorage.saveDeviceAttribute(deviceAttribute)

        } catch (th: Throwable) {
            sdkInstance.logger.log(1, th) { "$tag trackDeviceAttribute() : " }
        }
    }
}
