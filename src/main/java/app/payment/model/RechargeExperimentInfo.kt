package app.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wallet experiment the addons answer carries: the revamped wallet's products, shown apart as
 * limited offers.
 */
@Serializable
data class RechargeExperimentInfo(
    @SerialName("wallet_ui_revamp") val walletUiRevamp: WalletUiRevamp? = null,
)
