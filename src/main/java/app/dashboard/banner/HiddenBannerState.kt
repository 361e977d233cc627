/*
 * Singleton outcome the resolver returns when the select banner should not show.
 */
package app.dashboard.banner

object HiddenBannerState: BannerState()
