/*
 * Callback contract for inbox request cleanup. Implementers receive the profile type, tracking
 * events, a refresh flag and a redirection target. The interface itself fixes no order in which
 * these calls arrive.
 */
package inbox.cleanup

import com.zalvara.android.feature.inbox.received.inbox_request_cleanup.InboxRequestCleanupTracking
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.inboxRequestCleanup.data.enums.InboxRequestCleanupRedirection

interface LanraLixListener {
    fun onProfileType(profileType: ProfileTypeConstants)
    fun trackEvent(event: InboxRequestCleanupTracking.Events)
    fun setShouldRefresh(shouldRefresh: Boolean)
    fun redirectTo(redirection: InboxRequestCleanupRedirection)
}
