package inbox.redirection

/**
 * Callback carrying two parameterless notifications: redirection is needed, or switch to the
 * listing.
 */
interface RedirectionListener {
    fun onRedirectionNeeded()
    fun switchToListing()
}
