/*
 * Builds a delegate for the live matches banner row, whose content is a fragment and not plain
 * views. No data is bound per item. Each time a holder's view is attached to the window,
 * FenteRioBannerFragmentAction creates a new banner fragment and hands it the tracking args. It
 * then swaps that fragment into the row's container through the child fragment manager, tagged
 * with profileTypeConstants.value. The fragment manager must belong to the host that owns this
 * list.
 */
package app.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_banner.fragment.FenteRioRealTimeMatchesBannerFragment
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import app.databinding.LiveMatchesBannerBinding
import app.matches.listing.ListItem
import tracking.FenteRioTrackingArgs

// Shows the live matches banner fragment inside a list row, tagged with the profile type value.
fun createFenteRioBannerDelegate(
    profileTypeConstants: ProfileTypeConstants,
    childFragmentManager: FragmentManager,
    tracker: FenteRioTrackingArgs?
) = adapterDelegateViewBinding<ProfileListBannerType.FenteRioBanner, ListItem, LiveMatchesBannerBinding>(
    viewBinding = FenteRioBannerViewFactory,
    layoutInflater = FenteRioLayoutInflater
) {
    // Read once per view holder, so every attach of that holder uses the same tag.
    val fragmentTag = profileTypeConstants.value

    // Fragment placement waits for attach because the container must be in a window for the
    // transaction to run.
    onViewAttachedToWindow(
        FenteRioBannerFragmentAction(
            holder = this,
            manager = childFragmentManager,
            tracker = tracker,
            tag = fragmentTag
        )
    )
}

private object FenteRioLayoutInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(p1: ViewGroup): LayoutInflater {
        return LayoutInflater.from(p1.context)
    }
}

private object FenteRioBannerViewFactory :
    (LayoutInflater, ViewGroup) -> LiveMatchesBannerBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): LiveMatchesBannerBinding {
        return LiveMatchesBannerBinding.inflate(layoutInflater, parent, false)
    }
}

private class FenteRioBannerFragmentAction(
    private val holder: AdapterDelegateViewBindingViewHolder<ProfileListBannerType.FenteRioBanner, LiveMatchesBannerBinding>,
    private val manager: FragmentManager,
    private val tracker: FenteRioTrackingArgs?,
    private val tag: String
) : () -> Unit {
    override fun invoke() {
        // A fresh fragment on every attach. Scrolling the row away and back replaces the earlier
        // instance.
        val fragment = FenteRioRealTimeMatchesBannerFragment()
        fragment.setTrackingArgs(tracker)
        // The fragment is only placed while the container view is on screen.
        if (holder.binding.bannerContainer.isAttachedToWindow) {
            manager.beginTransaction().apply {
                // replace removes whatever fragment currently sits in the container id before
                // adding this one.
                replace(
                    holder.binding.bannerContainer.id,
                    fragment, tag
                )
                // The transaction runs right away, so the fragment is in place when invoke
                // returns. Allowing state loss avoids an exception if state was already saved, but
                // then the change is not restored.
                commitNowAllowingStateLoss()
            }
        }
    }
}
