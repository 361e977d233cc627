/*
 * Builds two view-binding adapter delegates for a list of carousel items. Profile entries go into
 * a carousel view that is released when the row is recycled. Badge entries show either a "view
 * all" label or a "+N" count and pass taps to a callback supplied by the caller. Each delegate
 * claims a row by checking the item's type, so a list that mixes both kinds sends each row to its
 * matching layout.
 */
package app.inbox.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import app.databinding.BaseCarouselBinding
import app.databinding.RequestAcceptedBadgeBinding
import app.matches.listing.CarousalBadge
import app.matches.listing.CarousalItem
import app.matches.listing.CarousalProfile
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

fun createProfileCardDelegate(): AdapterDelegate<List<CarousalItem>> = adapterDelegateViewBinding<CarousalProfile, BaseCarouselBinding>(
    viewBinding = { layoutInflater, parent ->
        BaseCarouselBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    },
    on = { data, _, _ -> data is CarousalProfile },
    block = {
        bind {
            binding.carouselView.setData(item)
        }

        onRecycle {
            // Runs when the row leaves the screen, so the carousel view can let go of whatever it
            // holds before the holder is reused for another profile.
            binding.carouselView.recycle()
        }
    },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) },
)

fun createViewAllDelegate(onClick: () -> Unit): AdapterDelegate<List<CarousalItem>> = adapterDelegateViewBinding<CarousalBadge, RequestAcceptedBadgeBinding>(
    viewBinding = { layoutInflater, parent -> RequestAcceptedBadgeBinding.inflate(layoutInflater, parent, false) },
    on = { data, _, _ -> data is CarousalBadge },
    block = {
        bind {
            // A count of 0 shows the localized "view all" text; any other value, for example 5,
            // shows "+5".
            binding.subtitleText.text = if (item.count == 0) {
                getString(R.string.inbox_event_view_all)
            } else {
                "+${item.count}"
            }

            // The listener is set again on every bind; it calls the same onClick whichever badge
            // item is bound.
            binding.root.setOnClickListener {
                onClick()
            }
        }
    },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) },
)
