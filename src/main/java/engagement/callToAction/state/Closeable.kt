/*
 * Contract for a state offering one close action, taking no arguments.
 */
package engagement.callToAction.state

interface Closeable {

    fun close()

}
