package app.engagement3

import app.engagement.contracts.MemberPhotoUploader
import member.photo.MemberPhotoDataSource
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto

/**
 * Callers receive only the data of the repository result (none when the upload failed); anything else
 * the result carries is not passed on.
 */
class PhotoUploadGateway(
    private val iPreferenceHelper: IPreferenceHelper,
    private val fileUploadRepo: MemberPhotoDataSource
) : MemberPhotoUploader {
    // Reads the member login and ABC token from preferences on every call and delegates the
    // upload to the repository.
    override suspend fun uploadPhotos(listOfUploadedFiles: List<UploadablePhoto>) =
        fileUploadRepo.uploadPhotos(
            memberLogin = iPreferenceHelper.memberLogin,
            fileData = listOfUploadedFiles,
            accessToken = iPreferenceHelper.abcToken,
        ).data.orEmpty()
}
