/*
 * Declares one contract method taking six values and an optional onSuccess function, which itself
 * receives a no-argument function.
 */
package app.registration.labels

interface RegistrationNavigator {
    fun continueRegistration(
        isROG: String,
        nextPage: String,
        status: String,
        regLogger: String,
        memberLogin: String,
        improveFamilyDetails: Boolean,
        onSuccess: ((() -> Unit) -> Unit)?
    )
}
