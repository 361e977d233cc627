/*
 * Receives the display values that FilterPresenter derives from raw filter fields.
 */
package search.filter

interface FilterView {
    fun setStatusFlag(flag: Boolean, value: String)
    fun setProfileStatus(flag: Boolean, value: String)
    fun setPhotoSummary(truncatedText: String)
    fun setAstroText(truncatedText: String)

}
