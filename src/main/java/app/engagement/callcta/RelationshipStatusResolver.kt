/*
 * Maps a raw status string to a RelationshipStatus, treating a blank status on one's own profile
 * as SELF_PROFILE. Other strings are upper-cased and looked up by enum name; an unknown name is
 * logged, tracked with the username, and resolved to NOT_CONTACTED.
 */
package app.engagement.callcta

import app.member.profile.MemberRepository
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.android.tracking.TrackableEvent
import tracking.events.EventHandler

class RelationshipStatusResolver(
  private val memberRepository: MemberRepository,
  private val tracker: EventHandler,
  private val logger: ILogger,
) : RelationshipStatusMapper, RelationshipStatusResolver2 {
  override suspend fun resolve(status: String, isSelf: Boolean): RelationshipStatus =
    if (isSelf && status.isBlank()) {
      RelationshipStatus.SELF_PROFILE
    } else {
      try {
        // Case-insensitive by upper-casing: "not_contacted" resolves to NOT_CONTACTED; valueOf
        // throws for any name with no matching constant.
        RelationshipStatus.valueOf(status.uppercase())
      } catch (e: Exception) {
        logger.logException(e)
        val username = memberRepository.getUsername()
        tracker.invoke(
          mapOf("event_type" to TrackableEvent.testing.toString(),
                "action" to "cs exception $status $username")
        )
        RelationshipStatus.NOT_CONTACTED
      }
    }
}
