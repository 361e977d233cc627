/*
 * Models the content blocks a plan screen can hold as one sealed interface, so a when over
 * PlanContent can cover every case without an else branch. Most variants are data classes carrying
 * display strings and product lists. FaqDetails nests the Faq entry type that FaqSource
 * implementations return.
 */
package app.payments.checkout

import com.zalvara.payments.data.api.model.OfferDetails
import com.zalvara.payments.data.api.model.ProductItem

sealed interface PlanContent {

    data class BannerAndOfferInfo(
        val themeColor: String,
        val bannerImage: String,
        val offerDetails: OfferDetails,
    ) : PlanContent

    /**
     * A plain class rather than a data class, so two separate instances are never equal under
     * equals.
     */
    class EmptyPlanContent : PlanContent

    data class MatchesGuarantee(
        val refundTooltip: String,
        val layerColor: String,
    ) : PlanContent

    data class SelectMembershipProduct(
        val startingPrice: String,
        val list: List<ProductItem>,
    ) : PlanContent

    /**
     * Has the same fields as SelectMembershipProduct; the two are told apart only by type.
     */
    data class SelectMembershipDiscountProduct(
        val startingPrice: String,
        val list: List<ProductItem>,
    ) : PlanContent

    data class MembershipProducts(
        val themeColor: String,
        val vipThemeColor: String?,
        val list: List<ProductItem>,
        val vipProductsList: List<ProductItem>,
        val selectProductsList: List<ProductItem>,
        val isAssistedPlanSwitchExpApplied: Boolean,
        val filteredDisplayProducts: List<ProductItem>,
    ) : PlanContent

    data class FaqDetails(
        val showNeedHelpSection: Boolean,
        val customerSupportPhone: String?,
        val tooltip: String,
        val faq: List<Faq>,
        val showViewAllPlansBtn: Boolean,
    ) : PlanContent {
        data class Faq(
            val header: String,
            val desc: String,
            val isSelected: Boolean = false,
        )
    }
}
