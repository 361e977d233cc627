/*
 * Holds the flags that decide whether a mark-as-viewed event may be tracked.
 */
package app.tracking2

import com.zalvara.android.data.models.relationship.RelationshipStatus

data class MarkAsViewedData(
    val contactStatus: String,
    val maskNewProfile: Boolean,
    val hidden: Boolean,
    val isRvGated: Boolean
){
    val isTrackable: Boolean
        get() {
            // Any set flag, or a contactStatus equal to the lower-cased MEMBER_BLOCKED name, makes
            // the event untrackable. The comparison is case-sensitive.
            if (maskNewProfile || hidden || isRvGated ||
                contactStatus ==
                 RelationshipStatus.MEMBER_BLOCKED.toString().lowercase()) {
                return false
            }
            return true
        }
}
