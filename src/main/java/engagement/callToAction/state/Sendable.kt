/*
 * Declares a single send action for states that can send.
 */
package engagement.callToAction.state

interface Sendable {
    fun send()
}
