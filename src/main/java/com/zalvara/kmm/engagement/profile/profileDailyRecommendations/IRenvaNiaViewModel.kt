package com.zalvara.kmm.engagement.profile.profileDailyRecommendations

/**
 * The daily recommendations' view model port; written from its callers with the member they name
 * (the gating of the daily list windows DRDisplayableItem lists).
 */
interface IRenvaNiaViewModel {
    /** An entry of the daily recommendations' list. */
    interface DRDisplayableItem
}
