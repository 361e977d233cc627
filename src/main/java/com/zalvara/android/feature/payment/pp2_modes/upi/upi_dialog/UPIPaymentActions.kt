/*
 * Closed set of actions the UPI dialog hands to its parent listener.
 */
package com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog

sealed class UPIPaymentActions
