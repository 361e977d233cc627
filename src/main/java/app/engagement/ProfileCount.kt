package app.engagement

/** A profile list's count: all its profiles and the new ones among them. */
data class ProfileCount(
    val total: Int = 0,
    val newCount: Int = 0,
)
