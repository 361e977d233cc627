/*
 * Exposes a ProjectPaywallTracker as a PaywallEventTracker by returning the same instance.
 */
package app.paywall.tracking

import app.paywall.tracking2.PaywallEventTracker
import app.paywall.tracking2.ProjectPaywallTracker

class PaywallTrackingModule {
    fun providePaywallTracking(paywallTracking: ProjectPaywallTracker): PaywallEventTracker {
        return paywallTracking
    }
}
