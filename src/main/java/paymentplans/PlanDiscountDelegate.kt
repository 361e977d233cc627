/*
 * Renders the discounted-membership entry of a plan list as a card holding a two-column grid of
 * products, a continue button and consultation links. One selectedIndex on the delegate, starting
 * at 1, is read by the grid to style the highlighted card, rewritten by grid clicks, and read by
 * the continue and consultation handlers to choose the product. onCreateViewHolder keeps the
 * latest inflated binding so showConsultationResult can later swap the help group for a thank-you
 * group. Calling showConsultationResult with true before any holder is created throws, because the
 * lateinit binding is still unset.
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
import app.payments.checkout.PlanContent
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.payments.data.api.model.ProductItem
import app.payments.binding.ItemProductSelectPlanDiscountBinding
import app.payments.binding.PlanCardBinding
import payments.R
import recycler.RecyclerBuilder
import recycler.bind
import app.text.spans.buildSpannable
import com.gujaratishaadi.android.R as ResourcesR

class PlanDiscountDelegate(
    private val onPlanSelected: (ProductItem) -> Unit,
    private val requestConsultation: (String,String) -> Unit
) : AdapterDelegate<List<PlanContent>>() {
    /**
     * Replaced on every onCreateViewHolder call, so with several holders only the most recently
     * created one is reachable here.
     */
    private lateinit var itemProductSelectPlanDiscountBinding: ItemProductSelectPlanDiscountBinding
    /**
     * Zero-based position into the product list, kept on the delegate and shared by every holder;
     * the default 1 points at the second product, the same slot bindPlan checks for the discount
     * banner.
     */
    var selectedIndex = 1
    fun showConsultationResult(isSuccess: Boolean){
        // A failed result leaves the help group showing and the thank-you group untouched.
        if (!isSuccess) return
        itemProductSelectPlanDiscountBinding.needMoreHelpGroup.visibility = View.GONE
        itemProductSelectPlanDiscountBinding.consultationThankYouGroup.visibility = View.VISIBLE
    }
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        itemProductSelectPlanDiscountBinding = ItemProductSelectPlanDiscountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlanViewHolder(itemProductSelectPlanDiscountBinding,onPlanSelected,requestConsultation)
    }

    /**
     * Claims only SelectMembershipDiscountProduct entries, which is what makes the casts in
     * onBindViewHolder hold.
     */
    override fun isForViewType(items: List<PlanContent>, position: Int): Boolean {
        return items[position] is PlanContent.SelectMembershipDiscountProduct
    }

    /**
     * Payloads are ignored, so every bind redoes the whole card.
     */
    override fun onBindViewHolder(
        items: List<PlanContent>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as PlanViewHolder).bindPlan(items[position] as PlanContent.SelectMembershipDiscountProduct)
    }

    /**
     * Declared inner so it can read and write the delegate's selectedIndex.
     */
    inner class PlanViewHolder(
        private val binding: ItemProductSelectPlanDiscountBinding,
        private val onPlanSelected: (ProductItem) -> Unit,
        private val requestConsultation: (String, String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        val context: Context
            get() = itemView.context

        /**
         * Registers one row layout for all products, since the predicate always returns true, and
         * arranges the rows in a two-column grid.
         */
        private fun bindPlansList(
            plansAdapter: RecyclerBuilder<ProductItem>,
            updateSelect: (ProductItem) -> Unit,
            item: PlanContent.SelectMembershipDiscountProduct
        ) {
            plansAdapter.map(
                R.layout.item_product_select_plan_row_discount,
                { _: ProductItem, _: Int -> true }
            ) { product: ProductItem ->
                PlanCardBinding.bind(this).apply {
                    planDurationText.text = product.productSubText
                    // Both branches set visibility, so a recycled row cannot keep a strikethrough
                    // price from a discounted product.
                    if (product.allowDiscount) {
                        discountAmountText.visibility = View.VISIBLE
                        discountAmountText.text = buildSpannable {
                            strikethrough { +product.priceAmountDetail.formattedAmount }
                        }.build()
                    } else {
                        discountAmountText.visibility = View.GONE
                    }

                    planPriceText.text = product.salePriceAmountDetail.formattedAmount
                    perMonthAmountText.text = product.pricePerMonthAmountDetail.formattedAmount
                    // The click only reports the product; the new styling comes from the full
                    // rebind that updateSelect triggers.
                    root.setOnClickListener {
                        updateSelect(product)
                    }
                    // indexOf finds the first element equal to product, so if equal products
                    // repeat, only the first one can be highlighted.
                    if (selectedIndex == item.list.indexOf(product)) {
                        cardView.elevation = 12f
                        cardView.translationZ = 12f
                        selectPlanLayout.background =
                            ContextCompat.getDrawable(
                                this@map.context,
                                R.drawable.select_plan_border_selected
                            )
                        topStripe.setBackgroundColor(
                            ContextCompat.getColor(this@map.context, ResourcesR.color.select_plan_top)
                        )
                        planDurationText.setTextColor(
                            ContextCompat.getColor(this@map.context, ResourcesR.color.white)
                        )
                        planPriceText.setTextColor(
                            ContextCompat.getColor(this@map.context, ResourcesR.color.select_plan_top)
                        )
                        perMonthAmountText.setTextColor(
                            ContextCompat.getColor(this@map.context, ResourcesR.color.select_plan_top)
                        )
                    } else {
                        // Resets every property the selected branch changes, so a recycled row
                        // drops its old highlight.
                        cardView.elevation = 0f
                        cardView.translationZ = 0f
                        selectPlanLayout.background =
                            ContextCompat.getDrawable(
                                this@map.context,
                                R.drawable.select_plan_border_unselected
                            )
                        topStripe.setBackgroundColor(
                            ContextCompat.getColor(
                                this@map.context,
                                ResourcesR.color.border_above_edittext
                            )
                        )
                        planDurationText.setTextColor(
                            ContextCompat.getColor(this@map.context, ResourcesR.color.grey_22)
                        )
                        planPriceText.setTextColor(
                            ContextCompat.getColor(this@map.context, ResourcesR.color.grey_22)
                        )
                        perMonthAmountText.setTextColor(
                            ContextCompat.getColor(this@map.context, ResourcesR.color.grey_22)
                        )
                    }
                }

            }.layoutManager(GridLayoutManager(context, 2))
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bindPlan(item: PlanContent.SelectMembershipDiscountProduct) {
            // The banner depends only on the second product; with fewer than two products
            // getOrNull returns null and the group is hidden.
            if (item.list.getOrNull(1)?.allowDiscount == true) {
                binding.discountGroup.visibility = View.VISIBLE
                binding.discountTextView.text = item.list.getOrNull(1)?.discountText
            } else {
                binding.discountGroup.visibility = View.GONE
            }
            binding.continueButton.setOnClickListener {
                // getOrNull guards an out-of-range index: a one-product list with the default
                // index 1 makes the tap do nothing. The chosen product is passed on with its
                // discountText cleared.
                item.list.getOrNull(selectedIndex)?.copy(discountText = "")?.let {
                    onPlanSelected(it)
                }
            }
            // The text link and the phone icon send the same request, the selected product's code
            // tagged "Select".
            binding.requestConsultationTextView.setOnClickListener {
                item.list.getOrNull(selectedIndex)?.let {
                    requestConsultation(it.productCode,"Select")
                }
            }
            binding.phoneImageView.setOnClickListener {
                item.list.getOrNull(selectedIndex)?.let {
                    requestConsultation(it.productCode,"Select")
                }
            }
            // The returned builder is the grid's adapter over item.list, used both to register
            // rows and to refresh them.
            val plansAdapter = binding.selectPlansListRecyclerView.bind(item.list)
            bindPlansList(plansAdapter, { selectedProduct ->
                selectedIndex = item.list.indexOf(selectedProduct)
                plansAdapter.notifyDataSetChanged()
            }, item)
        }
    }
}
