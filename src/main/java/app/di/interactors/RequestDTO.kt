/*
 * Input to submitEmailEdit: the new address plus a source for tracking.
 */
package app.di.interactors

data class RequestDTO(
    val email: String,
    val source: String
)
