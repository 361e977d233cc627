/*
 * Serves as a (Profile?) -> Unit callback that maps a profile into MiniProfileCardData and posts
 * it to the mediator with postValue. Account, basic, brief info, photo and relationship fields are
 * copied over. A few values are combined or defaulted along the way.
 */
package app.chat.labels

import androidx.lifecycle.MediatorLiveData
import app.matches.banner.MiniProfileCardData
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile

class ProfileInfoPublisher(
    private val liveData: MediatorLiveData<MiniProfileCardData>,
) : (Profile?) -> Unit {
    override fun invoke(profile: Profile?) = publishProfile(profile)

    private fun publishProfile(profile: Profile?) {
        // A null profile posts nothing, so the mediator keeps its previous value.
        profile?.run {
            // ageHeightMotherTongue drops null parts and joins the rest with ", ". For example,
            // age "28", a null height and "Hindi" give "28, Hindi". A null caste becomes "".
            // isRvGated, connectGated and vipGated default to false when profileFlags or gatedData
            // is null.
            MiniProfileCardData(
                memberLogin = account.memberlogin,
                displayName = basic.displayName,
                ageHeightMotherTongue = listOfNotNull(
                    briefInfo.age,
                    briefInfo.height,
                    briefInfo.motherTongue
                ).joinToString(),
                casteText = briefInfo.caste.orEmpty(),
                locationInfo = briefInfo.locationInfo,
                imageStatus = photoDetails.photoStatus,
                displayStatus = photoDetails.displayStatus,
                displayPicUrl = photoDetails.displayPicture?.mediumImage,
                block_connect = relationshipActions.block_connect,
                torteNiaText = relationshipActions.just_joined,
                isRvGated = profileFlags?.isRvGated ?: false,
                canCommunicate = relationshipActions.canCommunicate,
                isMale = basic.isMale,
                isMaskNewProfile = other.maskNewProfile,
                gender = GenderEnum.getEnum(basic.gender),
                connectGated = gatedData?.connectGated ?: false,
                isPromoted = account.isPromoted,
                membershipTag = account.membershipTag,
                relationshipActions = relationshipActions,
                vipGated = gatedData?.vipGated ?: false
            )
        }?.also(liveData::postValue)
    }
}
