package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PremiumAssistItemBinding
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType

/**
 * The premium tab's list. Of the view model's items, those with an item binding in the tree are
 * drawn: the premium assist card (PremiumAssistItemBinding, layout_item_premium_access_premium_assist).
 */
class DrameVioAdapter : RecyclerView.Adapter<DrameVioAdapter.AssistHolder>() {

    var items: List<DrameVioDisplayableItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val assistItems get() = items.filterIsInstance<PremiumAssistState>()

    override fun getItemCount() = assistItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AssistHolder(PremiumAssistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AssistHolder, position: Int) {
        val state = assistItems[position]
        holder.binding.setUserType(state.userType)
        holder.binding.setPremium(state.userType == UserType.PREMIUM)
        holder.binding.executePendingBindings()
    }

    class AssistHolder(val binding: PremiumAssistItemBinding) : RecyclerView.ViewHolder(binding.root)
}
