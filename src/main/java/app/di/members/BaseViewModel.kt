package app.di.members

import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * A screen's view model that hears the state of each relationship action taken on its profiles
 * (loading, success, error), as its implementers (the profile page's, the matches list's and the
 * similar profiles' view models) take it.
 */
interface BaseViewModel {
    fun onResourceChanged(state: Resource<*>)
}
