package com.zalvara.android.feature.app_update.data

/**
 * The in-app update settings' storage that PrefSaverOld is given; no file calls a member of it.
 */
class InAppUpdateLocalStorage
