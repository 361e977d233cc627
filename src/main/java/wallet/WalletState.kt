/*
 * Models the wallet screen's state: Init before any balance arrives, then the latest formatted
 * balance string.
 */
package wallet

sealed interface WalletState {
    data object Init: WalletState
    data class UpdateWalletBalance(val formattedWalletBalance: String): WalletState
}
