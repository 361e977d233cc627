/*
 * Base of the screen states; by default there is no error text, loading is false and input is
 * enabled.
 */
package app.emailverification.edit

sealed class EmailVerificationState(
    open val errorText: String? = null,
    val loading: Boolean = false,
    val inputEnable: Boolean = true
) : EmailVerificationMarker()
