/*
 * Contract for uploading a local file with form fields, returning the server's upload record.
 */
package member.photo.api

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.FileUpload2NetworkModel
import app.network.resource.Resource2

interface FileUploadApi {
    suspend fun uploadFile(filePath: String, payload: Map<String, String?>): Resource2<FileUpload2NetworkModel>
}
