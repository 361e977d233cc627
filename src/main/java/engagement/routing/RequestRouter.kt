/*
 * Turns a Request2 into an Outcome. ReadyState always proceeds. AbortedState proceeds only when a
 * value is stored under the preference key and the request came from main; otherwise it is denied.
 */
package engagement.routing

import android.content.Context
import com.zalvara.android.data.preference.PreferenceUtil

class RequestRouter(
    private val context: Context,
    private val preferenceUtil: PreferenceUtil
) : Router {
    override fun route(requestDTO: Request2): Outcome {
        when (requestDTO) {
            is ReadyState -> {
                return ProceedState
            }

            is AbortedState -> {
                // A null lookup under key "abc" denies whatever isFromMain says. For example,
                // AbortedState(isFromMain = false) with a stored value still gets DeniedState.
                return if (preferenceUtil.getPreference("abc") != null) {
                    if (requestDTO.isFromMain) {
                        ProceedState
                    } else {
                        DeniedState
                    }
                } else {
                    return DeniedState
                }
            }
        }

    }
}
