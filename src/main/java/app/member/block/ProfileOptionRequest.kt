package app.member.block

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.serialization.Serializable

/**
 * A profile option's request (shortlist, report, block, unblock), with the fields its callers fill.
 * Written from its callers.
 */
@Serializable
data class ProfileOptionRequest(
    val profileId: String? = null,
    val profileListType: String? = null,
    val shortlistIds: List<ShortlistEntry>? = null,
    var listIds: List<String>? = null,
    val delShortListId: String? = null,
    val subject: String? = null,
    val message: String? = null,
    val helpDeskId: String? = null,
    val htmlMessage: String? = null,
    val profileType: ProfileTypeConstants? = null,
)

/** A shortlist the profile is added to. */
@Serializable
data class ShortlistEntry(val id: String)
