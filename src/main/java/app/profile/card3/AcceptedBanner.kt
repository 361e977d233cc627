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
        // Null or any other type gives false. Kotlin classes are final by default, so no subclass
        // can break symmetry.
        val otherBanner = other as? AcceptedBanner ?: return false
        // profileId, icon, phone and offer fields are all ignored when comparing.
        return uniqueId == otherBanner.uniqueId
    }

    override fun hashCode(): Int {
        var result = uniqueId
        // Standard 31-multiplier fold. With uniqueId 1 and a profileId hash of 5, this gives
        // 31*1+5 = 36. Int overflow wraps silently.
        result = 31 * result + profileId.hashCode()
        result = 31 * result + profileIcon.hashCode()
        result = 31 * result + maskedPhoneNumber.hashCode()
        result = 31 * result + isRenew.hashCode()
        result = 31 * result + offerType.hashCode()
        result = 31 * result + offerValue.hashCode()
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
