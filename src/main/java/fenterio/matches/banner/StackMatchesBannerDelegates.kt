/*
 * Builds an adapter delegate for FenteRioState.Loading list items in the stack layout. It inflates
 * LiveGalneRioBannerBinding and shows a FenteRioRealTimeGalneRioBannerFragment in
 * fragmentContainer, using the supplied child fragment manager and the profile type value as the
 * tag. A new fragment is made on every bind, and it is only placed while the row is attached to
 * the window.
 */
package fenterio.matches.banner

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import app.databinding.LiveGalneRioBannerBinding
import app.fenterio.events.FenteRioState
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_banner.fragment.stack.FenteRioRealTimeGalneRioBannerFragment
import app.matches.listing.ListItem

/**
 * Stack-layout counterpart: also claims only FenteRioState.Loading items, hosting the stack
 * banner fragment inside the row.
 */
fun createStackDelegate(
    profileTypeConstants: ProfileTypeConstants,
    childFragmentManager: FragmentManager
): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<ListItem, FenteRioState.Loading, LiveGalneRioBannerBinding>(
        { layoutInflater, viewGroup ->
            LiveGalneRioBannerBinding.inflate(layoutInflater, viewGroup, false)
        },
        { item, _, _ ->
            item is FenteRioState.Loading
        },
        { viewHolder ->
            val tag = profileTypeConstants.value
            viewHolder.bind {
                val fragment = FenteRioRealTimeGalneRioBannerFragment()
                // A detached row is skipped, so binding it leaves the container unchanged. Replace
                // swaps out any fragment previously added under fragmentContainer's id, and commit
                // is queued rather than run immediately.
                if (viewHolder.binding.fragmentContainer.isAttachedToWindow) {
                    childFragmentManager.beginTransaction().replace(
                        viewHolder.binding.fragmentContainer.id, fragment, tag
                    ).commit()
                }
            }
        },
        { parent ->
            LayoutInflater.from(parent.context)
        }
    )
}
