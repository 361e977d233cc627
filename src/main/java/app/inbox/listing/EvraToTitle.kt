package app.inbox.listing

import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/** The heading of an inbox listing's section for a profile type, worded for the member's gender. */
interface EvraToTitle {
    fun titleFor(profileType: ProfileTypeConstants, genderEnum: GenderEnum?): String
}
