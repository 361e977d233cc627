/*
 * Callback interface with one no-argument cancel method for implementers to supply.
 */
package engagement.callToAction.state

interface CancelActionListener {
    fun cancel()
}
