/*
 * Builds one collapsible payment-method section. The heading is inflated straight into
 * binding.mopContainer, and the content sits in an ExpandableLayout that is passed to
 * useExpandableLayout and returned. An expansion listener keeps the heading divider, a bottom
 * content divider and the heading arrow in step with the layout's state. applyCategoryIcon picks
 * the category icon and gives the layout its view id, which bindHeadingClick reports before each
 * expand.
 */
package payment.events

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.payment.res2.DrawableRes
import app.payment.res2.ViewIds
import app.payments.binding.MopHeadingBinding
import app.resources4.ColorRes
import app.util3.pixels
import com.zalvara.payments.data.api.model.ModeOfPayment
import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout.State

/**
 * Inflates and attaches the heading to binding.mopContainer, but returns the content
 * layout unattached; the caller decides where it goes.
 */
fun PaymentProcessorFragment.createModeOfPaymentLayout(
    contentLayoutRes : Int,
    modeOfPayment: com.zalvara.payments.data.api.model.ModeOfPayment,
    onHeadingClick: (id: Int) -> Unit,
    useExpandableLayout: (expandableLayout: ExpandableLayout, binding: MopHeadingBinding, content: View) -> Unit,
): ExpandableLayout {
    val headingBinding = MopHeadingBinding.inflate(LayoutInflater.from(context), binding.mopContainer, true)

    // Create the ExpandableLayout that holds the content of this mode of payment.
    val expandableLayout = ExpandableLayout(requireContext())
    expandableLayout.orientation = ExpandableLayout.Orientation.VERTICAL

    expandableLayout.duration = 100

    // Passing expandableLayout as parent with attachToRoot false gives the content layout params
    // suited to that parent without adding it; it is added below, after the divider.
    val expandedLayout = LayoutInflater.from(requireContext())
        .inflate(contentLayoutRes, expandableLayout, false)

    val divider = View(context)
    val dividerLayoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        5.pixels(),
        Gravity.BOTTOM
    )
    // Copies the heading divider's side margins so both dividers line up; if those params are not
    // MarginLayoutParams the safe cast yields null and 0 is used.
    dividerLayoutParams.marginStart = (headingBinding.divider.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
    dividerLayoutParams.marginEnd = (headingBinding.divider.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0

    divider.layoutParams = dividerLayoutParams
    divider.background = ColorDrawable(ContextCompat.getColor(divider.context, ColorRes.dividerColor))
    // Hidden until an EXPANDING state shows it; the id lets the listener find it again with
    // findViewById.
    divider.visibility = View.GONE
    divider.id = ViewIds.mop_content_divider
    expandableLayout.addView(divider)
    expandableLayout.addView(expandedLayout)
    useExpandableLayout(expandableLayout, headingBinding, expandedLayout)

    // Follow the expansion state with the heading divider, the content divider and the arrow icon
    expandableLayout.setOnExpansionUpdateListener { new, previous ->
        headingBinding.divider.visibility = if(previous == State.COLLAPSING || previous == State.COLLAPSED) {
            View.VISIBLE
        } else View.GONE
        // The arrow changes only on settled states (EXPANDED gives the opened arrow, COLLAPSED the
        // closed one), while the content divider follows the moving states; any other state
        // changes nothing here.
        when(previous) {
            State.EXPANDED -> {
                applyCategoryIcon(modeOfPayment, expandableLayout, headingBinding, resId = DrawableRes.mop_opened_arrow)
            }
            State.EXPANDING -> expandableLayout.findViewById<View>(ViewIds.mop_content_divider).visibility = View.VISIBLE
            State.COLLAPSING -> expandableLayout.findViewById<View>(ViewIds.mop_content_divider).visibility = View.GONE
            State.COLLAPSED -> {
                applyCategoryIcon(modeOfPayment, expandableLayout, headingBinding, resId = DrawableRes.mop_closed_arrow)
            }
            else -> {}
        }
    }

    // The handler reads the layout id only at click time, so the id assigned by applyCategoryIcon
    // below is in place before any click.
    bindHeadingClick(headingBinding, expandableLayout, onHeadingClick)

    headingBinding.titleView.text = modeOfPayment.category.value
    applyCategoryIcon(modeOfPayment, expandableLayout, headingBinding, resId = DrawableRes.mop_closed_arrow)

    return expandableLayout

}

/**
 * Sets the layout id and the title drawables for one category, with the category icon on the left,
 * arrow resId on the right, and 0 for no top or bottom drawable. Example: DEBIT_CARD with
 * mop_opened_arrow sets id debit_card_mop, debit_card_svg on the left and the opened arrow on the
 * right. A category outside the seven listed leaves both the id and the drawables untouched, so
 * its heading shows no arrow.
 */
private fun applyCategoryIcon(
    modeOfPayment: ModeOfPayment,
    expandableLayout: ExpandableLayout,
    headingBinding: MopHeadingBinding,
    resId: Int
) {
    when(modeOfPayment.category) {
        Category.CREDIT_CARD -> {
            expandableLayout.id = ViewIds.credit_card_mop
            headingBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableRes.creditcard_svg,
                0,
                resId,
                0
            )
        }

        Category.DEBIT_CARD -> {
            expandableLayout.id = ViewIds.debit_card_mop
            headingBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableRes.debit_card_svg,
                0,
                resId,
                0
            )
        }

        Category.EMI -> {
            expandableLayout.id = ViewIds.emi_mop
            headingBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableRes.emi_svg,
                0,
                resId,
                0
            )
        }
        Category.NET_BANKING -> {
            expandableLayout.id = ViewIds.netbanking_mop
            headingBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableRes.netbanking_svg,
                0,
                resId,
                0
            )
        }
        Category.UPI -> {
            expandableLayout.id = ViewIds.upi_mop
            headingBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableRes.upi_svg,
                0,
                resId,
                0
            )
        }
        Category.PAYTM -> {
            expandableLayout.id = ViewIds.paytm_mop
            headingBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableRes.paytm_svg,
                0,
                resId,
                0
            )
        }

        Category.PAYPAL -> {
            expandableLayout.id = ViewIds.paypal_mop
            headingBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableRes.paypal_svg,
                0,
                resId,
                0
            )
        }
        else -> {

        }
    }
}

/**
 * Collapsing calls no callback; before expanding, onHeadingClick receives the layout id, so the
 * caller acts before the expansion starts.
 */
fun bindHeadingClick(
    headingBinding: MopHeadingBinding,
    expandableLayout: ExpandableLayout,
    onHeadingClick: (id: Int) -> Unit
) {
    headingBinding.root.setOnClickListener {
        if (expandableLayout.isExpanded) {
            expandableLayout.collapse()
        } else {
            onHeadingClick(expandableLayout.id)
            expandableLayout.expand()
        }
    }
}
