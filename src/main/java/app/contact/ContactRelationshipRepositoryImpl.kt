/*
 * Turns raw contact details from a DraftMessageReader into adjusted details by mapping each
 * relationship status to changes in the unavailable text, smsStatus, latestSms and dnd. It also
 * passes draft reads and sends through to its collaborators. observeRelationshipState drives the
 * flow: it parses the status string, and its member declined, cancelled and blocked branches
 * record the status in a per-instance cache. buildDisplayMessage consults that cache on later
 * emissions for the same profile, while checkSmsAllowed computes dnd.
 */
package app.contact

import androidx.lifecycle.LiveData
import app.livedata.LiveDataTransformations
import app.viewcontact.ViewContactRepository
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.network.models.ViewContactSOA.DraftMsgData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import contactdetails.ContactDetailsRepository.ComposedPhoneDetails
import java.util.Locale

class ContactRelationshipRepositoryImpl(
    private val repo: DraftMessageReader,
    private val relationshipModel: RelationshipModel,
    private val viewContactRepo: ViewContactRepository
) : DraftMessageActions {
    /**
     * Keyed by profile id. It is written only by the MEMBER_DECLINED, MEMBER_CANCELLED and
     * MEMBER_BLOCKED branches and is never cleared, so an entry lasts as long as this repository
     * instance.
     */
    private val relationshipStatusCache: MutableMap<String, RelationshipStatus?> =
        mutableMapOf()

    /**
     * Returns true only when all of these hold: isDraftEnabled is true, the unavailable text
     * contains none of delete, not available, hidden or deactivate in any case, and latestSms is
     * null or empty. For example, the text "Profile deleted" fails on delete and gives false.
     */
    private fun checkSmsAllowed(phoneDetails: ComposedPhoneDetails): Boolean {
        val premium =
            repo.isDraftEnabled()
        if (premium) {

            val contactUnAvailableText: String = phoneDetails.contactUnAvailableText ?: ""
             val smsEligible = !((contactUnAvailableText.contains(
                    "delete",
                    ignoreCase = true
                ) || contactUnAvailableText.contains("not available", ignoreCase = true) ||
                        contactUnAvailableText.contains("hidden", ignoreCase = true) || contactUnAvailableText.contains(
                    "deactivate",
                    ignoreCase = true
                )))
             return smsEligible && (phoneDetails.latestSms == null || phoneDetails.latestSms!!.isEmpty())
        }
        return false
    }

    /**
     * Returns the repository text unchanged unless this profile has a cached status. If it has one
     * and the text matches a listed word, the result is null when the phone is non-blank and the
     * cached status is not a member cancel, decline or block. Otherwise the result is the refresh
     * prompt.
     */
    private fun buildDisplayMessage(phoneDetails: ComposedPhoneDetails): String? {
        val contactUnAvailableText: String = phoneDetails.contactUnAvailableText ?: ""
        if (relationshipStatusCache[phoneDetails.profileId] != null) {
            // Only cancelled ignores case. The other words match case-sensitively, so "Not
            // Available" matches but "not available" does not.
            if (contactUnAvailableText.contains("deleted") ||
                contactUnAvailableText.contains("Not Available")
                ||
                contactUnAvailableText.contains("hidden") ||
                contactUnAvailableText.contains("decline") ||
                contactUnAvailableText.contains("block") ||
                contactUnAvailableText.contains("cancelled",
                    ignoreCase = true
                )
            ) {
                val status =
                    relationshipStatusCache[phoneDetails.profileId]
                val memberCancelledOrDeclinedOrBlocked =
                    status == RelationshipStatus.MEMBER_CANCELLED || status == RelationshipStatus.MEMBER_DECLINED || status == RelationshipStatus.MEMBER_BLOCKED
                val text = if (phoneDetails.phone.isNotBlank() && !memberCancelledOrDeclinedOrBlocked) {
                    null
                } else {
                    "Refresh page to view contact"
                }
                return  text
            } else {
                return phoneDetails.contactUnAvailableText
            }
        } else {
            return phoneDetails.contactUnAvailableText
        }
    }

    override fun fetchDraftMessage(profileId: String): LiveData<Resource<DraftMsgData?>> {
       return repo.fetchDraftMessage(profileId)
    }

    override fun observeRelationshipState(profileId: ProfileId): LiveData<ComposedPhoneDetails> {
        // Blank status maps to NOT_CONTACTED. Locale.ROOT keeps uppercasing locale-independent.
        // Any name that is not a RelationshipStatus gives null and falls to the else branch.
        return LiveDataTransformations.map(repo.observeRelationshipState(
            profileId)) { p ->
            val status: RelationshipStatus? =
                if (p.relationshipStatus.isBlank()) RelationshipStatus.NOT_CONTACTED else RelationshipStatus.values().firstOrNull {
                    it.name == p.relationshipStatus.uppercase(
                        Locale.ROOT
                    )
                }

            when (status) {
                // Only NOT_CONTACTED and the contacted, accepted and reminder group pass through
                // buildDisplayMessage, so only they can pick up the refresh prompt.
                RelationshipStatus.NOT_CONTACTED -> p.copy(
                    contactUnAvailableText = buildDisplayMessage(p),
                    dnd = false
                )
                RelationshipStatus.PROFILE_CONTACTED, RelationshipStatus.MEMBER_CONTACTED_TODAY, RelationshipStatus.MEMBER_ACCEPTED, RelationshipStatus.MEMBER_REMINDER_SENT -> p.copy(
                    contactUnAvailableText = buildDisplayMessage(p),
                    dnd = checkSmsAllowed(p)
                )
                RelationshipStatus.MEMBER_CONTACTED -> p.copy(
                    dnd = checkSmsAllowed(p)
                )
                RelationshipStatus.PROFILE_ACCEPTED -> p.copy(
                    dnd = checkSmsAllowed(p)
                )
                RelationshipStatus.PROFILE_CANCELLED -> p.copy(smsStatus = null, dnd = checkSmsAllowed(p))
                // This is the only branch that empties latestSms.
                RelationshipStatus.PROFILE_HIDDEN -> p.copy(
                    smsStatus = null,
                    latestSms = emptyList(),
                    dnd = false
                )
                RelationshipStatus.PROFILE_DECLINED -> p.copy(
                    smsStatus = null,
                    dnd = false
                )
                // The cache write comes before the copy, so this profile's later emissions see it
                // in buildDisplayMessage. checkSmsAllowed reads p, so it tests the repository
                // text, not the fixed message set in this copy.
                RelationshipStatus.MEMBER_DECLINED -> {
                    relationshipStatusCache[p.profileId] =
                        status
                    p.copy(
                        smsStatus = null,
                        contactUnAvailableText = "You Declined this invitation",
                        dnd = checkSmsAllowed(p)
                    )
                }
                RelationshipStatus.MEMBER_CANCELLED -> {
                    relationshipStatusCache[p.profileId] =
                        status
                    p.copy(
                        smsStatus = null,
                        contactUnAvailableText = "You Cancelled your invitation",
                        dnd = checkSmsAllowed(p)
                    )
                }
                // Unlike the other member branches, dnd is not recomputed and keeps the repository
                // value.
                RelationshipStatus.MEMBER_BLOCKED -> {
                    relationshipStatusCache[p.profileId] =
                        status
                    p.copy(
                        smsStatus = null,
                        contactUnAvailableText = "You have blocked this member"
                    )
                }
                else -> {
                    // Covers a status name that matched no constant (null) and any status not
                    // listed above; only dnd changes.
                    p.copy(dnd = false)
                }
            }
        }
    }

    override fun sendDraftMessage(
        profileId: String,
        se: String,
        message: String,
        metaKey: MetaKey,
        relationshipStatus: RelationshipStatus
    ) {
        viewContactRepo.sendContactMessage(profileId, se, message, metaKey)

        // profileId and metaKey are written onto the shared relationshipModel before autoConnect
        // runs, so calls through the same model replace each other's values.
        relationshipModel.profileId = profileId
        relationshipModel.metaKey = metaKey
        relationshipModel.autoConnect(
            relationshipStatus = relationshipStatus
        )

    }


}
