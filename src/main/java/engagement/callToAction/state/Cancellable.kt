/*
 * Declares the cancel action, which ProfileContactedState delegates to its controller.
 */
package engagement.callToAction.state

interface Cancellable {
    fun cancel()
}
