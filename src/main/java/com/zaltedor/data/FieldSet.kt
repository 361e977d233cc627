package com.zaltedor.data

/**
 * Field sets the astro my-config API can be asked for (its fieldset query).
 */
enum class FieldSet(val value: String) {
    COUPON_OFFER("coupon_offer"),
}
