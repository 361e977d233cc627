/*
 * Holds the SimilarProfileInput from a successful lookup, ready to display.
 */
package app.matches.similar

import com.zalvara.android.feature.matches.revamp.data.SimilarProfileInput

data class ShowSimilarProfileState(val input: SimilarProfileInput) : SimilarProfileState()
