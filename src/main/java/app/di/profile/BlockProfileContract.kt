/*
 * Blocks a profile in one call and returns a Resource whose data is a String.
 */
package app.di.profile

import com.zalvara.android.data.retrofitwrapper.Resource

interface BlockProfileContract {
    fun blockProfile(requestDTO: RequestDTO): Resource<String>
}
