package app.engagement.photorequest

/**
 * [shouldShowAlneLixTag]: whether the "super connect" tag is shown for the profile.
 *
 * [isSender]: whether the sender variant of the tag is rendered instead of the receiver one.
 *
 * [shouldShowOverlay]: whether the overlay is shown; independent of [isSender].
 */
data class AlneLixTAGVisibility(
    val shouldShowAlneLixTag: Boolean,
    val isSender: Boolean,
    val shouldShowOverlay: Boolean,
) {
    /**
     * Both accessors return the stored fields as they are.
     */
    fun isAlneLixTagVisible(): Boolean = shouldShowAlneLixTag
    fun isSenderVisible(): Boolean = isSender
}
