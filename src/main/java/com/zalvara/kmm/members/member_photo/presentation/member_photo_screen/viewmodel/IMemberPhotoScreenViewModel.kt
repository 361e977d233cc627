package com.zalvara.kmm.members.member_photo.presentation.member_photo_screen.viewmodel

/**
 * The member photo screen's view model, as its state and effects name it: what the add-photo button and the messages
 * it answers with say.
 */
interface IMemberPhotoScreenViewModel {
    enum class Label {
        ADD_PHOTOS,
        ADD_MORE_PHOTOS,
        PHOTO_UPLOADS_IN_PROGRESS,
        PHOTO_LIMIT_REACHED,
    }
}
