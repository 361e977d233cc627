package app.session4

/**
 * Stand-in for the calls SDK's session for the live room (the SDK cannot be had here): it only remembers whether
 * the room initialized it and was not yet logged out.
 */
class SdkSessionController : SessionController {
    private var inEvent = false

    override fun initialize(referrer: String?) {
        inEvent = true
    }

    override fun isInFenteRioEvent(): Boolean = inEvent

    override fun logout() {
        inEvent = false
    }
}
