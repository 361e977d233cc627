/*
 * Declares the one effect type the wallet presenter's events flow carries: an error with a mutable
 * message.
 */
package wallet

sealed interface WalletEffect {
    data class Error(var message: String) : WalletEffect
}
