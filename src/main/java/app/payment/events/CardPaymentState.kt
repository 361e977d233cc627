/*
 * Defines the states a card payment can report, each tagged with the payment method id from mopId.
 */
package app.payment.events

import app.common.uuid.randomUuid

/**
 * Sealed, so a when over these states must cover every subtype listed here.
 */
sealed interface CardPaymentState : PaymentResult {
    val mopId: String

    data class CardTxnPendingVbv(
        override val mopId: String,
        val message: String,
        private val orderId: String,
        private val additionalData: Map<String, String> = emptyMap(),
    ) : CardPaymentState

    /**
     * Private properties still count in data class equality, so states that differ only by orderId
     * are not equal.
     */
    data class CardTxnError(
        override val mopId: String,
        private val orderId: String?,
        val message: String,
    ) : CardPaymentState

    /**
     * Not a data class, so equality is by reference; the uniqueKey default gives each instance a
     * fresh random UUID.
     */
    class CardValidationState(
        private val uniqueKey: String = randomUuid(),
        override val mopId: String,
        val isCardBinValid: Boolean = false,
        val isCardNameValid: Boolean = false,
        val isCardExpiryValid: Boolean = false,
        val isCardCvvValid: Boolean = false,
    ) : CardPaymentState

    data class CardTxnCharged(
        override val mopId: String,
        private val orderId: String,
    ) : CardPaymentState

    data class OrderPlaced(
        override val mopId: String,
        private val orderId: String,
    ) : CardPaymentState

    data class CardPlaceOrderError(
        override val mopId: String,
        val message: String,
    ) : CardPaymentState

    /**
     * Not a data class, so equality is by reference and two Loading values for the same mopId are
     * not equal.
     */
    class Loading(
        override val mopId: String,
    ) : CardPaymentState

    /**
     * Keeps the raw status and result text for a transaction whose outcome is not one of the known
     * states.
     */
    data class CardTxnUnknown(
        override val mopId: String,
        private val txn_status: String,
        private val unknownResult: String,
    ) : CardPaymentState
}
