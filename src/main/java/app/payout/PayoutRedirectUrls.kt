/*
 * Builds web redirect URLs and returns them through the ScreenLabelProvider getters, so each
 * getter returns a URL rather than display text. Each getter differs only in the redirect_page
 * value it passes to buildRedirectUrl. buildRedirectUrl merges that value over the map returned by
 * ZalvaraUtils.addDefaultParameterforWebHandler and appends the string that
 * Utility.getMapToStringUrl makes from the merged map to AppConstants.WEBVIEW_REDIRECT.
 */
package app.payout

import android.content.Context
import app.resources5.ScreenLabelProvider
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.constants.AppConstants

class PayoutRedirectUrls: ScreenLabelProvider {

    private fun buildRedirectUrl(context: Context, redirectParams: HashMap<String, String>): String {
        val params = ZalvaraUtils.addDefaultParameterforWebHandler(context, mutableMapOf())
        // In Map.plus the right-hand entries win, so redirect_page replaces any default with the
        // same key.
        val payoutParams = params.plus(redirectParams)
        return AppConstants.WEBVIEW_REDIRECT + Utility.getMapToStringUrl(payoutParams)

    }

    companion object {

    }

    override fun getTitle(context: Context): String {
        val redirectUrlParams = hashMapOf("redirect_page" to "fo-payout")
        return buildRedirectUrl(context, redirectUrlParams)
    }

    override fun getSubtitle(context: Context): String {
        val redirectUrlParams = hashMapOf("redirect_page" to "only-addons-payout")
        return buildRedirectUrl(context, redirectUrlParams)
    }

    override fun getActionLabel(context: Context): String {
        val redirectUrlParams = hashMapOf("redirect_page" to "renewal-payout")
        return buildRedirectUrl(context, redirectUrlParams)
    }

    override fun getFooterLabel(context: Context): String {
        val redirectUrlParams = hashMapOf("redirect_page" to "ptp-payout")
        return buildRedirectUrl(context, redirectUrlParams)
    }



}
