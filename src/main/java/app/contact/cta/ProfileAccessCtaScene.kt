/*
 * Chooses and wires the call-to-action for a member not yet contacted. The when tests in order:
 * ignored, then VIP, then access type, so an ignored VIP gets the ignored view and a VIP never
 * reaches the access-type checks. For VIP members isVipCtaEnabled picks between a three-button and
 * a two-button layout. Each view is inflated unattached, and its buttons call remind, connect or
 * reset on the state. isMale is read only when the free-access tooltip is shown.
 */
package app.contact.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CtaNotContactedVipBinding
import app.databinding.CtaRevampProfileRecentlyJoinedBinding
import app.databinding.MemberIgnoredCtaBinding
import app.databinding.NotContactedAlneLixBinding
import app.databinding.NotContactedVipBinding3
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import engagement.BindingFactory
import engagement.callToAction.state.NotContactedState
import app.alnelix.ReminderTooltips

class ProfileAccessCtaScene(
    private val isMale: Boolean,
    private val isVipCtaEnabled: Boolean
) : BindingFactory<NotContactedState> {

    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        return when {

            // Checked first, so isIgnored wins over isVip and over every access type.
            viewState.isIgnored -> {
                val binding = MemberIgnoredCtaBinding
                    .inflate(LayoutInflater.from(context), sceneRoot, false)

                binding.buttonFirst.setOnClickListener {
                    viewState.connect()
                }

                binding
            }

            viewState.isVip -> {
                if (isVipCtaEnabled) {
                    val binding = CtaNotContactedVipBinding
                        .inflate(LayoutInflater.from(context), sceneRoot, false)

                    // A tap that isDoubleClicked reports as a repeat is dropped before reset runs.
                    binding.thirdButton.setOnClickListener {
                        if (ZalvaraUtils.isDoubleClicked())
                            return@setOnClickListener
                        viewState.reset()
                    }

                    binding.firstButton.setOnClickListener {
                        viewState.remind()
                    }

                    // The button disables itself for 1000 ms before calling connect, so further
                    // taps in that window are not delivered. The re-enable is posted on the button
                    // itself.
                    binding.secondButton.setOnClickListener {
                        binding.secondButton.isEnabled = false
                        binding.secondButton.postDelayed({
                            binding.secondButton.isEnabled = true
                        }, 1000)
                        viewState.connect()
                    }

                    binding
                } else {
                    // Default VIP UI
                    val binding = NotContactedVipBinding3
                        .inflate(LayoutInflater.from(context), sceneRoot, false)

                    // Bind button actions
                    binding.primaryButton.setOnClickListener {
                        viewState.remind()
                    }

                    binding.secondaryButton.setOnClickListener {
                        viewState.connect()
                    }

                    binding
                }
            }

            // Logic: If AccessType is CONNECT_GATED OR RECENTLY_JOINED -> show the Simple UI
            viewState.accessType == AccessType.CONNECT_GATED ||
                    viewState.accessType == AccessType.RECENTLY_JOINED -> {

                // Reached only when the member is neither ignored nor VIP.
                val binding = CtaRevampProfileRecentlyJoinedBinding
                    .inflate(LayoutInflater.from(context), sceneRoot, false)

                binding.avatarImage.setOnClickListener {
                    viewState.connect()
                }

                // Returns from createBinding directly, which gives the same result as leaving binding
                // as the branch value.
                return binding
            }

            else -> {
                // Fallback for every other access type, FREE_ACCESS included. Example: FREE_ACCESS
                // hides tvLikeThisProfile and shows btnFreeAccess, and any other type does the
                // reverse.
                val binding = NotContactedAlneLixBinding
                    .inflate(LayoutInflater.from(context), sceneRoot, false)
                binding.tvLikeThisProfile.visibility =
                    if (viewState.accessType == AccessType.FREE_ACCESS) View.GONE else View.VISIBLE
                // Same 1000 ms self-disable as the VIP second button, then connect.
                binding.btnPrimary.setOnClickListener {
                    binding.btnPrimary.isEnabled = false
                    binding.btnPrimary.postDelayed({
                        binding.btnPrimary.isEnabled = true
                    }, 1000)
                    viewState.connect()
                }

                // Ignore repeated taps
                binding.btnSecondary.setOnClickListener {
                    if (ZalvaraUtils.isDoubleClicked())
                        return@setOnClickListener
                    viewState.reset()
                }


                binding.btnFreeAccess.visibility =
                    if (viewState.accessType == AccessType.FREE_ACCESS) View.VISIBLE else View.GONE

                // The tapped view is passed as the tooltip's anchor, along with isMale. The
                // listener is set even when the button is GONE.
                binding.btnFreeAccess.setOnClickListener {
                    ReminderTooltips.showFreeAccessTooltips(it, isMale)
                }

                binding
            }
        }
    }

}
