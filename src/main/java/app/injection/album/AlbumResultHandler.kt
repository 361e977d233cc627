/*
 * Turns a successful call-to-action result for a profile into activity result extras. The
 * activity's intent, result setter and finish callback are passed in, so the handler drives the
 * activity without holding it. It acts only on CONNECT, SUPER_CONNECT, ACCEPT and DECLINE, and
 * ignores failures and other actions. Boolean extras on the launching intent pick the route, and
 * they are checked in a fixed order.
 */
package app.injection.album

import android.app.Activity
import android.content.Intent
import app.cta.action.CtaActionInfo
import app.network.resource.Resource2
import app.network.resource.Success
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

class AlbumResultHandler(
    private val intent: Intent,
    private val setResult: (Int, Intent) -> Unit,
    private val finish: () -> Unit
) {

    fun handleResult(result: Resource2<CtaActionInfo>, profileId: String) {
        when (result) {
            is Success -> {
                val actionType = result.data.action
                // Any other action leaves the intent untouched and the activity open.
                if (actionType == CtaAction.CONNECT || actionType == CtaAction.SUPER_CONNECT || actionType == CtaAction.ACCEPT || actionType == CtaAction.DECLINE) {
                    when {
                        // This is checked first, so when several flags are set the matches-swipe
                        // route wins and also adds the stack action extra.
                        isFromMatchesSwipe() -> {
                            val resultIntent = Intent().apply {
                                putExtra("my_matches_stack_action", actionType.name)
                                putExtra("action_performed_in_album", actionType.name)
                                putExtra("profile_id", profileId)
                            }
                            setResult(Activity.RESULT_OK, resultIntent)
                            finish()
                        }
                        isFromInboxList() -> {
                            val resultIntent = Intent().apply {
                                putExtra("action_performed_in_album", actionType.name)
                                putExtra("profile_id", profileId)
                            }
                            setResult(Activity.RESULT_OK, resultIntent)
                            finish()
                        }
                        // Writes the extras onto the held intent instead of a new result intent,
                        // then closes without calling setResult.
                        isCollapsesAlbum() -> {
                            intent.apply {
                                putExtra("action_performed_in_album", actionType.name)
                                putExtra("profile_id", profileId)
                            }
                            finish()
                        }
                        else -> {
                            // The default route records the action on the held intent but keeps
                            // the activity open.
                            intent.apply {
                                putExtra("action_performed_in_album", actionType.name)
                                putExtra("profile_id", profileId)
                            }
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    private fun isFromMatchesSwipe(): Boolean = intent.getBooleanExtra("is_from_matches_swipe", false)

    private fun isFromInboxList(): Boolean = intent.getBooleanExtra("is_from_inbox_list", false)

    private fun isCollapsesAlbum(): Boolean = intent.getBooleanExtra("collapses_album", false)
}
