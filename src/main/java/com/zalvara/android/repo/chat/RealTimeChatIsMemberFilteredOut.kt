package com.zalvara.android.repo.chat

/**
 * Whether the realtime chat filters a member out, as ProfileDataSource.getChatMemberFilter returns it for a
 * profile (null when the profile has no filter entry). No caller reads a member of it yet.
 */
class RealTimeChatIsMemberFilteredOut
