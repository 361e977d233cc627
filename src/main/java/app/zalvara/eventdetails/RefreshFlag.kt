/*
 * Holds one process-wide switch telling the repository whether a network refresh is still due.
 */
package app.zalvara.eventdetails

object RefreshFlag  {

    @Volatile
    var shouldRefresh: Boolean = true

    fun updateShouldRefresh(shouldRefresh: Boolean) {
        synchronized(this) {
            this.shouldRefresh = shouldRefresh
        }
    }
}
