package app.matches.listing

/**
 * A ListItem with used and total contact quota counts; nothing checks used against total.
 */
data class QuaveVelHeader(
    val usedContactQuota: Int,
    val totalContactQuota: Int
) : ListItem
