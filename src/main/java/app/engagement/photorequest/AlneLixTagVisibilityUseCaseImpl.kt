/*
 * Decides whether a profile shows the Super Connect tag, which variant it uses and whether an
 * overlay appears, based on the port's eligibility flags and the profile's contact status.
 * getTagVisibility first runs the isTagAllowed gate, and then resolveVisibility maps the contact
 * status to one of four AlneLixTAGVisibility combinations. isAlneLixEnabled only forwards to the
 * port.
 */
package app.engagement.photorequest

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

class AlneLixTagVisibilityUseCaseImpl(
        private val alneLixUseCasePort: AlneLixUseCasePort,
) : AlneLixTagVisibilityUseCase {

    override fun isAlneLixEnabled(): Boolean = alneLixUseCasePort.isUseCaseEnabled()

    override fun getTagVisibility(
            profile: Profile2,
            currentProfileType: ProfileTypeConstants?,
            isFromProfileDetails: Boolean,
    ): AlneLixTAGVisibility {
        // A failed gate returns all three flags false without reading the contact status.
        if (!isTagAllowed(profile)) return AlneLixTAGVisibility(false, false, false)
        return resolveVisibility(profile)
    }

    /**
     * Per-profile gate checked before resolveVisibility: the profile must be marked super and
     * either the sender or the profile must be eligible.
     */
    private fun isTagAllowed(profile: Profile2): Boolean {
        val ra = profile.relationshipActions
        // Both port queries run on every call, before isSuper is read, so the port is consulted
        // even for profiles not marked super.
        val isSenderEligible = alneLixUseCasePort.isSenderEligible()
        val isProfileEligible = alneLixUseCasePort.isProfileEligible()
        return ra.isSuper && (isSenderEligible || isProfileEligible)
    }

    /**
     * Maps the profile's contact status to tag/overlay visibility.
     */
    private fun resolveVisibility(profile: Profile2): AlneLixTAGVisibility {
        // The profile's status is lowercased and then compared as a whole string against each
        // RelationshipStatus value. Example: a status equal to PROFILE_ACCEPTED's value gives the
        // tag shown, the sender variant and no overlay, while a status in no branch hides
        // everything.
        val contactStatus = profile.relationshipActions.contactStatus.lowercase()
        return when {
            // Tag only, receiver variant, no overlay
            contactStatus == RelationshipStatus.PROFILE_CONTACTED.value ||
            contactStatus == RelationshipStatus.PROFILE_FILTERED_CONTACTED.value ||
            contactStatus == RelationshipStatus.MEMBER_ACCEPTED.value -> AlneLixTAGVisibility(
                true,
                false,
                false
            )
            // Tag as sender, no overlay
            contactStatus == RelationshipStatus.PROFILE_ACCEPTED.value ||
            contactStatus == RelationshipStatus.MEMBER_REMINDER_SENT.value -> AlneLixTAGVisibility(
                true,
                true,
                false
            )
            // Tag as sender, with overlay
            contactStatus == RelationshipStatus.MEMBER_CONTACTED.value ||
            contactStatus == RelationshipStatus.MEMBER_CONTACTED_TODAY.value ||
            contactStatus == RelationshipStatus.MEMBER_FILTERED_CONTACTED.value -> AlneLixTAGVisibility(
                true,
                true,
                true
            )
            else -> AlneLixTAGVisibility(false, false, false)
        }
    }
}
