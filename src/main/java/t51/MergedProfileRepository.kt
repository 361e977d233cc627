/*
 * Finds the profile source registered for a decorator and wraps that source's LiveData in a
 * mediator. The mediator first posts a loading state. It then posts a success for every profile
 * the cache emits, after completing that profile with the member's gender, image path and
 * membership flag from preferences. An optional refresh asks the source to update the cache, and
 * the source's later emissions then pass through the same mediator.
 */
package t51

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.decorators.DECORATOR

class MergedProfileRepository(private val prefs : IPreferenceHelper,
    private val prefUtil: PreferenceUtil,
    private val decoratedSources: Set<ProfileSource>) : ProfileRepository {

    /**
     * A missing preference counts as false, and "true" in any letter case counts as true.
     */
    private fun readNriPlusPreference():Boolean{
        val value = prefUtil.getPreference("is_member_nri_plus")
        return value?.equals("true", ignoreCase = true) ?: false
    }

    override fun getProfile(profileId: String, decorator: DECORATOR, refresh: Boolean, profileTypeConstants: ProfileTypeConstants?): LiveData<Resource<Profile>> {

        // If several sources share a type, the first one in the set's iteration order is used.
        val source = decoratedSources.firstOrNull{it.type == decorator }

        if(source != null){
            val mediatorSource = MediatorLiveData<Resource<Profile>>()
            // Observers see this loading state until the cache source emits.
            mediatorSource.postValue(Resource.loading(null))

            val repoSource = source.observeProfile(profileId)

            mediatorSource.addSource(repoSource){profile->
                // The member's own image path is only passed on when their photo status allows it
                val photoStatusAllowed = listOf(PhotoStatus.show_photo,
                    PhotoStatus.password, PhotoStatus.when_i_contact,
                    PhotoStatus.only_when_i_contact).map{it.toString()}

                // A status outside the four allowed values, including a null status, sends a null
                // image path.
                val profileImgPath = if(photoStatusAllowed.contains(prefs.getMemberInfo().photoGraphStatus)) prefs.getMemberInfo().imagePath
                else null

                profile?.makeCompleteProfile(prefs.getMemberInfo().gender,
                    profileImgPath,
                    readNriPlusPreference())
                // Success is posted even when the cache emits null, so observers can receive a
                // success that carries no profile.
                mediatorSource.postValue(Resource.success(profile))
            }

            // Refresh is requested only after the cache source has been attached to the mediator.
            if(refresh){
                source.refresh(profileId)
            }

            return mediatorSource
        }else{
            // Thrown when no source is registered for the requested decorator.
            throw IllegalArgumentException("Decorator Source Not Found")
        }
    }


}
