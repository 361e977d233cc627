/*
 * Defines the UPI actions: cancelling the order-status step, listing UPI apps, paying through a
 * named app or a VPA, and validating a VPA.
 */
package com.zaltedor.payment.payment_page.presenter.mop.upi

import app.payment.model.UpiPayment

sealed interface UpiPaymentAction {

  data object CancelOrderStatus : UpiPaymentAction {
    override fun toString(): String {
      return "CancelOrderStatus"
    }
  }
  data class PayWithUPIIntent(val upiAppPackageName: String,
                              val modeOfPayment: UpiPayment) : UpiPaymentAction

  data class FetchUpiSupportingApps(val modeOfPayment: UpiPayment) : UpiPaymentAction

  data class FetchPopularUpiIntentApps(val modeOfPayment: UpiPayment) :
    UpiPaymentAction

  /**
   * Unlike its sibling actions, these fields are var, so they can be reassigned after
   * construction.
   */
  data class PayWithUpiVpa(
    var vpaAddress: String,
    var modeOfPayment: UpiPayment
  ) : UpiPaymentAction

  /**
   * vpa is nullable here but not in PayWithUpiVpa, so this action can carry no address.
   */
  data class ValidateVpaAddressOrStartPayment(
    val vpa: String?,
    val modeOfPayment: UpiPayment
  ) : UpiPaymentAction
}
