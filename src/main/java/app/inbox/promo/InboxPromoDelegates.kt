/*
 * Builds an adapter delegate that loads an InboxPromoBanner's image with Glide and, on tap, opens
 * its page URL through ACTION_VIEW.
 */
package app.inbox.promo

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import app.databinding.InboxSentPromoBannerDelegateBinding
import app.matches.listing.ListItem
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

fun createPromoBannerDelegate(context: Context): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<InboxPromoBanner, ListItem, InboxSentPromoBannerDelegateBinding>(
        viewBinding = { layoutInflater, parent ->
            InboxSentPromoBannerDelegateBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ ->
            item is InboxPromoBanner
        },
        block = {
            binding.container.setOnClickListener {
                // The listener is set once per view holder but reads item at click time, so it
                // uses the currently bound banner.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.openPageUrl))
                // With no matching activity the tap is ignored rather than throwing
                // ActivityNotFoundException.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            }

            bind {
                // Glide is tied to the factory's context, not the row view's.
                Glide.with(context)
                    .load(item.imgUrl)
                    .into(binding.bannerImage)
            }
        },
        layoutInflater = {
            LayoutInflater.from(it.context)
        },
    )
}
