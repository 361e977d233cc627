package com.zalvara.kmm.members.member_photo.data.member_photo.repository.model

/** A photo picked for upload: its file, the medium it came from (Camera, Gallery) and where the member picked it. */
data class UploadablePhoto(val filePath: String, val medium: String, val eventRef: String, val eventLoc: String)
