package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping

/**
 * Screen is fixed to FenteRioEventWebView; url is required and never null.
 */
data class OpenScreenFenteRioEventWebView(
    val url: String
) : OpenScreenBase(ScreenNameMapping.FenteRioEventWebView)
