package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PremiumAssistItemBinding
import app.databinding.PremiumFutureMembershipStatusBinding
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType

/**
 * The premium tab's list. Of the view model's items, those with an item binding in the tree are
 * drawn, in the view model's order: a plan bought to start later (PremiumFutureMembershipStatusBinding)
 * and the premium assist card (PremiumAssistItemBinding).
 */
class DrameVioAdapter : RecyclerView.Adapter<DrameVioAdapter.Holder>() {

    var items: List<DrameVioDisplayableItem> = emptyList()
        set(value) {
            field = value
            shown = value.filter { it is FutureMembershipDataState || it is PremiumAssistState }
            notifyDataSetChanged()
        }

    private var shown: List<DrameVioDisplayableItem> = emptyList()

    override fun getItemCount() = shown.size

    override fun getItemViewType(position: Int) = if (shown[position] is PremiumAssistState) ASSIST else FUTURE_MEMBERSHIP

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            if (viewType == ASSIST) PremiumAssistItemBinding.inflate(inflater, parent, false)
            else PremiumFutureMembershipStatusBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = shown[position]) {
            is PremiumAssistState -> (holder.binding as PremiumAssistItemBinding).apply {
                setUserType(item.userType)
                setPremium(item.userType == UserType.PREMIUM)
            }
            // Its binding (PremiumAccessCardBinding5) maps tv_plan_name to actionText and the start and
            // end dates' values to footerText and descriptionText.
            is FutureMembershipDataState -> (holder.binding as PremiumFutureMembershipStatusBinding).apply {
                actionText.text = item.name
                footerText.text = item.validFrom
                descriptionText.text = item.validTill
            }
        }
        holder.binding.executePendingBindings()
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val FUTURE_MEMBERSHIP = 0
        const val ASSIST = 1
    }
}
