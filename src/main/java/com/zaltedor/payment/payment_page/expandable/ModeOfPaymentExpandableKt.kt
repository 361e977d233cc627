/*
 * Builds one collapsible payment-option section in the fragment's mop container, with a heading
 * row above a caller-supplied content layout. bindExpandableHeading inflates and configures the
 * ExpandableLayout, passes the layout, heading binding and content root to the caller, and then
 * attaches the expansion and click listeners. A heading click collapses an open section, or
 * reports the layout id and then expands a closed one. When an animation finishes,
 * updateHeadingIcons refreshes the tag, category icon and arrow. The subtitle is hidden while the
 * section expands and shown again while it collapses.
 */
package com.zaltedor.payment.payment_page.expandable

import android.animation.LayoutTransition
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.payment.binding.MopHeadingBinding
import app.payment.model.PaymentInfo
import app.payment.res.DrawableResources
import app.payment.res.IdResources
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout
import com.zaltedor.data.payment.model.Category
import com.zaltedor.payment.payment_page.ui.PaymentsFragment

/**
 * Sets the tag, category icon and the given arrow for the six listed categories only. Any other
 * category leaves all three unchanged, so its heading never shows a swapped arrow.
 */
private fun updateHeadingIcons(
    modeOfPayment: PaymentInfo,
    expandableLayout: ExpandableLayout,
    headingBinding: MopHeadingBinding,
    arrowDrawable: Int
) {
    // Credit and debit cards share one icon, so only the tag tells those sections apart.
    when (modeOfPayment.category) {
        Category.CREDIT_CARD -> {
            expandableLayout.tag = IdResources.zaltedor_credit_card_mop
            headingBinding.mopIconImage.setImageResource(DrawableResources.zaltedor_ic_card_mop)
            headingBinding.arrowImage.setImageResource(arrowDrawable)
        }

        Category.DEBIT_CARD -> {
            expandableLayout.tag = IdResources.zaltedor_debit_card_mop
            headingBinding.mopIconImage.setImageResource(DrawableResources.zaltedor_ic_card_mop)
            headingBinding.arrowImage.setImageResource(arrowDrawable)
        }

        Category.NET_BANKING -> {
            expandableLayout.tag = IdResources.zaltedor_netbanking_mop
            headingBinding.mopIconImage.setImageResource(DrawableResources.zaltedor_ic_net_banking_mop)
            headingBinding.arrowImage.setImageResource(arrowDrawable)
        }

        Category.UPI -> {
            expandableLayout.tag = IdResources.zaltedor_upi_mop
            headingBinding.mopIconImage.setImageResource(DrawableResources.zaltedor_ic_upi_mop)
            headingBinding.arrowImage.setImageResource(arrowDrawable)
        }

        Category.PAYTM -> {
            expandableLayout.tag = IdResources.zaltedor_paytm_mop
            headingBinding.mopIconImage.setImageResource(DrawableResources.zaltedor_ic_paytm_mop)
            headingBinding.arrowImage.setImageResource(arrowDrawable)
        }

        Category.PAYPAL -> {
            expandableLayout.tag = IdResources.zaltedor_paypal_mop
            headingBinding.mopIconImage.setImageResource(DrawableResources.zaltedor_ic_paypal_mop)
            headingBinding.arrowImage.setImageResource(arrowDrawable)
        }

        else -> Unit
    }
}

/**
 * onHeadingClick fires only on the expand path, with the ExpandableLayout's view id, and it runs
 * before expand() starts. Collapsing a section notifies nobody.
 */
internal fun setHeadingClickListener(
    headingBinding: MopHeadingBinding,
    expandableLayout: ExpandableLayout,
    onHeadingClick: (id: Int) -> Unit,
) {
    headingBinding.headingLayout.setOnClickListener {
        if (expandableLayout.isExpanded()) { // if expanded
            expandableLayout.collapse()
        } else {
            onHeadingClick(expandableLayout.id)
            expandableLayout.expand()
        }
    }
}

fun PaymentsFragment.bindExpandableHeading(
    contentLayoutRes: Int,
    modeOfPayment: PaymentInfo,
    onHeadingClick: (viewId: Int) -> Unit,
    isExpandedByDefault: Boolean = false,
    onExpandStateChange: ((isExpanded: Boolean) -> Unit)? = null,
    useExpandableLayout: (
        expandableLayout: ExpandableLayout,
        headingBinding: MopHeadingBinding,
        rootView: View,
    ) -> Unit,
) {

    val headingBinding = MopHeadingBinding.inflate(
        LayoutInflater.from(context), this.binding.mopContainer, true
    )
    val expandableLayout = headingBinding.expandableLayout
    expandableLayout.orientation = ExpandableLayout.Orientation.VERTICAL
    expandableLayout.duration = 100
    // The initial state is applied before the update listener is attached at the end, so no
    // EXPANDED or COLLAPSED callback reports it. The subtitle and icons are therefore set by hand
    // below.
    expandableLayout.setExpanded(
        isExpandedByDefault, false
    )

    // Inflate content layout
    val root: View =
        LayoutInflater.from(requireContext()).inflate(contentLayoutRes, expandableLayout, false)
    // The content is inflated with expandableLayout as parent so its layout params resolve, but
    // attachToRoot is false, so it has to be added here.
    expandableLayout.addView(root)
    // This callback runs before the listeners, title and icons are set, so anything it changes on
    // the heading may be overwritten below.
    useExpandableLayout(expandableLayout, headingBinding, root)

    // Only the EXPANDED and COLLAPSED states notify the caller and swap the arrow. The two
    // in-progress states toggle just the subtitle, and the percentage is ignored.
    expandableLayout.setOnExpansionUpdateListener { percentage, state ->
        when (state) {
            ExpandableLayout.State.EXPANDING -> {
                headingBinding.mopSubTitleText.isVisible = false
            }

            ExpandableLayout.State.COLLAPSING -> {
                headingBinding.mopSubTitleText.isVisible = true
            }

            ExpandableLayout.State.EXPANDED -> {
                onExpandStateChange?.invoke(true)
                updateHeadingIcons(
                    modeOfPayment,
                    expandableLayout,
                    headingBinding,
                    DrawableResources.zaltedor_ic_payment_arrow_up
                )
            }

            ExpandableLayout.State.COLLAPSED -> {
                onExpandStateChange?.invoke(false)
                updateHeadingIcons(
                    modeOfPayment,
                    expandableLayout,
                    headingBinding,
                    DrawableResources.zaltedor_ic_payment_arrow_down
                )
            }

            else -> Unit

        }
    }

    setHeadingClickListener(headingBinding, expandableLayout, onHeadingClick)
    headingBinding.mopTitleText.setText(modeOfPayment.category.valueV2)
    headingBinding.mopSubTitleText.setText(modeOfPayment.category.subTitle)
    // Mirrors the listener's rule: the subtitle shows only while the section is collapsed.
    headingBinding.mopSubTitleText.isVisible = !expandableLayout.isExpanded()

    // For example, a UPI section that is expanded by default gets tag zaltedor_upi_mop, the UPI
    // icon and the up arrow.
    updateHeadingIcons(
        modeOfPayment,
        expandableLayout,
        headingBinding,
        if (expandableLayout.isExpanded()) {
            DrawableResources.zaltedor_ic_payment_arrow_up
        } else {
            DrawableResources.zaltedor_ic_payment_arrow_down
        }
    )
    // Enabling CHANGING lets the heading's own bounds animate when the subtitle appears or
    // disappears. setDuration(80) is in milliseconds.
    headingBinding.headingLayout.getLayoutTransition()
        .enableTransitionType(LayoutTransition.CHANGING);
    headingBinding.headingLayout.getLayoutTransition().setDuration(80)
}
