/*
 * Picks the layout for a member-contacted state. The premiumizeReminder flag, fixed at
 * construction, wins over the state's isPremiumUser(), and every other state gets the free layout.
 * Each branch inflates its layout with sceneRoot as its parent, without attaching it, wires three
 * or four views to the state's actions, and returns the binding.
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.gujaratishaadi.android.R
import app.databinding.RemindCtaBinding
import app.databinding.VipFreeProfileCtaBinding
import app.databinding.VipWhatsappCtaBinding3
import engagement.BindingFactory
import engagement.callToAction.state.MemberContactedState

class ContactCtaViewFactory(
    private var isMale: Boolean,
    private var premiumizeReminder: Boolean
) : BindingFactory<MemberContactedState> {

    override fun createBinding(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding = when {
        // While premiumizeReminder is true, every state gets the reminder layout, premium users
        // included.
        premiumizeReminder -> {
            val binding = RemindCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            with(binding) {
                // Only this layout uses dismiss2(); the other two call dismiss(). report2() and
                // onSenaryAction() are bound in all three.
                secondButton.setOnClickListener { viewState.dismiss2() }
                thirdButton.setOnClickListener { viewState.report2() }
                firstButton.setOnClickListener { viewState.onSenaryAction() }
            }
            binding
        }
        viewState.isPremiumUser() -> {
            val binding = VipWhatsappCtaBinding3.inflate(LayoutInflater.from(context), sceneRoot, false)
            with(binding) {
                ctaWhatsapp.setOnClickListener { viewState.report2() }
                ctaWriteMessage.setOnClickListener { viewState.dismiss() }
                ctaConnect.setOnClickListener { viewState.onSenaryAction() }
            }
            binding
        }
        else -> {
            val binding = VipFreeProfileCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            with(binding) {
                // Here the heading itself is tappable and calls close(), which no other layout
                // binds.
                txtHeading.setOnClickListener { viewState.close() }
                btnConfirm.setOnClickListener { viewState.report2() }
                btnCancel.setOnClickListener { viewState.dismiss() }
                btnUnblock.setOnClickListener { viewState.onSenaryAction() }

                // isMale true selects to_contact_her_directly_2 and false selects
                // to_contact_him_directly_2; this is the only layout whose text is set in code.
                txtMessage.setText(if (isMale) R.string.to_contact_her_directly_2 else R.string.to_contact_him_directly_2)
            }
            binding
        }
    }
}
