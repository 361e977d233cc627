package com.zalvara.android.feature.app_update.in_app_update_manager

/** The home screen's in-app update (HomeActivityDelegateMembersInjector's inAppUpdateManager). */
interface IInAppUpdateManager {
    /** Asks Play for an update and, when one is available, starts Play's immediate update flow. */
    fun initInAppUpdate()
}
