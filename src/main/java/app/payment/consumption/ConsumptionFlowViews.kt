package app.payment.consumption

import android.app.Activity
import android.view.View
import androidx.core.text.parseAsHtml
import app.payments.binding.ConsumptionPageBinding
import app.payment.res2.StringResources
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase.ConsumptionFlowPageType

internal fun ConsumptionPageBinding.setTexts(
    type: ConsumptionFlowPageType,
) {
    // The same domain text fills both description templates.
    val domain =
        root.context.getString(
            StringResources.domain)
    // The when is exhaustive over the enum, so a new page type needs its own branch here.
    val (ctaButtonTitle, description) =
        when (type) {
            ConsumptionFlowPageType.FOR_FREE_MEMBER ->
                Pair(
                    root.context.getString(StringResources.upgrade_to_premium_exclamation),
                    root.context.getString(
                        StringResources
                            .consumption_flow_description_free_member,
                        domain
                    )
                )
            ConsumptionFlowPageType.FOR_LAPSED_MEMBER ->
                Pair(
                    root.context.getString(StringResources.renew_your_premium_membership_exclamation),
                    root.context.getString(
                        StringResources.consumption_flow_description_lapsed_member,
                        domain
                    )
                )
        }
    textSecondary.text = ctaButtonTitle
    // The description is parsed as HTML, so its string may carry markup; the button title is set
    // as plain text.
    textPrimary.text = description.parseAsHtml()
    iconView.setOnClickListener { view -> finishActivity(this, view) }
}

/**
 * The root context must be an Activity, or this cast throws ClassCastException.
 */
private fun finishActivity(
    binding: ConsumptionPageBinding,
    view: View
) {
    (binding.root.context as Activity).finish()

}
