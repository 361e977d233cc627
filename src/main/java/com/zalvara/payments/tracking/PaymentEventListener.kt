/*
 * Receives payment events as name and trigger point strings, tagged with a project.
 */
package com.zalvara.payments.tracking

interface PaymentEventListener {
    fun onPaymentEvent(
        eventName: String,
        triggerPoint: String,
        projectName: PaymentGenericTracking.ProjectName
    )
}
