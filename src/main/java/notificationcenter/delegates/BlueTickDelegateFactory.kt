/*
 * Builds the list delegate for the profile verification banner. When a holder is created, the
 * delegate may send a one-time impression event guarded by a flag on NotificationCenterFragment.
 * Each bind then routes taps on the whole banner or its button to the click listener's
 * onVerifyClick.
 */
package notificationcenter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import android.view.LayoutInflater
import app.databinding.BlueTickVerificationBinding
import app.tracking.preference.BlueTickTracker
import com.zalvara.android.utils.extensions.setDebouncedOnClickListener
import app.matches.listing.ListItem
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.notification_center.presentation.notification_center.fragment.NotificationCenterFragment
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint

/**
 * Factory that creates the AdapterDelegate for blue tick verification banner
 * Displays a banner promoting profile verification
 */
fun createBlueTickDelegate(
    notificationItemClickListener: NotificationItemClickListener,
    blueTickVerificationFlowTracker: BlueTickTracker,
): AdapterDelegate<List<ListItem>> {
    // The on predicate matches the single BlueTickVerificationUIItem object, so at most one kind
    // of banner row uses this layout.
    return adapterDelegate<BlueTickVerificationUIItem, ListItem>(
        layout = R.layout.notification_center_blue_tick_verification_delegate,
        on = { item, _, _ -> item is BlueTickVerificationUIItem },
        block = {
            // Track the banner impression only once, when its view holder is created
            if (!NotificationCenterFragment.isBannerShown) {
                // The flag is read and written through the NotificationCenterFragment class rather
                // than this delegate, so it outlives any one adapter, and no later holder creation
                // tracks again while it stays true.
                NotificationCenterFragment.isBannerShown = true
                // Sends the NotificationCenter entry point, the banner-shown event name and an
                // empty third argument.
                blueTickVerificationFlowTracker.trackEvent(
                    BlueTickEntryPoint.NotificationCenter,
                    "notification_center_verification_banner_shown",
                    ""
                )
            }

            val binding = BlueTickVerificationBinding.bindDefault(this.itemView)
            bind {
                // The root and the button both call onVerifyClick, so a tap anywhere on the banner
                // starts the same action.
                binding.root.setDebouncedOnClickListener {
                    notificationItemClickListener.onVerifyClick()
                }
                binding.verifyButton.setDebouncedOnClickListener {
                    notificationItemClickListener.onVerifyClick()
                }
            }
        },
        layoutInflater = { parent, layoutId ->
            val layoutInflater = LayoutInflater.from(parent.context)
            layoutInflater.inflate(layoutId, parent, false)
        }
    )
}
