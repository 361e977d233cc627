/*
 * UI event pairing a profile name with a FreeChatPendingActionType; both fields decide equality,
 * the hash and the text form.
 */
package app.chat.event

import com.zalvara.android.feature.chat.usecase.allow_chat.FreeChatPendingActionType

class ShowFreeChatRequiredActionEvent(val profileName: String, val actionRequired: FreeChatPendingActionType):
    UiEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowFreeChatRequiredActionEvent) return false

        if (profileName != other.profileName) return false
        if (actionRequired != other.actionRequired) return false

        return true
    }

    /**
     * The name hash is multiplied by 31 before the action hash is added, so the same name with a
     * different action gives a different hash in most cases.
     */
    override fun hashCode(): Int {
        var result = profileName.hashCode()
        result = 31 * result + actionRequired.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowFreeChatRequiredActionEvent(profileName=$profileName, actionRequired=$actionRequired)"
    }

}
