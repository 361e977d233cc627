/*
 * Builds an adapter delegate for FenteRioState.Loading list items that inflates
 * LiveMatchesBannerBinding and shows a FenteRioRealTimeMatchesBannerFragment in the row's banner
 * container. The fragment is placed through the supplied child fragment manager and tagged with
 * the profile type value. Every bind creates a new fragment instance.
 */
package fenterio.matches.banner

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import app.databinding.LiveMatchesBannerBinding
import app.fenterio.events.FenteRioState
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_banner.fragment.FenteRioRealTimeMatchesBannerFragment
import app.matches.listing.ListItem

/**
 * Claims only FenteRioState.Loading items and fills the row by hosting a banner fragment in it.
 */
fun createDelegate(
    profileTypeConstants: ProfileTypeConstants,
    childFragmentManager: FragmentManager
): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<ListItem, FenteRioState.Loading, LiveMatchesBannerBinding>(
        { layoutInflater, viewGroup ->
            LiveMatchesBannerBinding.inflate(layoutInflater, viewGroup, false)
        },
        { item, _, _ ->
            item is FenteRioState.Loading
        },
        { viewHolder ->
            val tag = profileTypeConstants.value
            viewHolder.bind {
                val fragment = FenteRioRealTimeMatchesBannerFragment()
                // If the row is not yet attached to the window, the bind adds no fragment. Replace
                // removes fragments already added under this container id, and commit runs
                // asynchronously rather than immediately.
                if (viewHolder.binding.bannerContainer.isAttachedToWindow) {
                    childFragmentManager.beginTransaction().replace(
                        viewHolder.binding.bannerContainer.id, fragment, tag
                    ).commit()
                }
            }
        },
        { parent ->
            LayoutInflater.from(parent.context)
        }
    )
}
