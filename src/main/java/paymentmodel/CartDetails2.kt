package paymentmodel

/**
 * The cart a payment page pays for, as its modes of payment carry it: the cart's id, which every
 * order placed from the page sends as cart_id, and the total that the card section pays.
 */
data class CartDetails2(val cartId: String, val totalAmount: Int = 0) {
    fun id(): String = cartId
}
