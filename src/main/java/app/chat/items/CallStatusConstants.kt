package app.chat.items

// Meeting status values used in the chat feature, representing the states of call attempts.

val profileCallStatuses = listOf<String>(
    "terminated_call_profile",
    "declined_call_profile",
    "missed_call_profile"
)

/**
 * ChatItemsMapper tests this list before profileCallStatuses. Matching is exact and
 * case-sensitive.
 */
val memberCallStatuses = listOf<String>(
    "terminated_call_member",
    "declined_call_member",
    "missed_call_member"
)
