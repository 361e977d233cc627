/*
 * Callback interface with one no-argument onCtaAction method for implementers to supply.
 */
package engagement.callToAction.state

interface CtaActionListener {
    fun onCtaAction()
}
