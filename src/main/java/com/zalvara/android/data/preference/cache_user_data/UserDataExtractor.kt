package com.zalvara.android.data.preference.cache_user_data

/** Told when the cached member data brought a new token. */
abstract class UserDataExtractor {
    abstract fun onTokenRefreshed()
}
