/*
 * Single-method callback notified when video state is reset.
 */
package app.fenterio.callback

interface VideoStateListener {
    fun onStateReset()

}
