/*
 * A Runnable that clears repo's local cache, refreshes the inbox through refreshInboxFromKmm, and
 * then posts Unit to liveData as a completion signal.
 */
package app.chat.labels

import androidx.lifecycle.MutableLiveData

class ProfileRefreshTask(
    private val liveData: MutableLiveData<Unit>,
    private val repo: ProfileDetailRepo,
) : Runnable {
    override fun run() = liveData.run {
        repo.localCache.clear()
        repo.refreshInboxFromKmm()
        postValue(Unit)
    }
}
