package com.zalvara.kmm.members.member_photo.data.file_upload.repository.network.model

import kotlinx.serialization.Serializable

/**
 * One uploaded file in the files API's answer (`api/files/{login}/uploads`), under its part name: where it was stored.
 */
@Serializable
data class FileUploadNetworkModel(val path: String)
