package app.hobbies.callbacks

/**
 * abcToken is passed through as given; nothing here reads or checks it.
 */
interface HobbiesCallback {
    fun setLoading(shouldLoad: Boolean)

    fun onTokenReceived(abcToken: String)

    fun onRefresh()
}
