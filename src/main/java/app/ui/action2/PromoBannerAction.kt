/*
 * The promo banner's actions; only Initialize carries data, a single flag.
 */
package app.ui.action2

sealed class PromoBannerAction {
    data class Initialize(val isZalteNix: Boolean) : PromoBannerAction()
    object Dismiss : PromoBannerAction()
    object Retry : PromoBannerAction()
    object Back : PromoBannerAction()
}
