/*
 * Outcome of resolving a profile: the built input, or one of the ErrorCode flags.
 */
package app.matches.similar

import com.zalvara.android.feature.matches.revamp.data.SimilarProfileInput

sealed class SimilarProfileResult {
    data class Success(val similarProfileInput: SimilarProfileInput) : SimilarProfileResult()
    data class Error(val errorCode: ErrorCode) : SimilarProfileResult()
}
