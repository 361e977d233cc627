/*
 * One-shot navigation effects that BralaZoViewModel sends through sendEffect: Init picks one of
 * the three screen variants from premium and add-on status, and CTAClicked picks one of the two
 * payment destinations.
 */
package app.bralazo.mvi

sealed class BralaZoNavigationEvent {

    data object PremiumWithoutBralaZoScreen : BralaZoNavigationEvent() {
        override fun toString(): String {
            return "PremiumWithoutBralaZoScreen"
        }
    }

    data object PremiumWithBralaZoScreen : BralaZoNavigationEvent() {
        override fun toString(): String {
            return "PremiumWithBralaZoScreen"
        }
    }

    /**
     * Sent on CTAClicked when the member is premium or is renewing membership.
     */
    data object NavigateToPremiumPaymentScreen : BralaZoNavigationEvent() {
        override fun toString(): String {
            return "NavigateToPremiumPaymentScreen"
        }
    }

    data object NavigateToPaymentScreen : BralaZoNavigationEvent() {
        override fun toString(): String {
            return "NavigateToPaymentScreen"
        }
    }

    data object FreeUserScreen : BralaZoNavigationEvent() {
        override fun toString(): String {
            return "FreeUserScreen"
        }
    }
}
