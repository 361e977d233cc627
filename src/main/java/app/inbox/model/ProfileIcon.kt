/*
 * Pairs an optional small photo URL with the profile's gender.
 */
package app.inbox.model

import com.zalvara.kmm.core.helpers.data.GenderEnum

data class ProfileIcon(val smallImage : String?,
                       val genderEnum: GenderEnum)
