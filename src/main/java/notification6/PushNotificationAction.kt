/*
 * One notification button as Gson reads it from label, extras, action and drawable. buildBundle
 * turns the extras map into the bundle that BaseNotificationCreator.createActions merges into the
 * button's intent, so it must run first, which NotificationData2.buildBundle does for every listed
 * action. Equality and hashing cover the four serialized fields only.
 */
package notification6

import android.os.Bundle
import com.google.gson.annotations.SerializedName

class PushNotificationAction(
    @SerializedName("label") val label: String,
    @SerializedName("extras") private val extras: Map<String, Any?>?,
    @SerializedName("action") val action: String?,
    @SerializedName("drawable") val drawable: String?
){
    /**
     * Unset until buildBundle runs, and reading it earlier throws
     * UninitializedPropertyAccessException. Transient: Gson never reads it (it would reach into Bundle's fields).
     */
    @Transient
    lateinit var bundle: Bundle

    fun buildBundle(){
        // Null extras give an empty Bundle; calling again replaces the bundle with a new one.
        bundle = extras?.toBundle() ?: Bundle()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushNotificationAction) return false

        if (label != other.label) return false
        if (extras != other.extras) return false
        if (action != other.action) return false
        if (drawable != other.drawable) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, and multiplying by 31 at each step keeps field order
        // significant.
        var result = label.hashCode()
        result = 31 * result + (extras?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (drawable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Action(label=$label, extras=$extras, action=$action, drawable=$drawable)"
    }
}
