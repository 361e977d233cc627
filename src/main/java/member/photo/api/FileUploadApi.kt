package member.photo.api

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.FileUpload2NetworkModel
import resource.Resource

interface FileUploadApi {
    /**
     * Payload values may be null; MemberPhotoUploader leaves such entries out of the request.
     */
    suspend fun uploadFile(filePath: String, payload: Map<String, String?>): Resource<FileUpload2NetworkModel>
}
