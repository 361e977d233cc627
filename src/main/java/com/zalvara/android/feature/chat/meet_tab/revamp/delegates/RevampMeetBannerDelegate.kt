/*
 * Shows an upgrade banner row in a list of ListItem through the adapter-delegates library.
 * isForViewType claims the positions that hold UpgradeBannerData, onCreateViewHolder inflates the
 * banner layout and gives the payment callback to a ViewHolder, and onBindViewHolder passes the
 * item to bind. Both the linked title inside the banner text and the banner's action view call
 * that same callback.
 */
package com.zalvara.android.feature.chat.meet_tab.revamp.delegates

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ax.MeetBannerBinding
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.network.models.UpgradeBannerData
import app.matches.listing.ListItem
import app.text.spans.buildSpannable

class RevampMeetBannerDelegate(private val gotToPaymentPage : () -> Unit) : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = MeetBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding,gotToPaymentPage)
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        // Only UpgradeBannerData positions belong to this delegate, and other item types are left
        // to the other delegates registered with the adapter.
        return items[position] is UpgradeBannerData
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The as? cast yields null for any other item type, so such a position is left unbound
        // instead of throwing.
        val item = items[position] as? UpgradeBannerData
        if (item != null) {
            (holder as ViewHolder).bind(item)
        }
    }

    class ViewHolder( val binding: MeetBannerBinding, val gotToPaymentPage: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UpgradeBannerData){
            // The text is the subtitle followed by the title, and only the title part is a
            // tappable, non-underlined link in the zalvara_blue_70 colour.
            binding.bannerText.text = buildSpannable {
                appendText(item.subtitle)
                clickable(
                    onClick = { gotToPaymentPage.invoke() },
                    styleLink = {
                        isUnderlineText = false // will not underline text
                        color = ContextCompat.getColor(binding.root.context, R.color.zalvara_blue_70)
                    }
                ) {
                    appendText(item.title)
                }
            }.build()
            // The clickable span only receives taps when the TextView uses LinkMovementMethod.
            binding.bannerText.movementMethod = LinkMovementMethod.getInstance()
            binding.bannerAction.setOnClickListener {
                gotToPaymentPage.invoke()
            }
        }
    }
}
