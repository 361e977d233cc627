/*
 * Closed set of payment screens, each with a numeric index and a display name used by the tracking
 * code. The five PP1 and PTP variants share index 0, order summary is 1, PP2 is 2, any gateway is
 * 3 and thank-you is 4. Code that matches screens by index therefore treats all index-0 screens as
 * one step.
 */
package com.zalvara.payments.tracking

sealed class PaymentPageType {

    object GenericPP1Page : PaymentPageType() {
        override val index : Int
            get() = 0
    }

    object PP1Page : PaymentPageType() {
        override val index : Int
            get() = 0
    }

    object PP1SoaPage : PaymentPageType() {
        override val index : Int
            get() = 0
    }

    object PTPPage : PaymentPageType() {
        override val index : Int
            get() = 0
    }

    object PTPPageSoa : PaymentPageType() {
        override val index : Int
            get() = 0
    }

    object OrderSummaryPage : PaymentPageType() {
        override val index : Int
            get() = 1
    }

    object PP2Page : PaymentPageType() {
        override val index : Int
            get() = 2
    }

    /**
     * The only screen that carries data. Two gateways are equal when mode, bank and gateway all
     * match, and bank and gateway default to empty.
     */
    data class PaymentGateway @JvmOverloads constructor(val paymentMode : String, val bankName : String = "", val gateway: String = "") : PaymentPageType() {
        override val index : Int
            get() = 3

        companion object
    }

    object ThankYouPage : PaymentPageType() {
        override val index : Int
            get() = 4
    }

    abstract val index: Int

    /**
     * Objects are matched by equality and gateways by a type check, so every gateway instance
     * gives the same name. PP1SoaPage yields "PP1PageSoa".
     */
    val pageName: String get() {
        return when (this) {
            PP1Page -> {
                "PP1Page"
            }
            PP1SoaPage -> {
                "PP1PageSoa"
            }
            PTPPage -> {
                "PTPPage"
            }
            PTPPageSoa -> {
                "PTPPageSoa"
            }
            OrderSummaryPage -> {
                "OrderSummary"
            }
            PP2Page -> {
                "PP2Page"
            }
            is PaymentGateway -> {
                "PaymentGateway"
            }
            ThankYouPage -> {
                "ThankYouPage"
            }
            GenericPP1Page -> {
                "GenericPP1Page"
            }
            else -> {
                "GenericPPPage"
            }
        }
    }
}
