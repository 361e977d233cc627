/*
 * Callback interface with one no-argument connect method for implementers to supply.
 */
package engagement.callToAction.state

interface ConnectActionListener {
    fun connect()
}
