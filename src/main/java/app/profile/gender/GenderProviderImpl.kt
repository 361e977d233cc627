/*
 * Maps the gender stored in preferences onto the GenderNew model for GenderProvider consumers.
 * Only GenderEnum.MALE yields MALE, and any other value that getGender returns becomes FEMALE.
 */
package app.profile.gender

import app.live.contracts.GenderProvider
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.providers.model.GenderNew

class GenderProviderImpl(
    private val preferenceHelper: IPreferenceHelper,
) : GenderProvider {
    override val gender: GenderNew
        get() = if (preferenceHelper.getGender() == GenderEnum.MALE) GenderNew.MALE else GenderNew.FEMALE
}
