/*
 * Declares a sealed set of three intents: load, refresh and retry.
 */
package di.service

interface CtaActionHandler{
    sealed class CtaIntent
    {
        object Load : CtaIntent()

        object Refresh : CtaIntent()

        object Retry : CtaIntent()
    }
}
