package app.registration.page2x3

/** Side effects for page 2x3. */
sealed class RegistrationOutcome {

    /**
     * Singleton outcomes carry no data; consumers branch on type alone.
     */
    object Done : RegistrationOutcome()

    object Pending : RegistrationOutcome()
}
