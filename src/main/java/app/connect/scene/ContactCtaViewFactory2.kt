/*
 * Builds the call-to-action view for a profile that has already been contacted. A filtered-out
 * profile gets a one-button notice. Otherwise a VIP membership tag gets the WhatsApp layout, and
 * other members get the connect CTA when the PromptDecider returns Proceed. Failing that, they get
 * the banner CTA under FREE_ACCESS or the contact CTA under any other access type. The constructor
 * flags choose the gendered strings and whether the fade-in plays, and the decider is consulted
 * once for each non-VIP, non-filtered binding.
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import animation.playFadeInSecondary
import app.databinding.FilteredContactedProfileBinding
import app.databinding.MemberContactedVipWhatsappBinding
import com.gujaratishaadi.android.R
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import engagement.BindingFactory
import engagement.callToAction.state.MemberContactedState
import matches.prompt.PlainRequest
import matches.prompt.Proceed
import matches.prompt.PromptDecider

/**
 * The flags are fixed per factory instance, so every binding it creates uses the same gender
 * wording and animation setting.
 */
class ContactCtaViewFactory2(
    private val isMale: Boolean,
    private val hideProposition: Boolean,
    private val shouldAnimate: Boolean,
    private val allowGalraVo: PromptDecider
) : BindingFactory<MemberContactedState> {

    override fun createBinding(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding = if (viewState.isFilteredOut) {

        // Filtered-out is checked before access type and membership, so it wins even for VIP
        // members.
        FilteredContactedProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                primaryButton.setOnClickListener { viewState.cancel() }
                val profileText =
                    if (isMale) R.string.profile_filtered_her else R.string.profile_filtered_his
                messageText.setText(profileText)
            }

    } else {
        // The FREE_ACCESS branch and the else branch are identical except for the fallback when
        // the decider does not return Proceed. A change to one usually needs the same change in
        // the other.
        when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                if (viewState.membershipTag == GlobalMembership.vip) {
                    // This VIP WhatsApp setup is duplicated in the else branch, so the two copies
                    // must be kept in step.
                    MemberContactedVipWhatsappBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).apply {
                        caption.apply { setOnClickListener { viewState.showMore() } }
                        whatsappButton.setOnClickListener { viewState.proceed() }
                        // The alneLix button opens info, while connectButton calls dismiss rather
                        // than a connect action.
                        alneLixButton.setOnClickListener { viewState.showInfo() }
                        connectButton.setOnClickListener { viewState.dismiss() }

                        val stringId =
                            if (isMale) R.string.to_contact_her_directly_2 else R.string.to_contact_him_directly_2
                        titleText.setText(stringId)

                        // The fade-in runs only when shouldAnimate is true; otherwise the view
                        // appears at once.
                        if(shouldAnimate) {
                            playFadeInSecondary(this)
                        }
                    }

                } else {
                    // Any decision other than Proceed selects the fallback, so the connect CTA
                    // appears only on an explicit Proceed.
                    val canShowConnectOverBanner =
                        allowGalraVo.decide(PlainRequest) == Proceed

                    if (canShowConnectOverBanner) {
                        createConnectCta(
                            context,
                            sceneRoot,
                            isMale,
                            shouldAnimate,
                            viewState
                        )
                    } else {
                        // Only free-access, non-VIP members whose decision is not Proceed reach
                        // the banner.
                        createBannerCta(
                            context,
                            sceneRoot,
                            shouldAnimate,
                            viewState
                        )
                    }
                }
            }

            else -> {

                if (viewState.membershipTag == GlobalMembership.vip) {
                    MemberContactedVipWhatsappBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).apply {
                        caption.apply { setOnClickListener { viewState.showMore() } }
                        whatsappButton.setOnClickListener { viewState.proceed() }
                        alneLixButton.setOnClickListener { viewState.showInfo() }
                        connectButton.setOnClickListener { viewState.dismiss() }

                        val stringId =
                            if (isMale) R.string.to_contact_her_directly_2 else R.string.to_contact_him_directly_2
                        titleText.setText(stringId)

                        if(shouldAnimate) {
                            // Same animation rule as the FREE_ACCESS copy of this layout.
                            playFadeInSecondary(this)
                        }
                    }

                } else {
                    // The decider is asked again with the same PlainRequest; it is called at most
                    // once per createBinding call.
                    val canShowConnectOverBanner =
                        allowGalraVo.decide(PlainRequest) == Proceed

                    if (canShowConnectOverBanner) {
                        createConnectCta(
                            context,
                            sceneRoot,
                            isMale,
                            shouldAnimate,
                            viewState
                        )
                    } else {
                        // Paid or other access types that are not Proceed get the contact CTA
                        // instead of the banner.
                        createContactCta(
                            context,
                            sceneRoot,
                            isMale,
                            shouldAnimate,
                            viewState
                        )
                    }

                }

            }
        }
    }

}
