package banner

/**
 * The banner the accept-celebration stoppage (app.promo.stoppage.BannerDelayHandler) shows for two
 * seconds: written from that caller, its one user.
 */
interface BannerHelper {
    fun show()
    fun hide()
}
