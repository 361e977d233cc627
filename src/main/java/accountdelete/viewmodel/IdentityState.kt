/*
 * Loading, invalid-identity and error states; the last two carry a message.
 */
package accountdelete.viewmodel

sealed class IdentityState {
    data object Loading : IdentityState()

    data class InvalidIdentity(val msg : String) : IdentityState()

    data class Error(val msg: String) : IdentityState()
}
