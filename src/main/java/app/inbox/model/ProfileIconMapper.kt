/*
 * Builds a ProfileIcon from a profile response; smallImage is null when there is no profile photo.
 */
package app.inbox.model

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel

fun ProfileResponseModel.toProfileIcon() :ProfileIcon{

    return ProfileIcon(smallImage = this.photoDetails.profilePhoto?.smallUrl, genderEnum = this.basic.gender)
}
