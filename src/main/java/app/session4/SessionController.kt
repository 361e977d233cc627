/*
 * Contract for starting a session with an optional, defaultable referrer, checking an event flag,
 * and logging out.
 */
package app.session4

interface SessionController {

    fun initialize(referrer: String? = null)
    fun isInFenteRioEvent(): Boolean
    fun logout()
}
