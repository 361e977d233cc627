/*
 * Singleton outcome the resolver returns when both selection conditions hold.
 */
package app.dashboard.banner

object SelectBannerState : BannerState()
