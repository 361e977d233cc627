package com.zalvara.kmm.members.data.member.repository

/**
 * The logged-in member's plan as MemberRepository resolves it: premium or free.
 */
enum class MembershipType {
    FREE,
    PREMIUM,
}
