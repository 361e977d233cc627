package app.engagement.model

/** A request for one page of a profile list: the list's paging key and the page to start at. */
data class ProfilePageRequest(
    val key: String,
    val start: Int,
)
