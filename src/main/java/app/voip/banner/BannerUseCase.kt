/*
 * A single-method contract that produces the banner decision as a ResponseDTO.
 */
package app.voip.banner

fun interface BannerUseCase {
    operator fun invoke(): ResponseDTO
}
