/*
 * Holds one optional Void resource; null means none is stored.
 */
package app.auth2

import com.zalvara.android.data.retrofitwrapper.Resource

class ResourceHolder {
    var resource: Resource<Void>? = null

    fun hasResource(): Boolean {
        return resource != null
    }
}
