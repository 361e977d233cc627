package app.engagement.photostatus

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.engagement.isAnyListType

/**
 * Profile type restrictions expressed as a simple allow/deny predicate.
 */
interface ProfileTypeRules {
    fun isEnabled(): Boolean

    /**
     * A null type is always allowed. Any list type is denied.
     */
    fun isAllowedType(type: ProfileTypeConstants?): Boolean =
        !(type != null && type.isAnyListType())
}
