/*
 * Builds view-binding adapter delegates for TipItem rows: each delegate claims items of one
 * subclass through its on check, inflates its row with attachToParent false so the RecyclerView
 * attaches it, and on bind copies the item's strings into the row's text views.
 */
package tips.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RowTipsHeadingBinding
import app.databinding.TipsDetailsRowBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

fun detailsDelegate(): AdapterDelegate<List<TipItem>> {
    return adapterDelegateViewBinding<TipItem.DetailsTips, TipItem, TipsDetailsRowBinding>(
        viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
            TipsDetailsRowBinding.inflate(inflater, parent, false)
        },
        on = { item, _, _ ->
            item is TipItem.DetailsTips
        },
        block = {
            bind { payloads: List<Any> ->
                binding.titleText.text = item.title
                // Payloads are not read, so a partial rebind still rewrites both text fields in
                // full.
                binding.bodyText.text = item.subTitle
            }
        },
        layoutInflater = { parent ->
            LayoutInflater.from(parent.context)
        }
    )
}

/**
 * Same pattern as detailsDelegate, but for HeadingTips with a single text view.
 */
fun headingDelegate(): AdapterDelegate<List<TipItem>> {
    return adapterDelegateViewBinding<TipItem.HeadingTips, TipItem, RowTipsHeadingBinding>(
        viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
            RowTipsHeadingBinding.inflate(inflater, parent, false)
        },
        on = { item, _, _ ->
            item is TipItem.HeadingTips
        },
        block = {
            bind { payloads: List<Any> ->
                binding.headingText.text = item.title
            }
        },
        layoutInflater = { parent ->
            LayoutInflater.from(parent.context)
        }
    )
}
