package com.zalvara.payments.tracking

/** What a payment-page tracking event marks: a screen's start or end, or the gateway's end. */
enum class PPEventType {
    EventStart,
    EventEnd,
    GatewayEndEvent,
}
