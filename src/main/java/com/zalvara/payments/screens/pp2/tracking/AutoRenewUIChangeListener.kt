/*
 * Callback for reporting an auto-renew UI change event along with what triggered it.
 */
package com.zalvara.payments.screens.pp2.tracking

interface AutoRenewUIChangeListener{
    fun onAutoRenewUIChange(
        eventName: AutoRenewalUIChangeTracking.AutoRenewUIChangeTrackingEvents,
        triggerPoint: AutoRenewalUIChangeTracking.AutoRenewUIChangeTriggerPoint
    )
}
