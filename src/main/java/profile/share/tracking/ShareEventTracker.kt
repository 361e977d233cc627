/*
 * Contract for recording a share-card event against a profile id.
 */
package profile.share.tracking

import com.zalvara.android.feature.profile.card.v2.tracking.ShareProfileCardEvents

interface ShareEventTracker {
    fun trackShareEvent(profileId: String, event: ShareProfileCardEvents)
}
