/*
 * Declares one pin action for states that can be pinned.
 */
package engagement.callToAction.state

interface Pinnable {
    fun pin()
}
