package com.zalvara.android.feature.matches.revamp.data

import app.matches.listing.ListItem
import com.zalvara.android.feature.matches.ProfileCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The listings' banner profiles: those the home screen fetched and cached (ProfileCache), read on
 * the IO dispatcher. Null when the cache cannot be read.
 */
class BannerRepo {
    suspend fun invokeAsync(): List<ListItem>? = withContext(Dispatchers.IO) {
        ProfileCache().cachedBannerProfiles
    }
}
