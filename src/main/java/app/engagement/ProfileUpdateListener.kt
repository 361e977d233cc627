/*
 * Callbacks keyed by profile ID that set shortlist eligibility, update a note, or record a report.
 */
package app.engagement

interface ProfileUpdateListener {
    fun setShortlistable(
        profileId: String,
        canShortlist: Boolean
    )
    fun updateProfileNote(
        profileId: String,
        value: String
    )
    fun reportProfile(
        profileId: String,
        value: String,
        isReported: Boolean,
    )
}
