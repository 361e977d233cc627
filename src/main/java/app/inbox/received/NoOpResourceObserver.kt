/*
 * A callback for string resources that drops every value, whatever its status.
 */
package app.inbox.received

import com.zalvara.android.data.retrofitwrapper.Resource

object NoOpResourceObserver : (Resource<String>) -> Unit {
    override fun invoke(resource: Resource<String>) {
        // Result is ignored.
    }
}
