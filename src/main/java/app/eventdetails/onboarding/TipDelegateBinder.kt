/*
 * Binds a DetailsTips row. On each bind it hands the nested rvFaqs list, the item's tips, the
 * per-tip layout and TipItemBinder.bindItem to RecyclerBinder.bindItems.
 */
package app.eventdetails.onboarding

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.common.recycler.RecyclerBinder
import app.databinding.LiveTipsDelegateBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.viewmodel.DetailsTips

internal object TipDelegateBinder {
    operator fun invoke(bindingDelegate: AdapterDelegateViewBindingViewHolder<DetailsTips, LiveTipsDelegateBinding>) {
        bindingDelegate.bind {
            with(bindingDelegate.binding) {
                // TipItemBinder.bindItem fills each tip view's title and description from the
                // pair's first and second values.
                RecyclerBinder.bindItems(
                    rvFaqs,
                    bindingDelegate.item.tips,
                    R.layout.zalvara_live_tip_onboarding_item,
                    TipItemBinder::bindItem,
                )
            }
        }
    }
}
