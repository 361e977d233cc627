/*
 * Builds a PaymentComponent with an AppCompatActivity as the receiver.
 */
package payment.injection

import androidx.appcompat.app.AppCompatActivity

interface PaymentComponentFactory {
    fun AppCompatActivity.createComponent(): PaymentComponent
}
