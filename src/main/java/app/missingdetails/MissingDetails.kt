/*
 * Holds three optional profile values, each null when not given.
 */
package app.missingdetails

data class MissingDetails(
    val collegeName: String? = null,
    val companyName: String? = null,
    val income: String? = null
)
