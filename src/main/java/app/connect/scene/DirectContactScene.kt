/*
 * Builds the call-to-action layout for a member whose request was accepted, choosing between two
 * layouts by isPremiumUser at the moment createBinding runs. Both layouts wire report, dismiss and
 * remind to three buttons. The non-premium layout also wires close to its title and sets a
 * gender-dependent line of text.
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaRevampMemberAcceptedVipBinding
import app.databinding.CtaRevampMemberAcceptedVipWhatsappBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.MemberAcceptedState

class DirectContactScene(private var isMale: Boolean) : BindingFactory<MemberAcceptedState> {

    override fun createBinding(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {
        val vb = if (viewState.isPremiumUser) {
            CtaRevampMemberAcceptedVipWhatsappBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                thirdButton.setOnClickListener { viewState.report() }
                secondButton.setOnClickListener { viewState.dismiss() }
                firstButton.setOnClickListener { viewState.remind() }
            }
        } else {
            CtaRevampMemberAcceptedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                titleText.setOnClickListener { viewState.close() }
                tertiaryButton.setOnClickListener { viewState.report() }
                secondaryButton.setOnClickListener { viewState.dismiss() }
                primaryButton.setOnClickListener { viewState.remind() }
                // When isMale is true, the to_contact_her string is shown, and when it is false,
                // to_contact_him is shown. The premium layout sets no text here.
                nameText.setText(if (isMale) R.string.to_contact_her_directly_2 else R.string.to_contact_him_directly_2)
            }
        }

        return vb
    }

}
