/*
 * Serializable click event with an event name and an optional extra data string that is empty
 * unless given.
 */
package tracking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zaltedor.tracking.model.GenericClickTrackerData")
data class GenericClickTrackerData(
    @SerialName(value = "event_name")
    val eventName: String,
    @SerialName(value = "extra_data")
    val extraData: String = ""
) : ClickEvent
