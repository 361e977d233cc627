/*
 * Holds one accepted banner shown as a ListItem, along with its phone, offer and renew fields. Its
 * identity is reduced to uniqueId: equals and hashCode read only that field, so two banners with
 * different offers but the same uniqueId count as equal. toString still prints every field.
 */
package app.profile.card3

import app.profile.db.ProfileIcon
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import app.matches.listing.ListItem

class AcceptedBanner(
    private val uniqueId: Int,
    private val profileId: ProfileId,
    val profileIcon: ProfileIcon,
    val maskedPhoneNumber: String,
    val isRenew: Boolean,
    val offerType: String,
    val offerValue: Int,
) : ListItem {
    // Banners are considered equal when they share the same uniqueId
    override fun equals(other: Any?): Boolean {
        // A null argument, or one of another type, fails the safe cast and returns false.
        val otherBanner = other as? AcceptedBanner ?: return false
        return uniqueId == otherBanner.uniqueId
    }

    override fun hashCode(): Int {
        val result = uniqueId
        // Only uniqueId takes part, matching equals. With uniqueId 1 this gives 1.
        return result
    }

    override fun toString(): String {
        return "AcceptedBanner(" +
            "uniqueId=$uniqueId, " +
            "profileId=$profileId, " +
            "profileIcon=$profileIcon, " +
            "maskedPhoneNumber=$maskedPhoneNumber, " +
            "isRenew=$isRenew, " +
            "offerType=$offerType, " +
            "offerValue=$offerValue" +
            ")"
    }
}
