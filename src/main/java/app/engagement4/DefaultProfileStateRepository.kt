/*
 * Always reports itself enabled and leaves the type check to ProfileTypeRules' default
 * implementation.
 */
package app.engagement4

import app.engagement.photostatus.ProfileTypeRules
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class DefaultProfileStateRepository : ProfileTypeRules {
    override fun isEnabled(): Boolean = true
    override fun isAllowedType(constants: ProfileTypeConstants?): Boolean =
        super.isAllowedType(constants)
}
