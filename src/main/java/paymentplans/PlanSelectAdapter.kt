/*
 * Shows a membership offer as a card with a heading, a two-column grid of plans and a continue
 * button. The delegate keeps the highlighted plan's index in selectedPosition, and every holder it
 * creates reads and writes that one value. Tapping a plan row stores that plan's index and redraws
 * the grid so the row at that index takes the highlighted style. The button's first tap reveals
 * the grid, and a later tap passes the plan at selectedPosition to onPlanSelected.
 */
package paymentplans

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payments.binding.ItemProductSelectPlanBinding
import app.payments.binding.SelectPlanBinding
import com.zalvara.payments.screens.pp1.DisplayableItem
import com.zalvara.payments.screens.pp1.DisplayableItem.SelectMembershipProduct
import app.resources4.ColorRes
import textspans.span
import app.payment.res2.DrawableRes
import app.payment.res2.LayoutRes
import app.payment.res2.StringResources
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.payments.data.api.model.ProductItem
import recyclerbinder.RecyclerBinder
import recyclerbinder.RecyclerBinderAdapter

class PlanSelectAdapter(
    private val onPlanSelected: (ProductItem) -> Unit
) : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * Index into the bound item's list. It starts at 0, so the first plan is highlighted before
     * any tap, and binding a card again does not reset it.
     */
    var selectedPosition = 0

    inner class PlanViewHolder(
        private val binding: ItemProductSelectPlanBinding,
        private val onPlanSelected: (ProductItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        val context: Context
            get() = itemView.context

        private fun bindPlansList(plansAdapter: RecyclerBinderAdapter<ProductItem>, updateSelect: (ProductItem) -> Unit, item: SelectMembershipProduct) {
            // The predicate accepts every product, so every row uses the same layout, and the
            // binder callback styles each row.
            plansAdapter.map(
                LayoutRes.item_product_select_plan_row, { _, _ -> true },
                { product ->
                    val binding = SelectPlanBinding.bind(this)
                    binding.planDurationText.text = product.productSubText
                    binding.planAmountText.text = product.salePriceAmountDetail.formattedAmount
                    binding.perMonthAmountText.text = product.pricePerMonthAmountDetail.formattedAmount
                    binding.root.setOnClickListener {
                        updateSelect(product)
                    }
                    // The row's index comes from indexOf, which matches by equality. For example,
                    // with selectedPosition 1, only the second product gets the gradient border,
                    // elevation 10 and the highlight colours, and the other rows stay flat and
                    // grey.
                    if(selectedPosition == item.list.indexOf(product)) {
                        binding.selectPlanLayout.alpha = 1f
                        binding.cardView.elevation = 10f
                        binding.cardView.translationZ = 10f
                        binding.selectPlanLayout.background = ContextCompat.getDrawable(context, DrawableRes.select_bg_with_gradient_border)
                        binding.planDurationText.setTextColor(ContextCompat.getColor(context, ColorRes.select_benefits))
                        binding.planAmountText.setTextColor(ContextCompat.getColor(context, ColorRes.select_benefits))
                    }else{
                        binding.cardView.elevation = 0f
                        binding.cardView.translationZ = 0f
                        binding.selectPlanLayout.background = ContextCompat.getDrawable(context, DrawableRes.select_bg_with_gradient_alpha)
                        binding.planDurationText.setTextColor(ContextCompat.getColor(context, ColorRes.grey_38))
                        binding.planAmountText.setTextColor(ContextCompat.getColor(context, ColorRes.grey_38))
                    }
                }
            ).setLayoutManager(GridLayoutManager(context, 2))

            // Each bind sets this listener again and replaces the one set by the previous bind of
            // this holder.
            binding.btnContinue.setOnClickListener {
                onToggleClick(this, item, this@PlanSelectAdapter, it)
            }
        }

        // The first click reveals the plan list; later clicks confirm the selected plan.
        private fun onToggleClick(
            holder: PlanViewHolder,
            item: SelectMembershipProduct,
            adapter: PlanSelectAdapter,
            view: View
        ) {
            // The grid's visibility is the toggle state. While the grid is hidden, a tap hides the
            // arrow, changes the label to the continue text, clears its drawables and shows the
            // grid.
            if (holder.binding.rvPlans.visibility == View.GONE) {
                holder.binding.ivArrow.visibility = View.GONE
                holder.binding.buttonText.text = holder.context.getString(StringResources.continue_text)
                holder.binding.buttonText.setCompoundDrawables(null, null, null, null)
                holder.binding.rvPlans.visibility = View.VISIBLE
            } else {
                // Sends the plan at selectedPosition to the callback, which is the first plan if
                // no row was ever tapped.
                holder.onPlanSelected(item.list[adapter.selectedPosition])
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: SelectMembershipProduct) {
            binding.subHeadingText.text = span {
                +"Experience Personalised Matchmaking\n starting at "
                bold { +item.startingPrice }
            }.build()

            // A new binder adapter over item.list is built on every bind, and bindPlansList then
            // gives it its row callbacks.
            val plansAdapter = RecyclerBinder.create(binding.rvPlans, item.list)
            bindPlansList(
                plansAdapter,
                { selectedProduct ->
                    selectedPosition = item.list.indexOf(selectedProduct)
                    // The whole grid is redrawn because two rows change style on a tap, the one
                    // losing the highlight and the one gaining it.
                    plansAdapter.notifyDataSetChanged()
                },
                item
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemProductSelectPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder gets the delegate's callback, which it calls only from the button's second
        // tap onward.
        return PlanViewHolder(binding, onPlanSelected)
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Claims only SelectMembershipProduct entries, so the cast in onBindViewHolder holds for
        // the positions it receives.
        return items[position] is DisplayableItem.SelectMembershipProduct
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as PlanViewHolder).bind(items[position] as SelectMembershipProduct)
    }
}
