/*
 * Maps an incoming error code string to an ErrorOutcome by exact string match.
 */
package app.chat.error

class ErrorCaseMapper : ErrorCaseResolver {

    override fun resolve(requestDTO: ErrorCodeRequest): ErrorOutcome {
        // Matching is on the raw string, so a value such as "0105" or " 105" falls to the else
        // branch and yields DefaultErrorCase; only "152" gives SilentErrorCase, which carries no
        // message key.
        return when (requestDTO.code) {
            "105" -> ErrorCase(errorCode = "chat_window_offline_request")
            "138" -> ErrorCase(errorCode = "chat_window_limit_exceeded_premium_request")
            "139" -> ErrorCase(errorCode = "chat_window_limit_exceeded_free_request")
            "151" -> ErrorCase(errorCode = "chat_window_same_gender")
            "152" -> SilentErrorCase
            "153" -> ErrorCase(errorCode = "chat_window_member_declined")
            "154" -> ErrorCase(errorCode = "chat_window_profile_declined")
            "157" -> ErrorCase(errorCode = "chat_window_profile_filtered_contacted")
            "161" -> ErrorCase(errorCode = "chat_window_profile_cancelled")
            "162" -> ErrorCase(errorCode = "chat_window_member_cancelled")
            else  -> DefaultErrorCase
        }
    }
}
