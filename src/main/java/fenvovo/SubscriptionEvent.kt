package fenvovo

/**
 * Events sent to FenvoVoViewModel. UpdateSubscriptionConsent is the only one handled.
 */
sealed class SubscriptionEvent
