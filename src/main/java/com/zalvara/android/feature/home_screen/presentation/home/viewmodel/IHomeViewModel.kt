package com.zalvara.android.feature.home_screen.presentation.home.viewmodel

/**
 * The home screen's view model contract; its callers name only the bottom navigation's tabs.
 */
interface IHomeViewModel {

    /** The home screen's bottom tabs, in the order the bar shows them. */
    enum class BottomNavigation { MyZalvara, Matches, Invitation, Chat, PremiumAccess }
}
