/*
 * Shows upgrade banner rows inside a RecyclerView list of ListItem, using the adapter delegates
 * library. The delegate takes positions that hold UpgradeBannerData and inflates the banner layout
 * with its divider shown. It then binds the item's subtitle followed by a tappable title, and
 * tapping the title runs the payment callback given at construction.
 */
package com.zalvara.android.feature.chat.meet_tab

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import databinding.ItemMeetBannerBinding

import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.network.models.UpgradeBannerData

import app.matches.listing.ListItem

import app.text.spans.buildSpannable

class MeetBannerDelegate(private val gotToPaymentPage: () -> Unit) :
    AdapterDelegate<List<ListItem>>(){
    class ViewHolder(val binding: ItemMeetBannerBinding, val gotToPaymentPage: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UpgradeBannerData) {
            // Subtitle followed by the title as a link that opens the payment page
            binding.bannerText.text = buildSpannable {
                appendText( item.subtitle )
                clickable(
                    {
                        // Runs only when the title span is tapped; the holder reaches it through
                        // the function it captured from the delegate.
                        gotToPaymentPage(  )
                    },
                    {
                        // The link is drawn without an underline and in the blue_4 color from the
                        // view's context.
                        isUnderlineText = false
                        color = ContextCompat.getColor(binding.root.context, R.color.blue_4)
                    },
                    init             = {appendText(item.title)},
                )
            }.build()
            // The clickable span gets no taps unless the TextView uses LinkMovementMethod.
            binding.bannerText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Returns true only for banner items, so rows of any other ListItem type go to other
     * delegates.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is UpgradeBannerData
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemMeetBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            // The divider is set to visible on every inflation, whatever the layout's default is.
            viewDivider.visibility = View.VISIBLE
        }
        return ViewHolder(binding, gotToPaymentPage)
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The safe cast skips binding when the item is not a banner, but the holder cast assumes
        // this delegate created the holder.
        val item = items[position]
        (item as? UpgradeBannerData)?.let {
            (holder as ViewHolder).bind(it)
        }
    }
}
