/*
 * Supplies the fixed checkout FAQ list of four question-and-answer entries, built anew on every
 * call to get. Only the first answer varies. It is picked from two texts by asking the injected
 * onboarding store at call time, so the result follows the store's current state rather than a
 * value fixed at construction.
 */
package app.payments.checkout

import app.bluetick2.OnboardingStateStore

/**
 * The store is used only for the single isPromptDismissed query below and is never written here.
 */
class DefaultFaqSource(
    private val blueTickStorage: OnboardingStateStore
) : FaqSource {
    /**
     * When isPromptDismissed returns true, the first answer gains the ID verification note; every
     * entry keeps isSelected at its default of false.
     */
    override fun get(): List<PlanContent.FaqDetails.Faq> = listOf(
        PlanContent.FaqDetails.Faq(
            "What are some of the benefits of Premium plans?",
            // The benefits answer depends on the stored blue tick state
            if (blueTickStorage.isPromptDismissed()) {
                "As a premium member, you can chat unlimited with your Matches, view their contact numbers (ID verification required) and view hidden photos. You also get Premium Assistance on priority. These benefits will help you accelerate your partner search."
            } else {
                "As a Premium member, you can chat unlimited with your Matches, view their contact numbers and view hidden photos. You also get Premium Assistance on priority. These benefits will help you to accelerate your partner search."
            }
        ),
        PlanContent.FaqDetails.Faq(
            "What offers and discounts can I avail?",
            "We keep you informed from time to time whenever you are eligible for different discounts and offers. Login frequently to check and avail the best available offer."
        ),
        PlanContent.FaqDetails.Faq(
            "What payment options do you offer?",
            "We offer multiple Online and Offline payment options for you to pick and choose from based on your location. Choose your preferred plan and move forward to see the various options available to you."
        ),
        PlanContent.FaqDetails.Faq(
            "How can I be safe on wedmatch.example?",
            "We go to great lengths to make sure you get the best possible experience here. Every single profile is screened &amp; your matches are tailored to your preferences. But if you still have any unpleasant experience please do report the same to us."
        )
    )
}
