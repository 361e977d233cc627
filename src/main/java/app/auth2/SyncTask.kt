package app.auth2

/**
 * Invoked as task(). Callers get no result or error back.
 */
interface SyncTask {

    /**
     * Sync task
     * A sync is something which helps in transferring existing information with new app.
     */
    operator fun invoke()
}
