/*
 * Decides whether the user may chat with a profile. It calls the allow-chat API once and maps the
 * response's status, code and flags to an AllowChatResult. Two private helpers turn the code into
 * booleans, and check then picks one outcome in a fixed priority order. A failed or empty response
 * yields NoResult.
 */
package chat.allowchat

import chat.freechat.FreeChatPolicy
import com.zalvara.android.utils.constants.AppConstants
import com.evvitix.helpers.arch.Status

class AllowChatUseCaseImpl(
    private val allowChatApi: com.zalvara.android.feature.chat.usecase.allow_chat_api.AllowChatUseCase,
    private val freeChatUseCase: FreeChatPolicy
) : AllowChatUseCase {

    /**
     * Branches are tested top to bottom and the first match wins. Code "105" defers to the
     * server's allowed flag, and any code not listed here counts as allowed.
     */
    private fun isAllowedByCode(code: String, allowed: Boolean): Boolean {
        return when {
            code == "138" -> false
            code == "139" -> false
            code == "156" -> true
            code.equals(AppConstants.CHAT_ERROR3, ignoreCase = true) -> true
            code == "105" -> allowed
            code == "200" -> true
            code == AppConstants.UNAUTH_USER || code == AppConstants.UPGRADE_CODE || code == "153" || code == "154" -> false
            code == "157" -> false
            code == "151" -> false
            code == "161" -> false
            code == "162" -> false
            code == "157" -> false
            code == "152" -> false
            else -> true
        }
    }

    /**
     * Only these four codes pass the given flag through; every other code yields false.
     */
    private fun isPendingActionCode(code: String, allowed: Boolean): Boolean {
        return when (code) {
            "156",
            "152",
            "157",
            "159",
            -> allowed
            else -> false
        }
    }

    override fun check(requestDTO: AllowChatRequest): AllowChatResult {

        val resource = allowChatApi.allowChat(
            com.zalvara.android.feature.chat.usecase.allow_chat_api.AllowChatRequest(
                requestDTO.profileId
            )
        )

        if (resource.status == Status.SUCCESS && resource.data != null) {
            val data = resource.data!!
            val isAllowed = isAllowedByCode(data.code, data.allowed)
            // This helper receives isFreeChatAllowed, not allowed, so the pending-action flag
            // follows the free-chat field.
            val isPendingActionNeeded = isPendingActionCode(data.code, data.isFreeChatAllowed)
            // The order sets priority: the free-chat policy outranks the upgrade code, which
            // outranks the allowed check. For example, code "200" still yields FreeChatApplicable
            // when the policy returns true.
            return when {
                freeChatUseCase.isFreeChatAllowed(isPendingActionNeeded) -> {
                    FreeChatApplicable(data.code)
                }
                data.code == AppConstants.UPGRADE_CODE ->
                    ShowUpgradeNow(data.code)
                isAllowed -> {
                    Allowed(data.code)
                }
                else -> {
                    NotAllowed(data.code)
                }
            }
        }
        // Reached when the status is not SUCCESS or the data is null.
        return NoResult
    }
}
