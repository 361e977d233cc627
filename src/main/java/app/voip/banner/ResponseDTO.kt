/*
 * Wraps the chosen BannerType as the result of a BannerUseCase invocation.
 */
package app.voip.banner

data class ResponseDTO(
    val bannerType: BannerType
)
