/*
 * Supplies payment banners, each keyed by the payment screen it belongs to.
 */
package app.payment

import com.zalvara.payments.data.PaymentScreenName

interface BannerProvider {
    fun getBanners():Map<PaymentScreenName,PaymentBanner>
}
