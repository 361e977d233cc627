package com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model

import kotlinx.serialization.Serializable

/** The answer of a photo file upload: the path the file got on the upload host. */
@Serializable
class FileUpload2NetworkModel(val path: String)
