/*
 * Builds an adapter delegate that shows the blue tick banner for BlueTickBannerItem entries of a
 * ListItem list, and both its button and whole row call the caller's callback.
 */
package app.inbox.promo

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import app.databinding.BlueTickBannerBinding
import com.zalvara.android.utils.extensions.setDebouncedOnClickListener
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

fun createBlueTickBannerDelegate(
    onBlueTickBannerClick: () -> Unit,
): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<BlueTickBannerItem, ListItem, BlueTickBannerBinding>(
        viewBinding = { layoutInflater, parent ->
            BlueTickBannerBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ ->
            item is BlueTickBannerItem
        },
        block = {
            bind {
                binding.btnVerify.setDebouncedOnClickListener {
                    onBlueTickBannerClick()
                }
                // The root listener is plain, not debounced like the button's, so rapid row taps
                // can call the callback more than once.
                binding.root.setOnClickListener {
                    onBlueTickBannerClick()
                }
            }
        },
        layoutInflater = { parent ->
            LayoutInflater.from(parent.context)
        },
    )
}
