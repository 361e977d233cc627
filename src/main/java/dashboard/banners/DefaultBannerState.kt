/*
 * Singleton fallback state, returned whenever the DradeVexState conditions do not hold.
 */
package dashboard.banners

object DefaultBannerState : BannerState()
