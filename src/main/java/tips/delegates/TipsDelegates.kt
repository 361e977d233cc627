package tips.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RowTipsHeadingBinding
import app.databinding.TipsDetailsRowBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

fun detailsDelegate(): AdapterDelegate<List<TipItem>> {
    // Inflate with attachToParent false, because the RecyclerView adds the row view itself.
    return adapterDelegateViewBinding<TipItem.DetailsTips, TipItem, TipsDetailsRowBinding>(
        inflate = { inflater: LayoutInflater, parent: ViewGroup ->
            TipsDetailsRowBinding.inflate(inflater, parent, false)
        },
        isForViewType = { item, _, _ ->
            item is TipItem.DetailsTips
        },
        onBind = {
            bind { payloads: List<Any> ->
                binding.titleText.text = item.title
                // Payloads are ignored, so a partial rebind rewrites both texts in full.
                binding.bodyText.text = item.subTitle
            }
        },
        onCreateInflater = { parent ->
            LayoutInflater.from(parent.context)
        }
    )
}

/**
 * The type checks in both delegates must never overlap, so each row type maps to exactly one
 * delegate.
 */
fun headingDelegate(): AdapterDelegate<List<TipItem>> {
    return adapterDelegateViewBinding<TipItem.HeadingTips, TipItem, RowTipsHeadingBinding>(
        inflate = { inflater: LayoutInflater, parent: ViewGroup ->
            RowTipsHeadingBinding.inflate(inflater, parent, false)
        },
        isForViewType = { item, _, _ ->
            item is TipItem.HeadingTips
        },
        onBind = {
            bind { payloads: List<Any> ->
                binding.headingText.text = item.title
            }
        },
        onCreateInflater = { parent ->
            LayoutInflater.from(parent.context)
        }
    )
}
