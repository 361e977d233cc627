/*
 * Single-method interface, so a source can be called as source().
 */
package app.dashboard.banner

fun interface BannerStateSource {
    operator fun invoke(): BannerState
}
