/*
 * Contract mapping one profile type to a list of related profile types.
 */
package app.inbox.listing

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface ProfileTypeMapper {
    fun getProfileTypesFor(profileType: ProfileTypeConstants): List<ProfileTypeConstants>
}
