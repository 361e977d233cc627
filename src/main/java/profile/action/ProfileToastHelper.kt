/*
 * Shows a custom toast for a profile action, picking its colour from the model's messageType.
 * showProfileToast is the only non-private entry point. It routes a String type to a lookup keyed
 * by status strings, and an ActionResponse to a lookup keyed by its ACTIONS value. Both lookups
 * end in ViewUtils.showCustomToast with the same text and bottom padding, so only the colour
 * resource differs between cases.
 */
package profile.action

import android.content.Context
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.utils.ViewUtils

class ProfileToastHelper {
    companion object {
        /**
         * String keys include the mapper's status keys plus "cancel", "remind" and "decline".
         * Colours are green_9 for shortlist and unblock, grey_18 for remind and dont_show_again,
         * and error_red for the rest.
         */
        private fun showToastForMessageType(
            context: Context?, messageType: String, messageToDisplay: String, mBottomToastMessagePadding: Int) {
            when (messageType) {
                "shortlist" -> {
                    ViewUtils.showCustomToast(context, messageToDisplay, R.color.green_9, mBottomToastMessagePadding)
                }
                "un_shortlist" -> {
                    ViewUtils.showCustomToast(context, messageToDisplay, R.color.error_red, mBottomToastMessagePadding)
                }
                "cancel" -> {
                    ViewUtils.showCustomToast(context, messageToDisplay, R.color.error_red, mBottomToastMessagePadding)
                }
                "remind" -> {
                    ViewUtils.showCustomToast(context, messageToDisplay, R.color.grey_18, mBottomToastMessagePadding)
                }
                "report" -> {
                    ViewUtils.showCustomToast(context, messageToDisplay, R.color.error_red, mBottomToastMessagePadding)
                }
                "unblock" -> {
                    ViewUtils.showCustomToast(context, messageToDisplay, R.color.green_9, mBottomToastMessagePadding)
                }
                "block" -> {
                    ViewUtils.showCustomToast(context, messageToDisplay, R.color.error_red, mBottomToastMessagePadding)
                }
                "dont_show_again" -> {
                    ViewUtils.showCustomToast(context, messageToDisplay, R.color.grey_18, mBottomToastMessagePadding)
                }
                "decline" -> {
                    ViewUtils.showCustomToast(context, messageToDisplay, R.color.error_red, mBottomToastMessagePadding)
                }
                else -> { ViewUtils.showCustomToast(context, messageToDisplay, R.color.grey_18, mBottomToastMessagePadding) }
            }
        }

        private fun showToastForAction(
            context: Context?, actionResponse: ActionResponse, messageToDisplay: String, mBottomToastMessagePadding: Int) {
            // Unlike the String path, a null actions or any value outside these five cases shows
            // no toast at all.
            when (actionResponse.actions) {
                ACTIONS.CANCEL -> {
                    ViewUtils.showCustomToast(context, messageToDisplay, R.color.error_red, mBottomToastMessagePadding)
                }
                ACTIONS.REMIND -> {
                    ViewUtils.showCustomToast(context, messageToDisplay, R.color.grey_18, mBottomToastMessagePadding)
                }
                ACTIONS.ACCEPT -> {
                    ViewUtils.showCustomToast(context, messageToDisplay, R.color.green_9, mBottomToastMessagePadding)
                }
                ACTIONS.DECLINE -> {
                    ViewUtils.showCustomToast(context, messageToDisplay, R.color.error_red, mBottomToastMessagePadding)
                }
                ACTIONS.DELETE -> {
                    ViewUtils.showCustomToast(context, messageToDisplay, R.color.error_red, mBottomToastMessagePadding)
                }
                else -> {}
            }
        }

        /**
         * mBottomToastMessagePadding is passed unchanged to every toast call.
         */
        fun showProfileToast(
            context: Context?, profileDetailsType: ProfileMessagesTypeModel, mBottomToastMessagePadding: Int) {

            // A null message is passed on as empty text rather than skipping the toast. For
            // example, messages null with type "un_shortlist" shows empty text in error_red.
            val messageToDisplay = profileDetailsType.messages ?: ""
            // A null messageType shows nothing. A type that is neither String nor ActionResponse
            // is also ignored, since this when has no else branch.
            profileDetailsType.messageType?.run {
                when (this) {
                    is String -> {
                        showToastForMessageType(context, this, messageToDisplay, mBottomToastMessagePadding)
                    }
                    is ActionResponse -> {
                        showToastForAction(context, this, messageToDisplay, mBottomToastMessagePadding)
                    }
                }
            }
        }
    }
}
