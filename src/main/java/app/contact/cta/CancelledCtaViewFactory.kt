/*
 * Shows a fixed title and message for a cancelled profile, with no buttons, choosing the pronoun
 * set from isMale.
 */
package app.contact.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaTitleMessageBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.ProfileCancelledState

class CancelledCtaViewFactory(private val isMale: Boolean) :
  BindingFactory<ProfileCancelledState> {

  override fun createBinding(
    context: Context, viewState: ProfileCancelledState, sceneRoot: ViewGroup
  ): ViewDataBinding {
    return CtaTitleMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
      // When isMale is true, the she/her title is paired with the female message. When it is
      // false, the he/his title is paired with the male message, and the pair is destructured into
      // title and msg.
      val (title, msg) = if (isMale) {
        context.getString(R.string.she_cancelled_her_invitation) to context.getString(R.string.cta_message_profile_cancelled_female)
      } else {
        context.getString(R.string.he_cancelled_his_invitation) to context.getString(R.string.cta_message_profile_cancelled_male)
      }

      titleText.text = title
      messageText.text = msg
    }
  }
}
