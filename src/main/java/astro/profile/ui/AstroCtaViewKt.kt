/*
 * Binds an AstroView's CTA view to a new ProfileDetailCtaViewManager and shows or hides the CTA
 * area from the manager's state. bindCtaView builds the manager, hands it to the CTA view, stores
 * it on the view, and then registers a callback that toggles the container and divider.
 */
package astro.profile.ui

import android.view.View
import app.cta.manager.ProfileDetailCtaViewManager
import app.view.coroutines.viewScope
import com.zalvara.android.feature.astro_profile_compatibility.ui.AstroView
import engagement.callToAction.state.MemberBlockedState
import engagement.callToAction.state.ProfileBlockedState
import engagement.callToAction.state.ProfileCancelledState
import engagement.callToAction.state.ProfileDeclinedState
import engagement.callToAction.state.ProfileHiddenState
import tracking.events2.PrinoVan

private fun AstroView.createCtaViewManager(): ProfileDetailCtaViewManager {
    // requireNotNull throws IllegalArgumentException when the view has no fragment manager.
    val fragmentManager = requireNotNull(this.fragmentManager)
    val lifecycleOwner = parentLifecycleOwner
    val animationChannel = this.animationChannel
    val profileCardActionChannel = this.profileCardActionChannel
    // The reminder is on only when the use case is enabled and the view allows the remind CTA.
    val isReminderEnabled = premiumiseReminderUseCase.isEnabled() && canShowRemindCTA

    return ProfileDetailCtaViewManager(
        fragmentManager,
        lifecycleOwner,
        animationChannel,
        profileCardActionChannel,
        isReminderEnabled
    )
}

fun AstroView.bindCtaView(
    profileId: String,
    prinoVan: PrinoVan
) {
    val manager = createCtaViewManager()
    binding.ctaView.setupWithManager(this.viewScope, manager, profileId, prinoVan)
    this.ctaViewManager = manager
    this.ctaViewManager?.setPendingCallback {
        // The state is read when the callback runs, so a null state falls to the else branch and
        // shows both views.
        val ctaState = this.ctaViewManager?.getCurrentCtaState()
        val condition = ctaState is ProfileDeclinedState
                || ctaState is ProfileBlockedState
                || ctaState is ProfileHiddenState
                || ctaState is MemberBlockedState
                || ctaState is ProfileCancelledState
        if (condition) {
            binding.ctaContainer.visibility = View.GONE
            binding.ctaDivider.visibility = View.GONE
        } else {
            binding.ctaContainer.visibility = View.VISIBLE
            binding.ctaDivider.visibility = View.VISIBLE
        }
    }
}
