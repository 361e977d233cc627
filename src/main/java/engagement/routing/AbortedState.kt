/*
 * Request2 for an aborted flow that records whether it came from main; equality, hash and text
 * depend only on that flag.
 */
package engagement.routing

class AbortedState(
    val isFromMain: Boolean
) : Request2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbortedState) return false

        return isFromMain == other.isFromMain
    }

    override fun hashCode(): Int {
        return isFromMain.hashCode()
    }

    override fun toString(): String {
        return "Aborted(isFromMain=$isFromMain)"
    }
}
