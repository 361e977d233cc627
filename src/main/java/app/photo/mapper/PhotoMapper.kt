/*
 * Converts photos between UploadablePhoto and the pending and uploaded storage models. filePath,
 * medium, eventRef and eventLoc are copied unchanged in each direction. A photo can be written to
 * the pending model and read back, and the uploaded model works the same way.
 */
package app.photo.mapper

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.local.model.PendingMemberPhotoDaoModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.local.model.UploadedMemberPhotoStorageModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto

internal fun UploadablePhoto.toPendingDaoModel(): PendingMemberPhotoDaoModel =
    PendingMemberPhotoDaoModel(
        filePath = this.filePath,
        medium = this.medium,
        eventRef = this.eventRef,
        eventLoc = this.eventLoc
    )

/**
 * Reverses toPendingDaoModel, so a round trip through the pending model keeps all four fields.
 */
internal fun PendingMemberPhotoDaoModel.toUploadablePhotoFromPending(): UploadablePhoto =
    UploadablePhoto(
        filePath = this.filePath,
        medium = this.medium,
        eventRef = this.eventRef,
        eventLoc = this.eventLoc
    )

/**
 * Rebuilds an UploadablePhoto from its uploaded storage record using the same four fields.
 */
internal fun UploadedMemberPhotoStorageModel.toUploadablePhotoFromUploaded(): UploadablePhoto =
    UploadablePhoto(
        filePath = this.filePath,
        medium = this.medium,
        eventRef = this.eventRef,
        eventLoc = this.eventLoc
    )

// Maps an UploadablePhoto to its uploaded storage model
internal fun UploadablePhoto.toUploadedStorageModel(): UploadedMemberPhotoStorageModel =
    UploadedMemberPhotoStorageModel(
        filePath = this.filePath,
        medium = this.medium,
        eventRef = this.eventRef,
        eventLoc = this.eventLoc
    )
