/*
 * Keeps per-profile-type counts in memory and publishes them through LiveData, one stream per type
 * plus cached combined streams over several types. Writes go through setCount, which updates the
 * map and pushes to a type's stream only once observeCount has created it. observeCounts builds a
 * mediator over those per-type streams, and logout empties all three maps.
 */
package app.count

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.session2.LogoutHandler
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class ProfileCountCache : LogoutHandler {

    private val counts: MutableMap<ProfileTypeConstants, CountValue> by lazy {
        mutableMapOf()
    }

    private val liveCounts: MutableMap<ProfileTypeConstants, MutableLiveData<CountValue>> by lazy {
        mutableMapOf()
    }

    private val combinedCache: MutableMap<String, MutableLiveData<Map<ProfileTypeConstants, CountValue>>> by lazy {
        mutableMapOf()
    }

    fun refresh(listing: ProfileTypeConstants) {
        // Re-posts the stored total, or 0 when nothing is stored, as a new CountValue built from
        // the total alone.
        setCount(listing, CountValue(getCount(listing)?.total ?: 0))
    }

    fun setCount(profileType: ProfileTypeConstants, count: CountValue) {
        counts[profileType] = count
        // Types nobody has observed yet get no stream here; observeCount seeds one from counts
        // later.
        liveCounts[profileType]?.postValue(count)
    }

    fun observeCount(profileType: ProfileTypeConstants): LiveData<CountValue> {
        return liveCounts.getOrPut(profileType) {
            MutableLiveData<CountValue>().apply {
                // A new stream starts from the stored count, or from CountValue() when none is
                // stored.
                postValue(counts[profileType] ?: CountValue())
            }
        }
    }

    fun observeCounts(profileTypes: List<ProfileTypeConstants>): LiveData<Map<ProfileTypeConstants, CountValue>> {
        // The key depends on order: [A, B] and [B, A] get separate mediators.
        val key: String = profileTypes.joinToString()

        if (combinedCache.contains(key)) {
            combinedCache[key]?.let {
                return it
            }
        }
        return MediatorLiveData<Map<ProfileTypeConstants, CountValue>>().apply {
            // value is null on a fresh mediator, so this is a new map that each source callback
            // fills in place and re-posts.
            val value = this.value as? MutableMap<ProfileTypeConstants, CountValue> ?: mutableMapOf()
            profileTypes.forEach { constants ->
                addSource(observeCount(constants)) { count ->
                    value[constants] = count
                    this@apply.postValue(value)
                }
            }
            combinedCache[key] = this@apply
        }
    }

    fun decrementCount(profileType: ProfileTypeConstants) {
        counts[profileType]?.let { count ->
            val number = count.total - 1
            // Total 3 becomes 2 and keeps new; total 0 would give -1, so nothing changes. Absent
            // types are skipped.
            if (number >= 0) {
                setCount(profileType, CountValue(number, count.new))
            }
        }
    }

    fun getCounts(profileTypes: List<ProfileTypeConstants>): Map<ProfileTypeConstants, CountValue> {
        val map: MutableMap<ProfileTypeConstants, CountValue> = mutableMapOf()
        profileTypes.forEach { constants ->
            if (counts.containsKey(constants)) {
                map[constants] = counts[constants]!!
            }
        }
        return map
    }

    fun getCount(profileType: ProfileTypeConstants): CountValue? {
        return counts[profileType]
    }

    override fun logout() {
        counts.clear()
        liveCounts.clear()
        combinedCache.clear()
    }
}
