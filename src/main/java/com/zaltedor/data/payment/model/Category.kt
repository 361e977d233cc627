package com.zaltedor.data.payment.model

/**
 * The kind of a mode of payment on the payment page; valueV2 and subTitle are its section's heading and the line
 * under it (no file gives them: the headings are the pp2 step's Category values, the lines are the plain names).
 */
enum class Category(val valueV2: String, val subTitle: String) {
    CREDIT_CARD("Credit Card", "Pay with a credit card"),
    DEBIT_CARD("Debit Card", "Pay with a debit card"),
    NET_BANKING("Net Banking", "Pay from your bank account"),
    UPI("UPI", "Pay with a UPI app or UPI ID"),
    PAYTM("Paytm", "Pay from your wallet"),
    PAYPAL("PayPal", "Pay from your online account"),
}
