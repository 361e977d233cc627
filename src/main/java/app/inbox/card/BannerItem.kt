/*
 * Sealed root for banner entries, each identified by a profile id.
 */
package app.inbox.card

sealed class BannerItem {
    abstract val profileId: String
}
