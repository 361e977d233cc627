package app.member.photo

/**
 * Returns true when the user should be prompted to upload a photo.
 *
 * Conditions (all must be true):
 * - The prompt has not already been shown (shownAlready == false)
 * - There are no photos (memberPhotosSize < 1)
 * - No upload is currently in progress (anyUploadInProgress == false)
 * - The current photo status is one that indicates "no photo yet"
 */
fun shouldShowPhotoPrompt(
    shownAlready: Boolean,
    memberPhotosSize: Int,
    anyUploadInProgress: Boolean,
    memberPhotoStatus: String?
): Boolean {
    // null and "" both count as having no photo. The match is exact and case-sensitive, so "None"
    // does not qualify.
    val blankStates = listOf(null, "", "none", "add_photo", "photo_request")
    return !shownAlready &&
            memberPhotosSize < 1 &&
            !anyUploadInProgress &&
            memberPhotoStatus in blankStates
}
