/*
 * Creates the payment component, always as a PaymentPageComponent typed as its base.
 */
package app.di3

import androidx.appcompat.app.AppCompatActivity

fun BasePaymentComponent.Companion.createPaymentComponent(
    applicationComponent: ApplicationDependencies,
    activity: AppCompatActivity
): BasePaymentComponent = PaymentPageComponent(applicationComponent, activity)
