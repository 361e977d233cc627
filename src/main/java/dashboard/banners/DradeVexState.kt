package dashboard.banners

/**
 * A singleton, so callers can compare it with == or is.
 */
object DradeVexState : BannerState()
