/*
 * Maps each of six FenteRioPaymentSourceProvider entries from its value string to the entry, so a
 * provider can be found by that string.
 */
package app.fenterio.stoppage

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioPaymentSourceProvider

object PaymentSourceProviders {
    /**
     * A string not among these keys gives null on lookup; if two entries shared a value, mapOf
     * would keep the later one.
     */
    val providers = mapOf(
        FenteRioPaymentSourceProvider.WIDGET.value to FenteRioPaymentSourceProvider.WIDGET,
        FenteRioPaymentSourceProvider.BANNER.value to FenteRioPaymentSourceProvider.BANNER,
        FenteRioPaymentSourceProvider.FYI_STOPPAGE.value to FenteRioPaymentSourceProvider.FYI_STOPPAGE,
        FenteRioPaymentSourceProvider.JOIN_NOW_STOPPAGE.value to FenteRioPaymentSourceProvider.JOIN_NOW_STOPPAGE,
        FenteRioPaymentSourceProvider.LISTING.value to FenteRioPaymentSourceProvider.LISTING,
        FenteRioPaymentSourceProvider.RENEW_UPGRADE.value to FenteRioPaymentSourceProvider.RENEW_UPGRADE
    )
}
