/*
 * A Runnable that passes items through profileDao.processProfiles and posts the returned list to
 * liveData from whichever thread runs it.
 */
package app.chat.labels

import androidx.lifecycle.MutableLiveData
import com.zalvara.android.feature.profile.detail.data.Profile

class ListResultPoster(
    private val liveData: MutableLiveData<List<Profile>?>,
    private val repo: ProfileDetailRepo,
    private val items: List<Profile>?,
) : Runnable {
    override fun run() = liveData.postValue(repo.profileDao.processProfiles(items))
}
