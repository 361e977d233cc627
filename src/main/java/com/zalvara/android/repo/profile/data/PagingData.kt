/*
 * Pairs a page key with the page number to load, defaulting to 0.
 */
package com.zalvara.android.repo.profile.data

data class PagingData (    val pageKey: String,
                           val pageToLoad: Int = 0)
