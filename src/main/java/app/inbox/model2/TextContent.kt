/*
 * Holds a title, message and summary with value equality over all three, the private summary
 * included. hashCode mixes them in the same order with the 31 multiplier, and toString prints all
 * three.
 */
package app.inbox.model2

class TextContent(val title: String, val message: String, private val summary: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextContent) return false

        if (title != other.title) return false
        if (message != other.message) return false
        if (summary != other.summary) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + summary.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextContent(title=$title, message=$message, summary=$summary)"
    }
}
