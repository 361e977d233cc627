package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MemberContactedVipWhatsappCtaBinding
import app.databinding.VipCtaFreeDrBinding
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.MemberContactedState

class ContactSuggestionScene(private val isMale: Boolean): BindingFactory<MemberContactedState> {

    override fun createBinding(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // Premium status is read once per createBinding call. If it changes later, the layout stays
        // the same until createBinding runs again.
        val vb = if (viewState.isPremiumUser) {
            // Show premium screen
            MemberContactedVipWhatsappCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                // Set primary action
                btnConnect.setOnClickListener { viewState.report() }
                // Set secondary action
                btnDecline.setOnClickListener { viewState.dismiss() }
                // Set third action
                btnAccept.setOnClickListener { viewState.remind() }
            }
        } else {
            // Show free users screen
            VipCtaFreeDrBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                // Tapping the title closes the scene only in the free layout. The premium layout
                // has no close handler.
                titleText.setOnClickListener { viewState.close() }
                // Set tertiary action
                tertiaryButton.setOnClickListener { viewState.report() }
                // Set secondary action
                secondaryButton.setOnClickListener { viewState.dismiss() }
                // Set primary action
                primaryButton.setOnClickListener { viewState.remind() }
                // Set main text
                line1Text.setText(if (isMale) R.string.to_contact_her_directly_2 else R.string.to_contact_him_directly_2)
            }
        }

        // The returned binding is not attached. The caller adds it to sceneRoot, as with every
        // inflate call here that passes false.
        return vb
    }

}
