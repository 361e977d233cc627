/*
 * Contract for anything that supplies the FAQ entries shown at checkout.
 */
package app.payments.checkout

interface FaqSource {
    fun get(): List<PlanContent.FaqDetails.Faq>
}
