/*
 * Result of fetchCounts, holding only the ResponseType outcome.
 */
package app.rating.di

import com.zalvara.android.feature.home_screen.usecase.fetch_home_screen_counts_v2.ResponseType

data class ResponseDTO(val responseType: ResponseType)
