/*
 * Collects named attribute values through a fluent builder and turns them into a JSON payload via
 * BaseTracker. Values are only stored as added; type checks, conversion and routing into the date
 * and location maps happen later in buildPayload. That method must walk the plain attributes
 * before emitting dates and locations, so that Date, Location and Database values found there are
 * included. Every map is a LinkedHashMap, so output follows insertion order and a repeated name
 * replaces the earlier value.
 */
package app.resources

import android.location.Location
import app.debug.handler.reportThrowable
import app.logging.Logger2
import app.model.Database
import app.time2.DateFormatter
import app.time2.JsonConverter
import app.tracking.BaseTracker
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

class PropertyBuilder {

    private val tag = "Core_Properties"
    private val attributes: MutableMap<String, Any> = LinkedHashMap()
    private val locations: MutableMap<String, Database> = LinkedHashMap()
    private val dateAttributes: MutableMap<String, Date> = LinkedHashMap()
    /**
     * Cleared only by setNotPersistent and applied when the payload is built.
     */
    private var isPersistent = true

    /**
     * @param attributeName Name of the Attribute to be pushed
     * @param attributeValue Value of the Attribute to be pushed
     * @param builder [BaseTracker] to use for adding the Attribute
     */
    private fun processAttribute(
        attributeName: String, attributeValue: Any,
        builder: BaseTracker
    ) {
        try {
            Logger2.log{
                tag + " processObjectAttribute() : Will process: $attributeName : $attributeValue"
            }
            // Unsupported values, for example a Short, are reported and skipped without stopping
            // the remaining attributes.
            if (!isSupportedType(attributeValue)) {
                Logger2.log(level = 1,message = {"$tag processObjectAttribute() : Passed datatype for $attributeName isn't supported."})

                reportThrowable(
                    UnsupportedOperationException(
                        "Passed datatype for $attributeName isn't supported as a property"
                    )
                )

                return
            }

            when (attributeValue) {
                is Database -> {
                    locations[attributeName] = attributeValue
                }
                is Location -> {
                    // A platform Location is reduced to its latitude and longitude.
                    locations[attributeName] = Database(attributeValue.latitude, attributeValue.longitude)
                }
                is Date -> {
                    dateAttributes[attributeName] = attributeValue
                }
                is JSONArray -> {
                    // JSON containers are converted to plain list and map values before being
                    // handed to the tracker.
                    builder.put(attributeName, JsonConverter.toList(attributeValue))
                }
                is JSONObject -> {
                    builder.put(attributeName, JsonConverter.toMap(attributeValue))
                }
                else -> {
                    builder.put(attributeName, attributeValue)
                }
            }
        } catch (t: Throwable) {
            // Any failure is logged, so one bad attribute does not abort buildPayload.
            Logger2.log(1, t, message = {"$tag processObjectAttribute() : "})
        }
    }

    fun addAttribute2(attributeName: String, attributeValue: Any?) = apply {
        try {
            // Null values and blank names are ignored, leaving the builder unchanged.
            if (attributeValue == null || attributeName.isBlank()) {
                return@apply
            }
            attributes[attributeName] = attributeValue
        } catch (t: Throwable) {
            Logger2.log(1, t, message = {"$tag addAttribute() : "})
        }
    }

    fun addTimestampAttribute(attributeName: String, attributeValue: Long) = apply {
        if (attributeName.isBlank()) {
            return@apply
        }
        dateAttributes[attributeName] = Date(attributeValue)
    }

    fun addDateStringAttribute(attributeName: String, attributeValue: String) = apply {
        if (attributeName.isBlank()) {
            return@apply
        }
        // No exception from DateFormatter.parse is caught here, so it reaches the caller.
        dateAttributes[attributeName] = DateFormatter.parse(attributeValue)
    }

    fun buildPayload(): JSONObject {
        val baseTracker = BaseTracker()
        // Date, Location and Database entries are moved into dateAttributes and locations here, so
        // a Date added through addAttribute2 replaces a timestamp attribute of the same name.
        for ((key, value) in attributes) {
            processAttribute(key, value, baseTracker)
        }
        for ((key, value) in dateAttributes) {
            baseTracker.putDate(key, value)
        }
        for ((key, value) in locations) {
            baseTracker.putLocation(key, value)
        }
        if(!isPersistent){
            baseTracker.setNotPersistent()
        }

        return baseTracker.build()
    }

    /**
     * Only these eleven types pass; a Short, a Byte or a Kotlin List is rejected.
     */
    fun isSupportedType(attributeValue: Any): Boolean {
        return attributeValue is String || attributeValue is Int || attributeValue is Long
                || attributeValue is Double || attributeValue is Float
                || attributeValue is Boolean || attributeValue is Date
                || attributeValue is Database || attributeValue is JSONArray
                || attributeValue is JSONObject || attributeValue is Location
    }

    fun setNotPersistent() = apply {
        isPersistent = false
    }

}
