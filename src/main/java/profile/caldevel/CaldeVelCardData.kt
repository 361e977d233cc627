/*
 * Holds one profile card's display fields as a list item. Most fields are private, so outside code
 * reads them only through summary. The fields gender, membershipTag, recentlyJoined, id,
 * displayName and imagePath stay public.
 */
package profile.caldevel

import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import app.matches.listing.ListItem

data class CaldeVelCardData(
    val id: String,
    val displayName: String,
    private val age: String,
    private val height: String,
    private val motherTongue: String,
    private val caste: String?,
    private val locationInfo: String,
    private val photoStatus: PhotoStatus,
    private val photoDisplayStatus: String,
    val imagePath: String?,
    private val blockRecentlyJoinedConnect: Boolean,
    private val isRecentlyJoined: Boolean,
    val gender: GenderEnum,
    val membershipTag: String,
    val recentlyJoined: Boolean,
) : ListItem {

    /**
     * Joins age, height, motherTongue and locationInfo with ", "; for example "28", "170 cm", "X",
     * "Y" gives "28, 170 cm, X, Y". The fields are non-null, so nothing is filtered, and an empty
     * one still leaves its separator.
     */
    val summary: String
        get() = listOfNotNull(
            age,
            height,
            motherTongue,
            locationInfo
        ).joinToString()
}
