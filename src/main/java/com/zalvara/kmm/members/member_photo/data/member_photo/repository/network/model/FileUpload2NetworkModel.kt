package com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model

/** The answer of a photo file upload. */
class FileUpload2NetworkModel
