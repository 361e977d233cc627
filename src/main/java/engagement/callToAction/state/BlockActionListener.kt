/*
 * Callback interface with one no-argument block method for implementers to supply.
 */
package engagement.callToAction.state

interface BlockActionListener {
    fun block()
}
