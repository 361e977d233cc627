package app.payments.modeofpayment

import android.animation.LayoutTransition
import android.view.LayoutInflater
import android.view.View
import app.payments.binding.MopHeadingV2Binding
import app.payment.res2.DrawableRes
import app.payment.res2.ViewIds
import com.zalvara.payments.data.api.model.ModeOfPayment
import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout

/**
 * Builds [ExpandableLayout] section for the given [modeOfPayment], attaches it to the fragment's
 * mode of payment container, sets content from [contentLayoutRes], passes it to [useExpandableLayout],
 * and wires expand/collapse listener and heading click to [onHeadingClick].
 */
fun PaymentProcessorFragmentV2.addModeOfPaymentSection(
    contentLayoutRes: Int,
    modeOfPayment: ModeOfPayment,
    onHeadingClick: (Int) -> Unit,
    isExpandedByDefault: Boolean = false,
    useExpandableLayout: (ExpandableLayout, MopHeadingV2Binding, contentView: android.view.View) -> Unit
) {
    // Attached to the container on inflation, so sections appear in the order this function is
    // called.
    val headingBinding = MopHeadingV2Binding.inflate(LayoutInflater.from(context), binding.mopContainer, true)
    val expandableLayout = headingBinding.expandableLayout

    expandableLayout.apply {
        orientation = ExpandableLayout.Orientation.VERTICAL
        duration = 100
        // Applied without animation; the listener is attached later, so the initial arrow and
        // subtitle come from the explicit binding below.
        setExpanded(isExpandedByDefault, false)
    }

    // Inflated with attachToRoot false and then added, so the content becomes a child of the
    // expandable layout.
    val contentView = LayoutInflater.from(requireContext())
        .inflate(contentLayoutRes, expandableLayout, false)
    expandableLayout.addView(contentView)

    // Callers configure the content before the expansion listener and heading click are wired.
    useExpandableLayout(expandableLayout, headingBinding, contentView)

    // The arrow flips only once expanding or collapsing settles. The subtitle hides as soon as
    // expanding starts and shows again as soon as collapsing starts.
    expandableLayout.setOnExpansionUpdateListener { _, state ->
        when (state) {
            ExpandableLayout.State.EXPANDED -> bindCategoryIcon(modeOfPayment, expandableLayout, headingBinding, DrawableRes.pp2_v2_arrow_up)
            ExpandableLayout.State.COLLAPSED -> bindCategoryIcon(modeOfPayment, expandableLayout, headingBinding, DrawableRes.pp2_v2_arrow_down)
            ExpandableLayout.State.EXPANDING -> headingBinding.mopSubTitleTextView.visibility = View.GONE
            ExpandableLayout.State.COLLAPSING -> headingBinding.mopSubTitleTextView.visibility = View.VISIBLE
            else -> { }
        }
    }

    setHeadingClickListener(headingBinding, expandableLayout, onHeadingClick)

    headingBinding.titleText.text = modeOfPayment.category.valueV2
    headingBinding.mopSubTitleTextView.text = modeOfPayment.category.subTitle
    // Matches the listener's rule: subtitle hidden while expanded, shown while collapsed.
    headingBinding.mopSubTitleTextView.visibility = if (expandableLayout.isExpanded()) View.GONE else View.VISIBLE

    val arrowDrawable = if (expandableLayout.isExpanded()) {
        DrawableRes.pp2_v2_arrow_up
    } else {
        DrawableRes.pp2_v2_arrow_down
    }
    bindCategoryIcon(modeOfPayment, expandableLayout, headingBinding, arrowDrawable)

    // headingLayout must already carry a LayoutTransition; this animates the heading resize when
    // the subtitle toggles.
    headingBinding.headingLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    headingBinding.headingLayout.layoutTransition.setDuration(80L)
}

/**
 * Sets a per-category tag, the category icon and the arrow. Categories not listed get none of
 * these, so their arrow never changes on expand or collapse.
 */
private fun bindCategoryIcon(
    modeOfPayment: ModeOfPayment,
    expandableLayout: ExpandableLayout,
    headingBinding: MopHeadingV2Binding,
    arrowDrawable: Int
) {
    when (modeOfPayment.category) {
        Category.CREDIT_CARD -> {
            // setTag stores the id as the view's tag object; this tag is the id passed to
            // onHeadingClick.
            expandableLayout.setTag(ViewIds.credit_card_mop)
            headingBinding.mopIcon.setImageResource(DrawableRes.pp2_v2_card_mop)
            headingBinding.arrowImage.setImageResource(arrowDrawable)
        }
        Category.DEBIT_CARD -> {
            expandableLayout.setTag(ViewIds.debit_card_mop)
            headingBinding.mopIcon.setImageResource(DrawableRes.pp2_v2_card_mop)
            headingBinding.arrowImage.setImageResource(arrowDrawable)
        }
        Category.EMI -> {
            expandableLayout.setTag(ViewIds.emi_mop)
            headingBinding.mopIcon.setImageResource(DrawableRes.pp2_v2_emi_mop)
            headingBinding.arrowImage.setImageResource(arrowDrawable)
        }
        Category.NET_BANKING -> {
            expandableLayout.setTag(ViewIds.netbanking_mop)
            headingBinding.mopIcon.setImageResource(DrawableRes.pp2_v2_net_banking_mop)
            headingBinding.arrowImage.setImageResource(arrowDrawable)
        }
        Category.UPI -> {
            expandableLayout.setTag(ViewIds.upi_mop)
            headingBinding.mopIcon.setImageResource(DrawableRes.pp2_v2_upi_mop)
            headingBinding.arrowImage.setImageResource(arrowDrawable)
        }
        Category.PAYTM -> {
            expandableLayout.setTag(ViewIds.paytm_mop)
            headingBinding.mopIcon.setImageResource(DrawableRes.pp2_v2_paytm_mop)
            headingBinding.arrowImage.setImageResource(arrowDrawable)
        }
        Category.PAYPAL -> {
            expandableLayout.setTag(ViewIds.paypal_mop)
            headingBinding.mopIcon.setImageResource(DrawableRes.paypal_svg)
            headingBinding.arrowImage.setImageResource(arrowDrawable)
        }
        else -> { }
    }
}

/**
 * Sets only the heading click listener (expand/collapse + onHeadingClick callback).
 *
 * @param headingBinding the merged MOP heading binding (headingLayout, expandableLayout)
 * @param expandableLayout the expandable layout to toggle
 * @param onHeadingClick callback invoked with the layout's Int tag, else [ExpandableLayout.id], when opening (collapse is silent)
 */
fun setHeadingClickListener(
    headingBinding: MopHeadingV2Binding,
    expandableLayout: ExpandableLayout,
    onHeadingClick: (Int) -> Unit
) {
    // Collapse is silent. On open the callback runs with the layout's Int tag, or its view id when
    // no such tag is set, before the expand animation starts.
    headingBinding.headingLayout.setOnClickListener {
        if (expandableLayout.isExpanded()) {
            expandableLayout.collapse()
        } else {
            onHeadingClick((expandableLayout.getTag() as? Int) ?: expandableLayout.getId())
            expandableLayout.expand()
        }
    }
}
