/*
 * Data holder whose private id still takes part in equals and hashCode.
 */
package app.phonecode

data class CountryPhoneCode(
    private val id: Long,
    val code: Long,
    val minLength: Long,
    val maxLength: Long,
    val country: String,
)
