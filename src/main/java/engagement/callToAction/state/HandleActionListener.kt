/*
 * Callback interface whose single no-argument method is remind, supplied by implementers.
 */
package engagement.callToAction.state

interface HandleActionListener {
    fun remind()
}
