/*
 * Serves as a (Profile?) -> Unit callback that fills in a loaded profile using the signed-in
 * member's data from repo: gender, an image path that depends on photo status, and
 * isMemberNriPlus. It then posts the result to the shared mediator as a success Resource.
 */
package app.chat.labels

import androidx.lifecycle.MediatorLiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.Profile

class CompleteProfileLoader(
    private val repo: ProfileDetailRepo,
    private val result: MediatorLiveData<Resource<Profile?>>,
) : (Profile?) -> Unit {
    override fun invoke(profile: Profile?) = publishCompleteProfile(profile)
    private fun publishCompleteProfile(profile: Profile?) {
        val filterList = listOf(
            PhotoStatus.show_photo.toString(),
            PhotoStatus.password.toString(),
            PhotoStatus.when_i_contact.toString(),
            PhotoStatus.only_when_i_contact.toString()
        )
        // Despite its name, list holds the member's imagePath, and only when photoGraphStatus is
        // one of the four listed statuses; any other status gives null.
        val list =
            filterList.takeIf { repo.prefs.memberInfo.photoGraphStatus in filterList }
                ?.let { repo.prefs.memberInfo.imagePath }
        profile?.makeCompleteProfile(
            repo.prefs.memberInfo.gender,
            list,
            repo.isMemberNriPlus
        )
        // When profile is null, success(null) is still posted.
        result.postValue(Resource.success(profile))
    }
}
