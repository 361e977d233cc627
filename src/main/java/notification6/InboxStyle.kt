/*
 * Holds the lines and summary text of an inbox-style notification as Gson reads them; equality
 * compares both fields and hashing combines them.
 */
package notification6

import com.google.gson.annotations.SerializedName

class InboxStyle(
    @SerializedName("lines") val lines: List<String>? = null,
    @SerializedName("summaryText") val summaryText: String? = null
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InboxStyle) return false

        if (lines != other.lines) return false
        if (summaryText != other.summaryText) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, and the factor 31 makes the two fields' order matter in the
        // hash.
        var result = lines?.hashCode() ?: 0
        result = 31 * result + (summaryText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InboxStyle(lines=$lines, summaryText=$summaryText)"
    }
}
