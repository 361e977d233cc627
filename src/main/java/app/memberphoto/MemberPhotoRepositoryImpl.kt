/*
 * Manages the member's photos by combining the remote photo API, the file upload API, two local
 * DAOs for pending and uploaded photos, and a stored uploaded-image count. Fetching photos for the
 * logged-in member also caches that member's photo status, count and first image path. The
 * remaining upload allowance is the provider's maximum minus the stored count, so it depends on
 * that count having been saved first. Profile, delete and save calls always act on the logged-in
 * login, not on a passed one.
 */
package app.memberphoto

import app.member.profile.MemberRepository
import app.network.resource.Resource2
import app.network.resource.Success
import app.photo.mapper.toPendingDaoModel
import app.photo.mapper.toUploadablePhotoFromPending
import app.photo.mapper.toUploadablePhotoFromUploaded
import app.photo.mapper.toUploadedStorageModel
import app.prefs.LocalStorage
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhotos
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.FileUpload2NetworkModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.MakeProfilePhotoResponse
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoDeleteResponseModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.SavePhotoToMemberResponseModel
import member.photo.api.FileUploadApi
import member.photo.api.MemberPhotosApi
import member.photo.storage.PendingPhotoDao
import member.photo.storage.UploadedPhotoDao
import memberphoto.toMemberPhotos

class MemberPhotoRepositoryImpl(
    private val api : MemberPhotosApi,
    private val memberRepository: MemberRepository,
    private val pendingMemberPhotoDao: PendingPhotoDao,
    private val uploadedMemberPhotoDao: UploadedPhotoDao,
    private val photoUploadDataProvider: PhotoUploadDataProvider,
    private val localStorage: LocalStorage,
    private val memberPhotoUploadApi: FileUploadApi
) : MemberPhotoRepository {

    companion object {}

    private val tag = "MemberPhotoRepository"

    override suspend fun getMemberPhotos(memberlogin: String): Resource2<MemberPhotos> {
        return api.getMemberPhotos(memberlogin)
            .map {
                it.toMemberPhotos()
            }
            .also { result -> (result as? Success)?.data?.let {
                val loggedInUserName = memberRepository.getMemberLogin()
                // The comparison ignores case, so "Alice" matches "alice". Fetching another
                // member's photos leaves the cached values untouched.
                if (memberlogin.equals(loggedInUserName, true)) {
                    memberRepository.setPhotographStatus(it.status)
                    setUploadedImageCount(it.count)
                    // When the photo list is empty, null is passed as the image path.
                    memberRepository.setImagePath(it.photos.firstOrNull()?.smallUrl())
                }
            } }
    }


    override suspend fun clearPendingPhotos() {
        pendingMemberPhotoDao.clearAll()
    }

    /**
     * Falls back to 0 when the key has never been written. setUploadedImageCount writes the same
     * key.
     */
    override suspend fun getUploadedImageCount(): Int =
        localStorage.getInt("member_uploaded_image_count") ?: 0

    override suspend fun addPendingPhoto(fileData: UploadablePhoto) {
        pendingMemberPhotoDao.insert(fileData.toPendingDaoModel())
    }

    /**
     * distinctBy keeps the first entry for each file path, so duplicate DAO rows for one file come
     * back as a single photo, in getAll order.
     */
    override suspend fun getPendingPhotos(): List<UploadablePhoto> {
        return pendingMemberPhotoDao.getAll()
            .map { it.toUploadablePhotoFromPending() }
            .distinctBy { it.filePath }

    }

    override suspend fun getRemainingUploadCount(): Int {
        // For example, a maximum of 6 with 4 stored gives 2. If the stored count exceeds the
        // maximum, the result goes negative.
        return photoUploadDataProvider.getMaxPhotosAllowed() - getUploadedImageCount()
    }

    override suspend fun makeProfilePhoto(index: Int): Resource2<MakeProfilePhotoResponse> {
        val loggedInUserName = memberRepository.getMemberLogin()
        return api.makeProfilePhoto(loggedInUserName, index)
    }

    override suspend fun addUploadedPhoto(fileData: UploadablePhoto) {
        uploadedMemberPhotoDao.insert(fileData.toUploadedStorageModel())
    }

    override suspend fun getUploadedPhotos(): List<UploadablePhoto> {
        return uploadedMemberPhotoDao.getAll().map { it.toUploadablePhotoFromUploaded() }
    }

    /**
     * True for zero or negative remaining, e.g. a maximum of 6 with 6 stored.
     */
    override suspend fun isUploadLimitReached(): Boolean = getRemainingUploadCount() < 1


    override suspend fun uploadPhotoAndGetPath(filePath: String, payload: Map<String, String>): Resource2<String> {
        // Any successful upload maps to an empty string, so the network model's content is dropped
        // here. Failures pass through from map.
        return memberPhotoUploadApi.uploadFile(filePath,payload).map { "" }
    }



    override suspend fun isUploadAllowed(): Boolean {
        return photoUploadDataProvider.isPhotoUploadInProgress()
    }

    override suspend fun deletePhoto(index: Int): Resource2<PhotoDeleteResponseModel> {

        val loggedInUserName = memberRepository.getMemberLogin()
        // The login is read at call time, so the index refers to the logged-in member's photo
        // list.
        return api.deletePhoto(memberlogin = loggedInUserName, index = index)

    }

    override suspend fun uploadPhoto(filePath: String, payload: Map<String, String>): Resource2<FileUpload2NetworkModel> {
        return memberPhotoUploadApi.uploadFile(filePath, payload)
    }

    override suspend fun savePhotoToMember(payload : Map<String,Any>): Resource2<SavePhotoToMemberResponseModel> {
       return api.savePhotoToMember(memberRepository.getMemberLogin(),payload)
    }

    override suspend fun removePendingPhoto(filePath: String) {
        pendingMemberPhotoDao.deleteByFilePath(filePath)
    }

    override suspend fun setUploadedImageCount(value : Int) {
        // Written both by callers and by getMemberPhotos after a successful fetch for the
        // logged-in member, which feeds getRemainingUploadCount.
        localStorage.putInt2("member_uploaded_image_count", value)
    }

}
