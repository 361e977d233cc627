package app.session2

/** Takes the experiment buckets of a session (experiment key to bucket) to keep until logout. */
interface SessionLogoutListener {
    fun update(data: Map<String, String?>)
}
