/*
 * Carries an id and a url as a value-compared pair of strings.
 */
package app.verification2

data class InitAadhaarVerification(
    val id: String,
    val url: String
)
