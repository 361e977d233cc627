/*
 * Profile event listener that also receives a no-argument refresh request.
 */
package app.profile.callback

interface ExtendedProfileListener : ProfileEventListener {
    fun onRefresh()
}
