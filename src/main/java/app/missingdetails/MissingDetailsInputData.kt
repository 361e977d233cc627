package app.missingdetails

/**
 * isRegFromLogin defaults to null, while the last two flags default to false.
 */
data class MissingDetailsInputData(
    val profileFor: String? = null,
    val firstName: String? = null,
    val gender: String? = null,
    val qualification: String? = null,
    val annualIncome: String? = null,
    val workingAs: String? = null,
    val isRegFromLogin: Boolean? = null,
    val hasPhotoUploadSkippedInR2C: Boolean = false,
    val isReRegRogLogin: Boolean = false
) {
    /** Read by the home screen (missing details show only before they are sent); no file sets them yet. */
    var detailsSubmitted: Boolean? = null
    var professionDetail: String? = null
}
