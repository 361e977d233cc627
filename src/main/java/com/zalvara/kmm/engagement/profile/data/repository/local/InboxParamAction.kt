package com.zalvara.kmm.engagement.profile.data.repository.local

/**
 * The action segment of an inbox list's path (inbox/v1/<member>/<type>/<action>).
 */
enum class InboxParamAction(val value: String) {
    PENDING("pending"),
    PENDING_SUPER("pending-super"),
    ACCEPTED("accepted"),
    AWAITING("awaiting"),
    DELETED("deleted"),
    FILTERED("filtered"),
    VIEWED_BY_THEM("viewed-by-them"),
    VIEWED_BY_ME("viewed-by-me"),
}
