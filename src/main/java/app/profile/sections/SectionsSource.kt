/*
 * Declares how the sections of a profile, which may be null, are obtained for a given screen type.
 */
package app.profile.sections

import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.ScreenType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section

interface SectionsSource {

    suspend fun getSections(
        profile: ProfileResponseModel?,
        screenType: ScreenType
    ): List<Section>
}
