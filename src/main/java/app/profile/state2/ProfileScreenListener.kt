/*
 * Callback interface with one method, onRefresh, which takes no arguments.
 */
package app.profile.state2

interface ProfileScreenListener {

    fun onRefresh()
}
