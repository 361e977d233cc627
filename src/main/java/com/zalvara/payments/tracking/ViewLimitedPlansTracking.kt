package com.zalvara.payments.tracking

/**
 * The plans page's view-limited-plans events (the page shows the personalised plans until "View all plans"), sent as
 * payment events. No file gives the events' names, trigger point or project: the enum's names in lower case, the page
 * (pp1) and the project VIEW_LIMITED_PLANS.
 */
class ViewLimitedPlansTracking(private val paymentEventListener: PaymentEventListener) : ViewLimitedPlansListener {

    enum class ViewLimitedPlansTrackingEvents { VIEW_ALL_PLANS_CLICKED }

    override fun onViewLimitedPlansEvent(eventName: ViewLimitedPlansTrackingEvents) {
        paymentEventListener.onPaymentEvent(eventName.name.lowercase(), "pp1", PaymentGenericTracking.ProjectName.VIEW_LIMITED_PLANS)
    }
}
