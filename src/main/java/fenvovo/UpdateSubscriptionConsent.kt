/*
 * Event asking the ViewModel to refresh consent with the given renewal flag; two events with the
 * same flag compare equal.
 */
package fenvovo

internal class UpdateSubscriptionConsent(val isRenewed: Boolean): SubscriptionEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateSubscriptionConsent) return false

        return isRenewed == other.isRenewed
    }

    override fun hashCode(): Int {
        return isRenewed.hashCode()
    }

    override fun toString(): String {
        return "UpdateSubscriptionConsent(isRenewed=$isRenewed)"
    }
}
