package paymentmodel

/**
 * The cart a payment page pays for, as its modes of payment carry it: the cart's id, which every
 * order placed from the page sends as cart_id.
 */
data class CartDetails2(val cartId: String) {
    fun id(): String = cartId
}
