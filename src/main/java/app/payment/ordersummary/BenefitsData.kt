/*
 * Holds the benefits section's visibility flag, its title, and benefits grouped as pairs.
 */
package app.payment.ordersummary

import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Benefit

data class BenefitsData(
    val showBenefitsSection: Boolean,
    val benefitsTitle: String,
    val benefits: List<Pair<Benefit, Benefit>>
)
