/*
 * Declares suspending operations that turn a banner on or off and dismiss it.
 */
package app.engagement

interface BannerToggle {
    suspend fun setBannerEnabled(enabled: Boolean)
    suspend fun dismissBanner()
}
