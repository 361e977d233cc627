/*
 * Builds a fixed status card for a declined invitation: it inflates the shared status layout, sets
 * a two-line message and hides the left icon when isSuper is true. There is no click handling or
 * animation, and the view state is not read.
 */
package app.inbox.card2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.InboxCardProfileStatusBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.ProfileDeclinedState

class DeclinedCardRenderer(
    private val isMale: Boolean,
    private val isSuper: Boolean
) : BindingFactory<ProfileDeclinedState> {

    override fun createBinding(
        context: Context,
        viewState: ProfileDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val statusBinding = InboxCardProfileStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        // This uses the setText overload that takes a CharSequence, with a string built at
        // runtime.
        statusBinding.statusText.setText(declinedMessage(context))
        statusBinding.leftIcon.visibility = if (isSuper) View.GONE else View.VISIBLE

        return statusBinding
    }

    private fun declinedMessage(context: Context): String {
        // isMale true picks the she-declined resource; false picks the he-declined one.
        val declined = if (isMale) context.getString(R.string.she_declined_your_invitation) else context.getString(R.string.he_declined_your_invitation)
        // The result is the declined line, then a newline, then the cannot-be-contacted line, so
        // the text always spans at least two lines.
        return "$declined\n${context.getString(R.string.member_cannot_be_contacted)}"
    }


}
