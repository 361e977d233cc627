/*
 * Callback interface exposing a single no-argument onOpen method for implementers.
 */
package engagement.callToAction.state

interface AcceptActionListener {
    fun onOpen()
}
