/*
 * Sealed root type for banner states that providers return and add-ons compare.
 */
package dashboard.banners

sealed class BannerState
