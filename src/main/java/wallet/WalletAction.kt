/*
 * Declares the one action the wallet presenter handles, which makes it reset the wallet listing.
 */
package wallet

sealed interface WalletAction {
    data object UpdateBalance : WalletAction
}
