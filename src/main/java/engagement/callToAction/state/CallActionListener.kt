/*
 * Callback interface with one no-argument call method for implementers to supply.
 */
package engagement.callToAction.state

interface CallActionListener {
    fun call()
}
