/*
 * Builds the flat string map sent with payment funnel events for a given screen. A caller passes a
 * page type with source, currency and optional ids. The builder maps the page type to a short page
 * name and fills in the ids that apply. It also adds session fields from the payment session
 * state, the device maker and model, and a local IPv4 address. Page types outside the four
 * supported ones produce null.
 */
package com.zalvara.payments.tracking

import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.util3.RenewalFlagConverter
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections
import payment.state.PaymentSessionState

class PaymentPayloadBuilder(private val paymentPreference: PaymentSessionState) {

    /**
     * Read from the session state on first use and reused for every later payload. There is no
     * locking, so concurrent first reads may each fetch it.
     */
    private val trackingId: String by lazy(LazyThreadSafetyMode.NONE) {
        paymentPreference.getPaymentTrackingId()
    }

    /**
     * Every payload has the same eleven keys, with empty strings for ids the screen does not use.
     */
    private fun buildPayloadMap(tid : String, cartId : String, orderId : String, paymentSource : String, priceCurrency : String, pageName : String) : Map<String, String> {
        return mapOf(
            "tracking_id" to tid,
            "member_login" to paymentPreference.getMemberLogin(),
            "platform" to "native-android",
            "source" to paymentSource,
            "ip" to getLocalIpAddress(),
            "cart_id" to cartId,
            "order_id" to orderId,
            "device_info" to Build.MANUFACTURER + "-" + Build.MODEL,
            "pricecurrency" to priceCurrency,
            "mem_renew" to RenewalFlagConverter.toYesNo(
                isRenewalMember = "true" == paymentPreference.getCurrency()),
            "pagename" to pageName
        )
    }

    // First non-loopback IPv4 address of any network interface, or "" if there is none
    private fun getLocalIpAddress(): String {
        return try {
            // The return inside let leaves the whole function at the first match. If no interface
            // has a match, the mapped list holds only nulls and the elvis yields an empty string,
            // as it also does when no interfaces are reported.
            NetworkInterface.getNetworkInterfaces()?.let { Collections.list(it) }?.map { networkInterface ->
                networkInterface?.inetAddresses?.let { Collections.list(it) }?.find {
                    !it.isLoopbackAddress && it is Inet4Address
                }?.let { return it.hostAddress }
            }?.firstOrNull() ?: ""
        } catch (e: Exception) {
            // Any failure while listing interfaces is recorded with Crashlytics, and the payload
            // gets an empty ip instead.
            FirebaseCrashlytics.getInstance().recordException(e)
            ""
        }
    }

    /**
     * For example, PP2Page with source "app", currency "USD" and cart id "c1" gives pagename
     * "PP2", cart_id "c1" and an empty order_id. PP1SoaPage ignores any cart id it is given, and
     * screens such as OrderSummaryPage fall through to null.
     */
    fun buildParams(ppScreenName: PaymentPageType, paymentSource: String, priceCurrency : String, cartId : String = "", orderId : String = ""): Map<String, String>? {
        return when {
            ppScreenName == PaymentPageType.PP1SoaPage -> {
                buildPayloadMap(
                    trackingId,
                    "",
                    "",
                    paymentSource,
                    priceCurrency,
                    "PP1"
                )
            }

            ppScreenName == PaymentPageType.PP2Page -> {
                buildPayloadMap(
                    trackingId,
                    cartId,
                    "",
                    paymentSource,
                    priceCurrency,
                    "PP2"
                )
            }

            ppScreenName == PaymentPageType.PTPPageSoa -> {
                buildPayloadMap(
                    trackingId,
                    cartId,
                    "",
                    paymentSource,
                    priceCurrency,
                    "PTP"
                )
            }
            ppScreenName == PaymentPageType.ThankYouPage -> {
                buildPayloadMap(
                    trackingId,
                    cartId,
                    orderId,
                    paymentSource,
                    priceCurrency,
                    "ThankYou"
                )
            }
            else -> {
                null
            }
        }
    }
}
