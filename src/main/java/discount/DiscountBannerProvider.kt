package discount

/** The offer text of the membership discount banner; an empty text means no discount is on. */
interface DiscountBannerProvider {
    fun getDiscountText(): String
}
