package callback

/** The inbox container as its listings see it: told when an action there is done, so it moves to the accepted tab and reloads. */
interface InboxContainerCallback {
    fun onDone()
}
