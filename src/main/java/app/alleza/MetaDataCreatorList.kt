/*
 * Models the inputs for creating a payment order and the one operation, createOrder, that accepts
 * them. OrderRequest is a sealed family with one class per payment route: UPI by VPA, UPI by
 * intent, card, Paytm and netbanking. Every variant carries the same cart, mop and mode strings
 * plus three Boolean flags. The UPI and card variants add an optional auto-renewal type and a
 * consent flag, and the card variant adds gateway and card fields. Each class writes its own
 * equals, hashCode and toString over all of its constructor values, private ones included, so two
 * requests built from equal inputs compare equal and hash alike.
 */
package app.alleza

import com.zalvara.payments.data.api.model.AutoRenewalDetails.AutoRenewalType
import com.zalvara.payments.data.api.model.CardPayment.GatewayForCard
import com.zalvara.payments.data.api.model.api_response.OrderDetails

import app.network.resource.Resource2

interface MetaDataCreatorList {
    /**
     * Being sealed, its implementations must sit in this module and package, so a when over
     * OrderRequest can name each variant without an else branch.
     */
    sealed interface OrderRequest {
        val cartId: String
        val mopId: String
        val mode: String
        /**
         * The three flags are shared by every variant and are compared in every equals and folded
         * into every hashCode.
         */
        val isProfileBoosterSelected: Boolean
        val isZalvaraCaresSelected: Boolean
        val isExtraDiscountApplied: Boolean

        /**
         * UPI request that carries a vpaAddress; that field is private, so code outside the class
         * sees it only through equals, hashCode and toString.
         */
        class UpiVpaOrderRequest(
            override val cartId: String,
            override val mopId: String,
            override val mode: String,
            override val isProfileBoosterSelected: Boolean,
            override val isZalvaraCaresSelected: Boolean,
            override val isExtraDiscountApplied: Boolean,
            private val vpaAddress: String,
            val autoRenewalType: AutoRenewalType?,
            private val autoRenewalConsent: Boolean,
        ) : OrderRequest {
            /**
             * Exposes the private autoRenewalConsent under an is-prefixed name; the same getter
             * appears in both UPI variants and the card variant.
             */
            val isAutoRenewalConsent get() = autoRenewalConsent
            /**
             * Value equality over all nine constructor values; it returns false at the first field
             * that differs.
             */
            override fun equals(other: Any?): Boolean {
                // A request always equals itself, so the field checks are skipped for the same
                // instance.
                if (this === other) return true
                // The type check also smart-casts other, which lets the private fields of other be
                // read below; an UpiIntentOrderRequest with the same shared values is still
                // unequal.
                if (other !is UpiVpaOrderRequest) return false

                if (cartId != other.cartId) return false
                if (mopId != other.mopId) return false
                if (mode != other.mode) return false
                if (isProfileBoosterSelected != other.isProfileBoosterSelected) return false
                if (isZalvaraCaresSelected != other.isZalvaraCaresSelected) return false
                if (isExtraDiscountApplied != other.isExtraDiscountApplied) return false
                if (vpaAddress != other.vpaAddress) return false
                // autoRenewalType may be null; != treats two nulls as equal and null against a
                // value as different.
                if (autoRenewalType != other.autoRenewalType) return false
                if (autoRenewalConsent != other.autoRenewalConsent) return false

                return true
            }

            /**
             * Combines the same nine values as equals, in the same order, so equal requests always
             * hash alike; each step is result = 31 * result + next hash, and Int overflow wraps
             * without error.
             */
            override fun hashCode(): Int {
                var result = cartId.hashCode()
                result = 31 * result + mopId.hashCode()
                result = 31 * result + mode.hashCode()
                // On the JVM Boolean.hashCode gives 1231 for true and 1237 for false, so the flags
                // feed distinct values into the sum.
                result = 31 * result + isProfileBoosterSelected.hashCode()
                result = 31 * result + isZalvaraCaresSelected.hashCode()
                result = 31 * result + isExtraDiscountApplied.hashCode()
                result = 31 * result + vpaAddress.hashCode()
                // A null type adds 0: with result r before this step, the step yields 31 * r.
                result = 31 * result + (autoRenewalType?.hashCode() ?: 0)
                result = 31 * result + autoRenewalConsent.hashCode()
                return result
            }

            /**
             * The text is labelled ForUPIThroughVpa rather than with the class name, and it
             * includes every field, private ones too.
             */
            override fun toString(): String =
                "ForUPIThroughVpa(cartId=$cartId, mopId=$mopId, mode=$mode, " +
                    "isProfileBoosterSelected=$isProfileBoosterSelected, isZalvaraCaresSelected=$isZalvaraCaresSelected, " +
                    "isExtraDiscountApplied=$isExtraDiscountApplied, vpaAddress=$vpaAddress, " +
                    "autoRenewalType=$autoRenewalType, autoRenewalConsent=$autoRenewalConsent)"
        }

        /**
         * UPI request without a VPA field; apart from that it matches UpiVpaOrderRequest field for
         * field, but the two classes never compare equal.
         */
        class UpiIntentOrderRequest(
            override val cartId: String,
            override val mopId: String,
            override val mode: String,
            override val isProfileBoosterSelected: Boolean,
            override val isZalvaraCaresSelected: Boolean,
            override val isExtraDiscountApplied: Boolean,
            val autoRenewalType: AutoRenewalType?,
            private val autoRenewalConsent: Boolean,
        ) : OrderRequest {
            val isAutoRenewalConsent get() = autoRenewalConsent

            /**
             * Equality over eight values: the six shared ones plus autoRenewalType and the consent
             * flag.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UpiIntentOrderRequest) return false

                if (cartId != other.cartId) return false
                if (mopId != other.mopId) return false
                if (mode != other.mode) return false
                if (isProfileBoosterSelected != other.isProfileBoosterSelected) return false
                if (isZalvaraCaresSelected != other.isZalvaraCaresSelected) return false
                if (isExtraDiscountApplied != other.isExtraDiscountApplied) return false
                if (autoRenewalType != other.autoRenewalType) return false
                if (autoRenewalConsent != other.autoRenewalConsent) return false

                return true
            }

            /**
             * Hashes the same eight values that equals compares, in the same order, with the
             * 31-multiplier fold.
             */
            override fun hashCode(): Int {
                var result = cartId.hashCode()
                result = 31 * result + mopId.hashCode()
                result = 31 * result + mode.hashCode()
                result = 31 * result + isProfileBoosterSelected.hashCode()
                result = 31 * result + isZalvaraCaresSelected.hashCode()
                result = 31 * result + isExtraDiscountApplied.hashCode()
                result = 31 * result + (autoRenewalType?.hashCode() ?: 0)
                result = 31 * result + autoRenewalConsent.hashCode()
                return result
            }

            /**
             * The text is labelled ForUPIThroughIntent.
             */
            override fun toString(): String =
                "ForUPIThroughIntent(cartId=$cartId, mopId=$mopId, mode=$mode, " +
                    "isProfileBoosterSelected=$isProfileBoosterSelected, isZalvaraCaresSelected=$isZalvaraCaresSelected, " +
                    "isExtraDiscountApplied=$isExtraDiscountApplied, autoRenewalType=$autoRenewalType, " +
                    "autoRenewalConsent=$autoRenewalConsent)"
        }

        /**
         * Card request; gatewayForCard and autoRenewalType are public, while cardBin, cardName,
         * both expiry strings and cvv are private and reach outside code only through the
         * overridden members.
         */
        class CardOrderRequest(
            override val cartId: String,
            override val mopId: String,
            override val mode: String,
            override val isProfileBoosterSelected: Boolean,
            override val isZalvaraCaresSelected: Boolean,
            override val isExtraDiscountApplied: Boolean,
            val gatewayForCard: GatewayForCard,
            private val cardBin: String,
            private val cardName: String,
            private val expiryMonth: String,
            private val expiryYear: String,
            private val cvv: String,
            val autoRenewalType: AutoRenewalType?,
            private val autoRenewalConsent: Boolean,
        ) : OrderRequest {
            val isAutoRenewalConsent get() = autoRenewalConsent

            /**
             * Compares fourteen values, the private card strings included.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CardOrderRequest) return false

                if (cartId != other.cartId) return false
                if (mopId != other.mopId) return false
                if (mode != other.mode) return false
                if (isProfileBoosterSelected != other.isProfileBoosterSelected) return false
                if (isZalvaraCaresSelected != other.isZalvaraCaresSelected) return false
                if (isExtraDiscountApplied != other.isExtraDiscountApplied) return false
                // This step relies on GatewayForCard's own equals.
                if (gatewayForCard != other.gatewayForCard) return false
                if (cardBin != other.cardBin) return false
                if (cardName != other.cardName) return false
                if (expiryMonth != other.expiryMonth) return false
                if (expiryYear != other.expiryYear) return false
                if (cvv != other.cvv) return false
                if (autoRenewalType != other.autoRenewalType) return false
                if (autoRenewalConsent != other.autoRenewalConsent) return false

                return true
            }

            /**
             * Folds the fourteen values in equals order; for example, with result 2 before a step
             * and a field hash of 5, that step gives 31 * 2 + 5 = 67.
             */
            override fun hashCode(): Int {
                var result = cartId.hashCode()
                result = 31 * result + mopId.hashCode()
                result = 31 * result + mode.hashCode()
                result = 31 * result + isProfileBoosterSelected.hashCode()
                result = 31 * result + isZalvaraCaresSelected.hashCode()
                result = 31 * result + isExtraDiscountApplied.hashCode()
                result = 31 * result + gatewayForCard.hashCode()
                result = 31 * result + cardBin.hashCode()
                result = 31 * result + cardName.hashCode()
                result = 31 * result + expiryMonth.hashCode()
                result = 31 * result + expiryYear.hashCode()
                result = 31 * result + cvv.hashCode()
                result = 31 * result + (autoRenewalType?.hashCode() ?: 0)
                result = 31 * result + autoRenewalConsent.hashCode()
                return result
            }

            /**
             * The text is labelled ForCard and includes each private card field exactly as stored.
             */
            override fun toString(): String =
                "ForCard(cartId=$cartId, mopId=$mopId, mode=$mode, " +
                    "isProfileBoosterSelected=$isProfileBoosterSelected, isZalvaraCaresSelected=$isZalvaraCaresSelected, " +
                    "isExtraDiscountApplied=$isExtraDiscountApplied, gatewayForCard=$gatewayForCard, " +
                    "cardBin=$cardBin, cardName=$cardName, expiryMonth=$expiryMonth, expiryYear=$expiryYear, " +
                    "cvv=$cvv, autoRenewalType=$autoRenewalType, autoRenewalConsent=$autoRenewalConsent)"
        }

        /**
         * Paytm request holding only the six shared values, with no auto-renewal fields.
         */
        class PaytmOrderRequest(
            override val cartId: String,
            override val mopId: String,
            override val mode: String,
            override val isProfileBoosterSelected: Boolean,
            override val isZalvaraCaresSelected: Boolean,
            override val isExtraDiscountApplied: Boolean,
        ) : OrderRequest {
            /**
             * Compares the six shared values; a NetbankingOrderRequest with the same values is
             * unequal because of the type check.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PaytmOrderRequest) return false

                if (cartId != other.cartId) return false
                if (mopId != other.mopId) return false
                if (mode != other.mode) return false
                if (isProfileBoosterSelected != other.isProfileBoosterSelected) return false
                if (isZalvaraCaresSelected != other.isZalvaraCaresSelected) return false
                if (isExtraDiscountApplied != other.isExtraDiscountApplied) return false

                return true
            }

            /**
             * Uses the same six-step formula as NetbankingOrderRequest, so equal shared values
             * give both classes the same hash; hash-based collections still keep them apart
             * because equals checks the type.
             */
            override fun hashCode(): Int {
                var result = cartId.hashCode()
                result = 31 * result + mopId.hashCode()
                result = 31 * result + mode.hashCode()
                result = 31 * result + isProfileBoosterSelected.hashCode()
                result = 31 * result + isZalvaraCaresSelected.hashCode()
                result = 31 * result + isExtraDiscountApplied.hashCode()
                return result
            }

            /**
             * The text is labelled ForPaytm.
             */
            override fun toString(): String =
                "ForPaytm(cartId=$cartId, mopId=$mopId, mode=$mode, " +
                    "isProfileBoosterSelected=$isProfileBoosterSelected, isZalvaraCaresSelected=$isZalvaraCaresSelected, " +
                    "isExtraDiscountApplied=$isExtraDiscountApplied)"
        }

        /**
         * Netbanking request carrying only the six shared values.
         */
        class NetbankingOrderRequest(
            override val cartId: String,
            override val mopId: String,
            override val mode: String,
            override val isProfileBoosterSelected: Boolean,
            override val isZalvaraCaresSelected: Boolean,
            override val isExtraDiscountApplied: Boolean,
        ) : OrderRequest {
            /**
             * Equality over the six shared values; the type check rejects every other variant.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NetbankingOrderRequest) return false

                if (cartId != other.cartId) return false
                if (mopId != other.mopId) return false
                if (mode != other.mode) return false
                if (isProfileBoosterSelected != other.isProfileBoosterSelected) return false
                if (isZalvaraCaresSelected != other.isZalvaraCaresSelected) return false
                if (isExtraDiscountApplied != other.isExtraDiscountApplied) return false

                return true
            }

            /**
             * Mirrors the Paytm hash step for step.
             */
            override fun hashCode(): Int {
                var result = cartId.hashCode()
                result = 31 * result + mopId.hashCode()
                result = 31 * result + mode.hashCode()
                result = 31 * result + isProfileBoosterSelected.hashCode()
                result = 31 * result + isZalvaraCaresSelected.hashCode()
                result = 31 * result + isExtraDiscountApplied.hashCode()
                return result
            }

            /**
             * The text is labelled ForNetbanking.
             */
            override fun toString(): String =
                "ForNetbanking(cartId=$cartId, mopId=$mopId, mode=$mode, " +
                    "isProfileBoosterSelected=$isProfileBoosterSelected, isZalvaraCaresSelected=$isZalvaraCaresSelected, " +
                    "isExtraDiscountApplied=$isExtraDiscountApplied)"
        }
    }

    /**
     * Suspend function, so it runs inside a coroutine; the outcome comes back as Resource2 around
     * OrderDetails.
     */
    suspend fun createOrder(request: OrderRequest): Resource2<OrderDetails>
}
