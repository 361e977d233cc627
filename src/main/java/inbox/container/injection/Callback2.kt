/*
 * A callback whose single no-argument method signals completion.
 */
package inbox.container.injection

interface Callback2 {
    fun onDone()
}
