/*
 * One-off events the viewed-you screen sends to its view: open the subscription screen or dismiss.
 */
package com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you

sealed interface PremiumQuaveVelYouEffect {
    object OpenSubscriptionEffect : PremiumQuaveVelYouEffect
    object DismissEffect : PremiumQuaveVelYouEffect
}
