/*
 * Binds product benefits into a RecyclerView with two row layouts and styles each row by its
 * isApplicable flag. createBenefitsAdapter picks the layout for each item. Rows with a tooltip go
 * through applyBenefitStyle, whose text comes from buildTooltipSpan and ends in a clickable icon.
 * Tapping the icon either hands the benefit to onTooltipClicked or opens showTooltipPopup anchored
 * on the description. Each style branch sets colour, strike-through and icon visibility, because
 * recycled rows keep whatever the previous item left.
 */
package app.payments.plans

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.payment.res2.LayoutRes
import app.payments.binding.BenefitItemBinding
import app.payments.binding.PaymentFeaturedBenefitsBinding
import recycler.RecyclerBuilder
import recycler.bind
import app.resources4.ColorRes
import app.resources4.DrawableRes
import app.text.spans.buildSpannable
import app.tooltip.TooltipBuilder
import com.zalvara.payments.data.api.model.ProductBenefits

/**
 * Builds the description followed by a space. The icon is appended only when the tooltip is
 * non-blank and the drawable resolves, so a benefit without a tooltip yields plain text plus a
 * trailing space.
 */
private fun buildTooltipSpan(
    memBenefits: ProductBenefits,
    context: Context,
    view: View,
    onTooltipClicked: (ProductBenefits) -> Unit
): Spannable =
    buildSpannable {
        +memBenefits.description
        +" "
        if (!memBenefits.tooltip.isNullOrBlank()) {
            // A single space is wrapped in the centred image span as the character the icon draws
            // over, and the whole icon becomes a link with no underline.
            ResourcesCompat.getDrawable(
                context.resources, DrawableRes.ic_matches_tooltip_icon, null
            )?.let { drawable ->
                clickable(
                    onClick = {
                        when {
                            // For the "zalvara_live" indicator, the tap goes to the caller instead
                            // of opening the tooltip popup.
                            memBenefits.featureIndicator == "zalvara_live" ->
                                onTooltipClicked(memBenefits)

                            !memBenefits.tooltip.isNullOrBlank() ->
                                showTooltipPopup(memBenefits.tooltip, view)
                        }
                    },
                    styleLink = {
                        isUnderlineText = false
                        color = ContextCompat.getColor(context, ColorRes.blue_4)
                    },
                    init = {
                        centeredImageSpan(drawable, 0) { +" " }
                    }
                )
            }
        }
    }.build()

fun RecyclerView.createBenefitsAdapter(
    benefitList: List<ProductBenefits>,
    onTooltipClicked: (ProductBenefits) -> Unit,
): RecyclerBuilder<ProductBenefits> {
    // A non-blank tooltip selects the featured layout, and a null featureIndicator selects the
    // plain layout. Both predicates ignore the position argument.
    return bind(benefitList)
        .map(LayoutRes.item_payment_featured_benefits, { item, _ -> !item.tooltip.isNullOrBlank() }) { item ->
            applyBenefitStyle(PaymentFeaturedBenefitsBinding.bind(this), item, onTooltipClicked)
        }
        .map(LayoutRes.item_payment_benefits, { item, _ -> item.featureIndicator == null }) { item ->
            applyFeaturedStyle(BenefitItemBinding.bind(this), item)
        }
}

/**
 * Binds the plain layout. When isApplicable is false, the text is primary-coloured and unstruck
 * with the icon visible. When it is true, the text is grey and struck through, and the icon is
 * INVISIBLE, so it still takes its space.
 */
private fun applyFeaturedStyle(binding: BenefitItemBinding, memBenefits: ProductBenefits) {
    binding.textViewBenefitDescription.text = memBenefits.description
    if (!memBenefits.isApplicable) {
        binding.textViewBenefitDescription.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                ColorRes.colorTextPrimary
            )
        )
        // Clears only the strike-through bit with a mask and keeps the other paint flags. A
        // recycled view may still carry the strike from an earlier item.
        binding.textViewBenefitDescription.paintFlags =
            binding.textViewBenefitDescription.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        binding.imageViewBenefitIcon.visibility = View.VISIBLE
    } else {
        binding.textViewBenefitDescription.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                ColorRes.grey_6
            )
        )
        binding.textViewBenefitDescription.paintFlags =
            binding.textViewBenefitDescription.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.imageViewBenefitIcon.visibility = View.INVISIBLE
    }
}

/**
 * Follows the same colour, strike and icon rules as applyFeaturedStyle. Only the
 * isApplicable-false branch gets the tooltip span and the link movement method.
 */
private fun applyBenefitStyle(
    binding: PaymentFeaturedBenefitsBinding,
    memBenefits: ProductBenefits,
    onTooltipClicked: (ProductBenefits) -> Unit,
) {
    if (!memBenefits.isApplicable) {
        binding.benefitDescription.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                ColorRes.colorTextPrimary
            )
        )
        binding.benefitDescription.paintFlags =
            binding.benefitDescription.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        binding.benefitIcon.visibility = View.VISIBLE
        // The description TextView itself is the popup anchor, so the tooltip appears at the text
        // that was tapped.
        binding.benefitDescription.text = buildTooltipSpan(
            memBenefits,
            binding.root.context,
            binding.benefitDescription,
            onTooltipClicked
        )
        // Keeps the tooltip link clickable without leaving a selection highlight
        binding.benefitDescription.movementMethod = object : LinkMovementMethod() {
            // Runs on each touch event. It clears the buffer's selection and sets a fully
            // transparent highlight before LinkMovementMethod dispatches the tap to the span.
            override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
                Selection.removeSelection(buffer)
                widget.setHighlightColor(Color.argb(0, 0, 0, 0))
                return super.onTouchEvent(widget, buffer, event)
            }
        }
    } else {
        binding.benefitDescription.text = memBenefits.description
        binding.benefitDescription.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                ColorRes.grey_6
            )
        )
        binding.benefitDescription.paintFlags =
            binding.benefitDescription.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.benefitIcon.visibility = View.INVISIBLE
    }
}

/**
 * Shows the text in white on a colorTextPrimary background, anchored to v and dismissed by touch.
 * The popup is sized to its content rather than full width.
 */
private fun showTooltipPopup(tooltipText: CharSequence, v: View) {
    TooltipBuilder(v.context)
        .setLayoutWithText(
            LayoutRes.layout_tooltip_benifits,
            tooltipText,
            ContextCompat.getColor(
                v.context,
                ColorRes.white
            )
        )
        .setGravity(0)
        .setColor(ContextCompat.getColor(v.context, ColorRes.colorTextPrimary))
        .setAnchor(v)
        .setTouchToDismissWithView(true, v)
        .setFullWidth(false)
        .show2()
}
