/*
 * Holds fixed string keys, marker URLs, a default hex color and lists of field names for the
 * payment flow. Everything is a read-only val created once with the object.
 */
package com.zalvara.android.feature.payment.utils

object PaymentContants {

    private val tokenKey = "token"
    val errorKey = "error"
    private val errorMessageKey = "error_message"
    private val urlKey = "url"
    val orderIdAltKey = "orderid"

    enum class JuspayRequestedBy {
        Netbanking,
        Card,
        NotSelected
    }

    val cancelUrl = "http://native_app_fake_url/cancel"
    val thankYouUrl = "http://native_app_fake_url/thankyou"
    val orderIdKey = "order_id"

    val layerColorKey = "layerColor"
    val defaultColor = "#FF5A60"

    /**
     * Fourteen response field names kept in a List, so their order is preserved and a contains
     * check scans them in turn.
     */
    val statusResponseKeys = listOf(
        "STATUS",
        "CHECKSUMHASH",
        "BANKNAME",
        "ORDERID",
        "TXNAMOUNT",
        "TXNDATE",
        "MID",
        "TXNID",
        "RESPCODE",
        "PAYMENTMODE",
        "BANKTXNID",
        "CURRENCY",
        "GATEWAYNAME",
        "RESPMSG"
    )
    /**
     * Twelve request field names; because the list is private, only code inside this object can
     * read it.
     */
    private val requestKeys = listOf(
        "MID", "ORDER_ID", "CUST_ID", "MOBILE_NO", "EMAIL", "CHANNEL_ID", "TXN_AMOUNT", "WEBSITE", "PROMO_CAMP_ID", "CALLBACK_URL", "CHECKSUMHASH", "INDUSTRY_TYPE_ID"
    )
    val cartIdKey = "cartId"
    val paytmBundleKey = "paytmResponseBundle"
    val merchantKey = "merchant"
    val paytmKey = "paytm"
}
