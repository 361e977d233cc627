package app.ptp.cart

/**
 * A row shown in the PTP cart.
 */
sealed class CartRow
