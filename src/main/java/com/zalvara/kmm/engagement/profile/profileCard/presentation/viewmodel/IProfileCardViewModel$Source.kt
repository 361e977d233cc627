/*
 * Two places a profile card can come from. The backticked type name keeps its dollar sign.
 */
package com.zalvara.kmm.engagement.profile.profileCard.presentation.viewmodel

enum class `IProfileCardViewModel$Source` {
    Default,
    Inbox
}
