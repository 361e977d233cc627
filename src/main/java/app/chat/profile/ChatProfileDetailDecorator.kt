/*
 * Provides profile data for the chat screen. Observing a profile returns LiveData from the
 * ProfileDetailRepository passed in, while the ProfileDataSource goes to AbstractProfileSource,
 * and the source reports its type as the CHAT decorator.
 */
package app.chat.profile

import androidx.lifecycle.LiveData
import app.profile.ProfileDetailRepository
import app.profile.state2.ProfileDataSource
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR
import t51.AbstractProfileSource

class ChatProfileDetailDecorator(
    private val chatProfileDao: ProfileDetailRepository,
    profileDetailRepo: ProfileDataSource
) : AbstractProfileSource(profileDetailRepo) {

    override fun observeProfile(profileId: String): LiveData<Profile> {
        return chatProfileDao.getProfileLiveData(profileId)
    }

    override val type: DECORATOR
        get() = DECORATOR.CHAT

}
