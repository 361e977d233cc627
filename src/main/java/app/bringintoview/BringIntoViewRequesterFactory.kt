/*
 * Returns the default requester implementation, with a new instance on each call.
 */
package app.bringintoview

object BringIntoViewRequesterFactory {
    fun create(): BringIntoViewRequester {
        return BringIntoViewRequesterImpl()
    }
}
