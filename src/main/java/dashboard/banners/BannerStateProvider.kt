/*
 * Contract for getting the current BannerState by calling the provider as a function.
 */
package dashboard.banners

interface BannerStateProvider {
    operator fun invoke(): BannerState
}
