package com.zalvara.kmm.members.data.member.repository

/**
 * The verification shield a member's profile shows, by the stored constant name; GREEN is the
 * verified one.
 */
enum class ShieldType {
    GREEN,
}
