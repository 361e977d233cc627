/*
 * Converts each profile type to its Android type and asks the injected mapper for the matching
 * text.
 */
package app.engagement3

import app.tabcount.ProfileTypeNameMapper
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import profile.typemap.toAndroidProfileType

/**
 * Maps profile types to their titles through the Android profile type title mapper.
 */
class ProfileTypeTitleProvider(
    private val profileTypeTitleMapper: app.inbox.counts.ProfileTypeNameMapper
) : ProfileTypeNameMapper {

    /**
     * The title comes from the mapper's section header.
     */
    override fun getProfileTypeTitle(profileType: ProfileTypeConstants): String {
        return profileTypeTitleMapper.getSectionHeader(profileType.toAndroidProfileType())
    }

    /**
     * The heading comes from the mapper's profile type name, which is a different lookup from the
     * title.
     */
    override fun getProfileTypeHeading(profileType: ProfileTypeConstants): String {
        return profileTypeTitleMapper.getProfileTypeName(profileType.toAndroidProfileType())
    }
}
