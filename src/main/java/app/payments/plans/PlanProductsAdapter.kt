/*
 * Renders the membership-products row of a plan list as horizontally snapping carousels, one for
 * premium products and, when the assisted-plan switch flag is on, one for VIP or Select assisted
 * products. The view holder binds the row, themes it per tab and switches carousels when a tab is
 * picked. The adapter keeps the active tab in planType and one selected index per carousel.
 * Scroll-idle callbacks update that index and feed product-view timing to the swipe tracker. The
 * host later calls selectCurrentPlan or requestConsultation, which read the same state to find the
 * chosen product.
 */
package app.payments.plans

import app.payments.addons.parseColorOrDefault
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.payments.binding.OfferPriceBinding
import app.payments.binding.PlanBenefitsBinding
import app.payments.binding.ProductCardBinding
import app.payments.binding.ProductDetailsBinding
import app.payments.checkout.PlanContent
import com.google.android.material.tabs.TabLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.payments.data.api.model.ProductBenefits
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.payments.screens.pp1.AssistedPlanType
import com.zalvara.payments.screens.pp1.ZalvaraPlanType
import com.zalvara.payments.utils.ZoomCenterCardLayoutManager
import com.gujaratishaadi.android.R
import decoration.SpaceItemDecoration
import insets.dpToPx
import recycler.bind
import app.text.spans.buildSpannable
import app.payment.tracking.DragTrackingCallback
import app.payment.tracking.PlanTrackingEvents
import app.payment.tracking.ProductSwipeTracker
import app.payment.tracking.ProductTrackingData

/**
 * The callbacks carry results out: onPlanSelected gets the chosen product, requestConsultation
 * gets a product code with an action label, and getItems is re-read on each call so the current
 * row data is used.
 */
class PlanProductsAdapter(
    private val paymentProductTracking: ProductSwipeTracker,
    private val themeColor: Int,
    private val assistedPlanType: AssistedPlanType,
    private val onPlanSelected: (ProductItem) -> Unit,
    private val getItems: () -> List<PlanContent>?,
    private val onTooltipClicked: (benefit: ProductBenefits) -> Unit,
    private val onPlanTabChanged: (ZalvaraPlanType) -> Unit,
    private val pp1PlansClickTracking: PlanTrackingEvents,
    private val requestConsultation: (productCode: String, action: String) -> Unit,
) : AdapterDelegate<List<PlanContent>>(), DragTrackingCallback {
    /**
     * Set in onCreateViewHolder; refreshMembershipItem checks isInitialized before using it, so a
     * refresh before the first row is created does nothing.
     */
    private lateinit var viewHolder: PlanViewHolder
    private var isTracking = false
    /**
     * Storage behind dragDirection; trackProductAt adds one to it for each new snap position
     * reached while dragging.
     */
    private var lastTrackedPosition = 0
    /**
     * Kept as fields so the premium and VIP carousels reuse the same helper across rebinds;
     * attachToRecyclerView is called on each bind.
     */
    private val premiumSnapHelper = PagerSnapHelper()
    private val vipSnapHelper = PagerSnapHelper()
    /**
     * False while any carousel is dragging or settling and true once it is idle; selectCurrentPlan
     * and requestConsultation do nothing while it is false.
     */
    private var isActive = true

    /**
     * Must match the list the premium carousel shows: getProductsForSelectedPlan uses it to choose
     * between filteredDisplayProducts and list, so positions line up with what is on screen.
     */
    private var showPersonalized = false
    /**
     * One remembered position per carousel, so switching tabs and back restores that carousel's
     * selection; currentIndex reads the slot for the active tab.
     */
    private var premiumIndex = 0
    private var vipIndex = 0
    private var selectIndex = 0
    private var planType = ZalvaraPlanType.PREMIUM

    /**
     * Registers this adapter with the swipe tracker through addConsumer, as soon as the adapter is
     * constructed.
     */
    init {
        paymentProductTracking.addConsumer(this)
    }

    /**
     * Writes into the slot picked by the current planType, and for the assisted tab by
     * assistedPlanType; for example ASSISTED with SELECT stores into selectIndex.
     */
    private fun setSelectedIndex(index: Int) {
        when (planType) {
            ZalvaraPlanType.PREMIUM -> premiumIndex = index
            ZalvaraPlanType.ASSISTED -> when (assistedPlanType) {
                AssistedPlanType.VIP -> vipIndex = index
                AssistedPlanType.SELECT -> selectIndex = index
            }
        }
    }

    private fun bindPremiumBenefits(
        binding: ProductCardBinding,
        productBenefits: List<ProductBenefits>
    ) {

        // The decoration is added only when none is present, so rebinding the same card does not
        // stack another 4dp spacing each time; nested scrolling is turned off in the same one-time
        // step.
        if (binding.benefitsList.itemDecorationCount == 0) {
            binding.benefitsList.setNestedScrollingEnabled(false)
            binding.benefitsList.setHasFixedSize(true)
            binding.benefitsList.addItemDecoration(
                SpaceItemDecoration(binding.root.context.dpToPx(4f), true)
            )
        }
        binding.benefitsList.createBenefitsAdapter(productBenefits, onTooltipClicked)
    }

    private fun bindSelectBenefits(
        binding: OfferPriceBinding,
        productBenefits: List<ProductBenefits>
    ) {

        if (binding.benefitsList.itemDecorationCount == 0) {
            binding.benefitsList.setNestedScrollingEnabled(false)
            binding.benefitsList.setHasFixedSize(true)
            binding.benefitsList.addItemDecoration(
                SpaceItemDecoration(binding.root.context.dpToPx(4f), true)
            )
        }
        binding.benefitsList.createBenefitsAdapter(productBenefits, onTooltipClicked)
    }

    private fun bindVipBenefits(
        binding: PlanBenefitsBinding,
        productBenefits: List<ProductBenefits>
    ) {

        if (binding.rvBenefits.itemDecorationCount == 0) {
            binding.rvBenefits.setNestedScrollingEnabled(false)
            binding.rvBenefits.setHasFixedSize(true)
            binding.rvBenefits.addItemDecoration(
                SpaceItemDecoration(binding.root.context.dpToPx(4f), true)
            )
        }
        binding.rvBenefits.createBenefitsAdapter(productBenefits, onTooltipClicked)
    }

    /**
     * Answers true only for items whose isPersonalized is false; it is the filter given to the
     * premium carousel's map call.
     */
    private object PersonalizedItemFilter : (ProductItem, Int) -> Boolean {
        override fun invoke(item: ProductItem, position: Int): Boolean = !item.isPersonalized
    }

    /**
     * Accepts every item, so the VIP carousel maps the whole list.
     */
    private object VipItemFilter : (ProductItem, Int) -> Boolean {
        override fun invoke(item: ProductItem, position: Int): Boolean = true
    }

    /**
     * Accepts every item, so the Select carousel maps the whole list.
     */
    private object SelectItemFilter : (ProductItem, Int) -> Boolean {
        override fun invoke(item: ProductItem, position: Int): Boolean = true
    }

    /**
     * Binds the premium carousel, its dot indicator and the initial selection; it is always called
     * by bindProductLists, whatever the assisted-plan flag says.
     */
    private fun bindPremiumPlans(
        binding: ProductDetailsBinding,
        manager: ZoomCenterCardLayoutManager,
        products: List<ProductItem>,
        isAssistedPlanSwitchExpApplied: Boolean,
    ) {
        premiumSnapHelper.attachToRecyclerView(binding.plansRecycler)
        // 28dp of horizontal padding on each side leaves room for neighbouring cards at the edges.
        val sidePadding = binding.root.context.dpToPx(28f)
        binding.plansRecycler
            .setPadding(sidePadding, 0, sidePadding, 0)

        binding.plansRecycler.bind(products)
            .map(R.layout.item_product_details_no_btn, PersonalizedItemFilter) { product ->
                with(ProductCardBinding.bind(this)) {
                    productName.text = product.name
                    priceDuration.text = product.productSubText

                    // The tag frame is shown only when showHighlightingTag is set; a null
                    // highlightingTag becomes an empty string.
                    frameLayout.visibility = if (product.showHighlightingTag) View.VISIBLE else View.GONE
                    tag.text = product.highlightingTag ?: ""

                    if (product.showSpecialText) {
                        offerSubtext.text = product.productSpecialText
                        offerSubtext.visibility = View.VISIBLE
                    } else {
                        offerSubtext.visibility = View.GONE
                    }

                    // With a discount, the undiscounted price is shown struck through next to the
                    // discount text; without one, both views are hidden so a recycled card does
                    // not keep stale values.
                    if (product.allowDiscount) {
                        discount.text = product.discountText
                        originalPrice.text = buildSpannable {
                            strikethrough { +product.priceAmountDetail.getFormattedGstAmount(product.isGstApplied) }
                        }.build()
                        discount.visibility = View.VISIBLE
                        originalPrice.visibility = View.VISIBLE
                    } else {
                        discount.visibility = View.GONE
                        originalPrice.visibility = View.GONE
                    }

                    price.text = product.salePriceAmountDetail.getFormattedGstAmount(product.isGstApplied)
                    pricePerMonth.text =
                        product.pricePerMonthAmountDetail.getFormattedGstAmount(product.isGstApplied)

                    bindPremiumBenefits(this, product.productBenefits)
                }
            }
            .layoutManager(manager)

        // The listener uses this same list to report the product at the new snap position, so it
        // must be the list just bound.
        binding.plansRecycler.attachScrollListener(
            manager,
            premiumSnapHelper,
            products
        )
        binding.indicator.attachToRecyclerView(binding.plansRecycler)

        // Finds the first product with defaultSelected; if none has it, idx stays -1 and that -1
        // is stored as the selection.
        var idx = -1
        for (i in products.indices) {
            val item = products[i]
            if (item.defaultSelected) {
                idx = i
                break
            }
        }

        setSelectedIndex(idx)

        binding.indicator.setAssistedPlanSwitchExpApplied(isAssistedPlanSwitchExpApplied)
        // One short label per product, from toShortLabels; the dot at currentIndex is the
        // highlighted one.
        binding.indicator.setDots(toShortLabels(products), currentIndex, themeColor)
        binding.indicator.setOnDotClickListener { position ->
            binding.plansRecycler.smoothScrollToPosition(position)
            // position is a dot index, which the indicator ties to the same products list, so
            // products[position] is the product under that dot.
            pp1PlansClickTracking.trackPlanBubbleClick(products[position].productCode)
        }

        // With no default-selected product nothing is scrolled to (a scroll to -1 throws).
        if (currentIndex >= 0) binding.plansRecycler.smoothScrollToPosition(currentIndex)
    }

    /**
     * Binds the Select carousel. Unlike the premium one, it creates a fresh PagerSnapHelper on
     * every call, and its benefit list is a fixed set of four entries rather than product data.
     */
    private fun bindSelectPlans(
        binding: ProductDetailsBinding,
        manager: ZoomCenterCardLayoutManager,
        selectProductsList: List<ProductItem>,
    ) {
        val selectSnapHelper = PagerSnapHelper()
        selectSnapHelper.attachToRecyclerView(binding.selectPlansRecycler)
        val sidePadding = binding.root.context.dpToPx(28f)
        binding.selectPlansRecycler
            .setPadding(sidePadding, 0, sidePadding, 0)

        binding.selectPlansRecycler.bind(selectProductsList)
            .map(R.layout.item_select_product_details_no_btn, SelectItemFilter) { product ->
                with(OfferPriceBinding.bind(this)) {
                    priceDuration.text = product.productSubText

                    if (product.showSpecialText) {
                        offerSubtext.text = product.productSpecialText
                        offerSubtext.visibility = View.VISIBLE
                    } else {
                        offerSubtext.visibility = View.GONE
                    }

                    if (product.allowDiscount) {
                        discount.text = product.discountText
                        originalPrice.text = buildSpannable {
                            strikethrough { +product.priceAmountDetail.getFormattedGstAmount(product.isGstApplied) }
                        }.build()
                        discount.visibility = View.VISIBLE
                        originalPrice.visibility = View.VISIBLE
                    } else {
                        discount.visibility = View.GONE
                        originalPrice.visibility = View.GONE
                    }

                    price.text = product.salePriceAmountDetail.getFormattedGstAmount(product.isGstApplied)
                    pricePerMonth.text =
                        product.pricePerMonthAmountDetail.getFormattedGstAmount(product.isGstApplied)

                    // Each Select card shows these same four benefits, whatever the product; the
                    // entries have no tooltip data.
                    bindSelectBenefits(
                        this, listOf(
                            ProductBenefits("Experienced Advisor", false, "", null),
                            ProductBenefits(
                                "Handpicked Matches tailored to\nyour preferences",
                                false,
                                "",
                                null
                            ),
                            ProductBenefits("Assured Introductions", false, "", null),
                            ProductBenefits("3x Success rate", false, "", null),
                        )
                    )
                }
            }
            .layoutManager(manager)

        binding.selectPlansRecycler.attachScrollListener(
            manager,
            selectSnapHelper,
            selectProductsList
        )

        var idx = -1
        for (i in selectProductsList.indices) {
            val item = selectProductsList[i]
            if (item.defaultSelected) {
                idx = i
                break
            }
        }

        // Here a missing default falls back to 0, so the first Select product is selected and
        // scrolled to, even in the case where the premium carousel keeps -1.
        setSelectedIndex(if (idx > -1) idx else 0)

        binding.selectPlansRecycler.smoothScrollToPosition(currentIndex)
    }

    /**
     * Binds the VIP carousel the same way as the Select one, using the shared vipSnapHelper and a
     * fixed four-item benefit list.
     */
    private fun bindVipPlans(
        binding: ProductDetailsBinding,
        manager: ZoomCenterCardLayoutManager,
        vipProductsList: List<ProductItem>,
    ) {
        vipSnapHelper.attachToRecyclerView(binding.vipPlansRecycler)
        val sidePadding = binding.root.context.dpToPx(28f)
        binding.vipPlansRecycler
            .setPadding(sidePadding, 0, sidePadding, 0)

        binding.vipPlansRecycler.bind(vipProductsList)
            .map(R.layout.item_vip_product_details_no_btn, VipItemFilter) { product ->
                with(PlanBenefitsBinding.bind(this)) {
                    // The duration line is a fixed string resource, taken from the card view's
                    // context, rather than product text.
                    tvPriceDuration.text = this@map.context.getString(R.string.starting_from)

                    if (product.showSpecialText) {
                        tvOfferSubtext.text = product.productSpecialText
                        tvOfferSubtext.visibility = View.VISIBLE
                    } else {
                        tvOfferSubtext.visibility = View.GONE
                    }

                    if (product.allowDiscount) {
                        tvDiscount.text = product.discountText
                        tvOriginalPrice.text = buildSpannable {
                            strikethrough { +product.priceAmountDetail.getFormattedGstAmount(product.isGstApplied) }
                        }.build()
                        tvDiscount.visibility = View.VISIBLE
                        tvOriginalPrice.visibility = View.VISIBLE
                    } else {
                        tvDiscount.visibility = View.GONE
                        tvOriginalPrice.visibility = View.GONE
                    }

                    // VIP cards set no per-month price, unlike the premium and Select cards.
                    tvPrice.text = product.salePriceAmountDetail.getFormattedGstAmount(product.isGstApplied)

                    bindVipBenefits(
                        this, listOf(
                            ProductBenefits("Top Consultants", false, "", null),
                            ProductBenefits(
                                "Assured Meetings with\nHandpicked Matches",
                                false,
                                "",
                                null
                            ),
                            ProductBenefits("100% Discreet & Private", false, "", null),
                            ProductBenefits("50000+ Satisfied VIPs", false, "", null),
                        )
                    )
                }
            }
            .layoutManager(manager)

        binding.vipPlansRecycler.attachScrollListener(
            manager,
            vipSnapHelper,
            vipProductsList
        )

        var idx = -1
        for (i in vipProductsList.indices) {
            val item = vipProductsList[i]
            if (item.defaultSelected) {
                idx = i
                break
            }
        }

        setSelectedIndex(if (idx > -1) idx else 0)

        binding.vipPlansRecycler.smoothScrollToPosition(currentIndex)
    }

    /**
     * Matches on the lowercased name, so "Gold Plus" and "gold +" both give "G+"; any name not
     * listed gives an empty label, while the output list stays the same length as the input.
     */
    private fun toShortLabels(products: List<ProductItem>): List<String> =
        products.map {
            when (it.name.lowercase()) {
                "silver" -> "S"
                "gold" -> "G"
                "gold +" -> "G+"
                "gold plus" -> "G+"
                "platinum plus" -> "P+"
                "platinum +" -> "P+"
                "diamond +" -> "D+"
                "diamond plus" -> "D+"
                "diamond" -> "D"
                "select zalvara" -> "Sel"
                else -> ""
            }
        }

    /**
     * Every carousel shares this listener logic; each call adds a new listener to the
     * RecyclerView.
     */
    private fun RecyclerView.attachScrollListener(
        manager: LinearLayoutManager,
        snapHelper: PagerSnapHelper,
        products: List<ProductItem>,
    ) {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                // Any non-idle state, such as dragging or settling, makes isActive false until the
                // scroll settles.
                isActive = newState == RecyclerView.SCROLL_STATE_IDLE
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centerView = snapHelper.findSnapView(manager)
                    // findSnapView can return null, for example when nothing is laid out; -1 then
                    // means there is no update.
                    val position = centerView?.let { manager.getPosition(it) } ?: -1

                    if (position >= 0) {
                        // Only a real change of card is reported: settling back on the same card,
                        // say from 2 to 2, sends no tracking but still rewrites the index.
                        if (currentIndex != position) {
                            trackProductAt(products, position)
                        }
                        setSelectedIndex(position)
                    }
                }
            }
        })
    }

    /**
     * Reports the newly centred product, then, if dragging is on, adds one to dragDirection; for
     * example three snaps while dragging move it from 0 to 3.
     */
    private fun trackProductAt(products: List<ProductItem>, position: Int) {
        trackProductView(products[position])
        if (isDragging) {
            dragDirection += 1
        }
    }

    /**
     * Returns the list the visible carousel displays, so currentIndex can index it directly; for
     * ASSISTED with VIP this is vipProductsList.
     */
    private fun getProductsForSelectedPlan(it: PlanContent.MembershipProducts): List<ProductItem> =
        when (planType) {
            ZalvaraPlanType.PREMIUM -> if (showPersonalized) it.filteredDisplayProducts else it.list
            ZalvaraPlanType.ASSISTED -> when (assistedPlanType) {
                AssistedPlanType.VIP -> it.vipProductsList
                AssistedPlanType.SELECT -> it.selectProductsList
            }
        }

    fun getPlanType(): ZalvaraPlanType {
        return planType
    }

    /**
     * Reads the index slot that setSelectedIndex writes for the same planType and
     * assistedPlanType, so the two must stay in step.
     */
    private val currentIndex: Int
        get() = when (planType) {
            ZalvaraPlanType.PREMIUM -> premiumIndex
            ZalvaraPlanType.ASSISTED -> when (assistedPlanType) {
                AssistedPlanType.VIP -> vipIndex
                AssistedPlanType.SELECT -> selectIndex
            }
        }

    /**
     * Uses getOrNull, so an index of -1 or one past the list end selects nothing and sends no
     * tracking.
     */
    fun selectCurrentPlan(isButtonDocked: Boolean) {
        if (isActive) {
            getItems()
                ?.filterIsInstance<PlanContent.MembershipProducts>()
                ?.firstOrNull()?.let {
                    // Only the first MembershipProducts row is considered; with none, or with
                    // getItems returning null, nothing happens.
                    getProductsForSelectedPlan(it).getOrNull(currentIndex)?.let { product ->
                        onPlanSelected.invoke(product)
                        pp1PlansClickTracking.trackContinueClick(product.productCode, isButtonDocked)
                    }
                }
        }
    }

    /**
     * Resolves the product the same way as selectCurrentPlan, then passes its code with an action
     * label chosen by assistedPlanType.
     */
    fun requestConsultation(isButtonDocked: Boolean) {
        if (isActive) {
            // Any assisted type other than VIP gets the label "Select".
            val action = if (assistedPlanType == AssistedPlanType.VIP) "Vip" else "Select"

            getItems()
                ?.filterIsInstance<PlanContent.MembershipProducts>()
                ?.firstOrNull()?.let {
                    getProductsForSelectedPlan(it).getOrNull(currentIndex)?.let { product ->
                        requestConsultation.invoke(product.productCode, action)
                        // The click is logged under a different tracking event for each assisted
                        // type: book-consultation for VIP, talk-to-expert for Select.
                        if(assistedPlanType == AssistedPlanType.VIP)
                            pp1PlansClickTracking.trackBookConsultationClick(product.productCode, isButtonDocked)
                        else if(assistedPlanType == AssistedPlanType.SELECT)
                            pp1PlansClickTracking.trackTalkToExpertClick(product.productCode, isButtonDocked)
                    }
                }
        }
    }

    fun trackProductView(product: ProductItem) {
        // Reports only while isDragging is true. startTracking turns it on, and nothing in this
        // class turns it off.
        if (isDragging) {
            paymentProductTracking.startTiming(
                ProductTrackingData(
                    productName = product.name,
                    productPrice = product.priceAmountDetail.amount,
                    productSalePrice = product.salePriceAmountDetail.amount,
                    currency = product.currency,
                    discountType = product.offerType.name,
                )
            )
        }
    }

    /**
     * Rebinds with shouldFilter false, so the premium carousel shows the full list and
     * showPersonalized is reset to false.
     */
    fun refreshMembershipItem() {
        if (::viewHolder.isInitialized) {
            val item = getItems()?.firstOrNull { it is PlanContent.MembershipProducts }
                    as PlanContent.MembershipProducts
            viewHolder.bindMembership(item, false)
        }
    }

    /**
     * Inner class, so it reads and writes the adapter's planType, index slots and tracking state
     * directly.
     */
    inner class PlanViewHolder(private val binding: ProductDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context: Context
            get() = itemView.context

        /**
         * Exactly one carousel is visible at a time: premium for PREMIUM, and for ASSISTED the one
         * matching assistedPlanType.
         */
        private fun updatePlanVisibility(zalvaraPlanType: ZalvaraPlanType) {
            with(binding) {
                plansRecycler.visibility =
                    if (zalvaraPlanType == ZalvaraPlanType.PREMIUM) View.VISIBLE else View.GONE
                vipPlansRecycler.visibility =
                    if (zalvaraPlanType == ZalvaraPlanType.ASSISTED && assistedPlanType == AssistedPlanType.VIP) View.VISIBLE else View.GONE
                selectPlansRecycler.visibility =
                    if (zalvaraPlanType == ZalvaraPlanType.ASSISTED && assistedPlanType == AssistedPlanType.SELECT) View.VISIBLE else View.GONE
            }
        }

        /**
         * Vertical gradient from the parsed theme colour at the top to the new_payment_back colour
         * resource at the bottom.
         */
        private fun createGradientBackground(themeColor: String): GradientDrawable =
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    parseColorOrDefault(themeColor),
                    context.getColor(R.color.new_payment_back)
                )
            ).apply { setGradientCenter(50f, 0f) }

        /**
         * A new ZoomCenterCardLayoutManager is built for each carousel, because a RecyclerView
         * needs its own layout manager instance.
         */
        private fun bindProductLists(
            isAssistedPlanSwitchExpApplied: Boolean,
            premiumProductList: List<ProductItem>,
            vipProductsList: List<ProductItem>,
            selectProductsList: List<ProductItem>
        ) {
            bindPremiumPlans(
                binding,
                ZoomCenterCardLayoutManager(context, RecyclerView.HORIZONTAL, false),
                premiumProductList,
                isAssistedPlanSwitchExpApplied,
            )

            // Assisted carousels are bound only when the flag is on, and then only the one
            // matching assistedPlanType.
            if (isAssistedPlanSwitchExpApplied) {
                if (assistedPlanType == AssistedPlanType.VIP) {
                    bindVipPlans(
                        binding,
                        ZoomCenterCardLayoutManager(context, RecyclerView.HORIZONTAL, false),
                        vipProductsList,
                    )
                } else if (assistedPlanType == AssistedPlanType.SELECT) {
                    bindSelectPlans(
                        binding,
                        ZoomCenterCardLayoutManager(context, RecyclerView.HORIZONTAL, false),
                        selectProductsList
                    )
                }
            }
        }

        /**
         * The same colour goes to the gradient background, the indicator and the assisted tab
         * strip, so all three change together on a tab switch.
         */
        private fun applyTabTheme(
            zalvaraPlanType: ZalvaraPlanType,
            themeColor: String,
            vipThemeColor: String?
        ) {
            // The local value replaces the parameter: PREMIUM keeps the item colour, VIP uses
            // vipThemeColor or a fixed fallback when that is null, and SELECT always uses a fixed
            // literal.
            val themeColor = when (zalvaraPlanType) {
                ZalvaraPlanType.PREMIUM -> themeColor
                ZalvaraPlanType.ASSISTED -> when (assistedPlanType) {
                    AssistedPlanType.VIP -> vipThemeColor ?: "#99CFAAF8"
                    AssistedPlanType.SELECT -> "#CAB2F8"
                }
            }

            val colorDrawable = ColorDrawable(parseColorOrDefault(themeColor))
            binding.background.background = createGradientBackground(themeColor)
            binding.indicator.background = colorDrawable
            binding.assistedTabLayout
                .apply { setBackgroundColor(parseColorOrDefault(themeColor)) }
        }

        /**
         * Entry point for binding a row. The tab strip is shown only under the assisted-plan
         * switch flag, and the row is themed for the current planType before any tab event.
         */
        fun bindMembership(item: PlanContent.MembershipProducts, shouldFilter: Boolean) {
            binding.assistedTabLayout.visibility =
                if (item.isAssistedPlanSwitchExpApplied) View.VISIBLE else View.GONE

            applyTabTheme(
                zalvaraPlanType = planType,
                themeColor = item.themeColor,
                vipThemeColor = item.vipThemeColor,
            )

            // Each call to bindMembership adds a listener to assistedTab.
            binding.assistedTab.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The tab position indexes ZalvaraPlanType.entries, so tab order must match
                    // the enum's declaration order. A null tab maps to the first entry.
                    val zalvaraPlanType = ZalvaraPlanType.entries[tab?.position ?: 0]
                    // planType is written first, because currentIndex, getProductsForSelectedPlan
                    // and startTracking below all read it and must see the newly chosen tab.
                    planType = zalvaraPlanType
                    onPlanTabChanged.invoke(zalvaraPlanType)
                    applyTabTheme(
                        zalvaraPlanType = zalvaraPlanType,
                        themeColor = item.themeColor,
                        vipThemeColor = item.vipThemeColor,
                    )
                    // The dot indicator belongs to the premium carousel only, so it is hidden on
                    // the assisted tab.
                    binding.indicator.visibility =
                        if (zalvaraPlanType == ZalvaraPlanType.PREMIUM) View.VISIBLE else View.GONE
                    updatePlanVisibility(zalvaraPlanType = zalvaraPlanType)
                    // Turns dragging on and reports the product now selected on the new tab.
                    startTracking()
                    // If the new tab has no product at its index, an empty code is sent.
                    pp1PlansClickTracking.trackPlanTabClick(
                        zalvaraPlanType,
                        getProductsForSelectedPlan(item).getOrNull(currentIndex)?.productCode
                            ?: ""
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            // Filtering is used only when asked for and when the filtered list has entries; an
            // empty filtered list falls back to the full list. showPersonalized records which list
            // was chosen.
            val products = if (shouldFilter && item.filteredDisplayProducts.isNotEmpty()) {
                showPersonalized = true
                item.filteredDisplayProducts
            } else {
                showPersonalized = false
                item.list
            }
            bindProductLists(
                item.isAssistedPlanSwitchExpApplied,
                products,
                item.vipProductsList,
                item.selectProductsList
            )
        }

    }

    /**
     * Claims only rows that are PlanContent.MembershipProducts.
     */
    override fun isForViewType(items: List<PlanContent>, position: Int): Boolean =
        items[position] is PlanContent.MembershipProducts

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ProductDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = PlanViewHolder(binding)
        // The holder is kept so refreshMembershipItem can rebind it later without a new bind pass.
        this.viewHolder = viewHolder
        return viewHolder
    }

    /**
     * Binds through the stored viewHolder field, with shouldFilter true, so personalized filtering
     * is applied when a filtered list exists.
     */
    override fun onBindViewHolder(
        items: List<PlanContent>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bindMembership(
            items[position] as PlanContent.MembershipProducts,
            true
        )
    }

    /**
     * Backed by lastTrackedPosition, and it is a counter rather than a direction: trackProductAt
     * adds one per reported snap while dragging.
     */
    override var dragDirection: Int
        get() = lastTrackedPosition
        set(n) { lastTrackedPosition = n }

    /**
     * Plan rows take part in drag tracking (the banner rows' PaymentBannerAdapter is another version, listed).
     */
    override fun canDrag(viewHolder: RecyclerView.ViewHolder): Boolean = viewHolder is PlanViewHolder

    /**
     * Backed by isTracking; startTracking sets it true, and trackProductView and trackProductAt
     * check it.
     */
    override var isDragging: Boolean
        get() = isTracking
        set(m) { isTracking = m }

    /**
     * isDragging is set before the report, because trackProductView sends nothing unless it is
     * true.
     */
    override fun startTracking() {
        isDragging = true
        val products =
            getItems()?.firstOrNull { it is PlanContent.MembershipProducts } as PlanContent.MembershipProducts
        // Indexes with [] rather than getOrNull, so currentIndex must be a valid position in the
        // selected plan's list.
        trackProductView(getProductsForSelectedPlan(products)[currentIndex])
    }

    companion object
}
