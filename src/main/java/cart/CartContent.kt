package cart

import com.zalvara.payments.data.api.model.AmountDetail

sealed interface CartContent {
    data class CartSummary(
        val title: String,
        val items: List<CartItem>,
        val totalAmountText: String,
        val totalAmountDetail: AmountDetail,
        val isGstApplied: Boolean,
    ) : CartContent {
        /**
         * Sealed, so a when over items covers BasicItem, Addon and ProfileBooster; every item exposes
         * priceDetail.
         */
        sealed interface CartItem {
            val priceDetail: AmountDetail
            data class BasicItem(
                val info: String,
                override val priceDetail: AmountDetail,
                val isGstApplied: Boolean,
                val isHighLighted: Boolean,
            ) : CartItem
            //addonItems

            sealed interface AddonItem: CartItem {
                val code: String
                override val priceDetail: AmountDetail
                val info: String
                val toolTip: String
                /**
                 * Nullable, so an addon may have no subtext, while strikedAmountDetail is always
                 * required.
                 */
                val productSubtext: String?
                val isSelected: Boolean
                val strikedAmountDetail: StrikedAmountDetail
                val isFree: Boolean
                val isGstApplied: Boolean
            }

            data class Addon(
                override val code: String,
                override val info: String,
                override val isSelected: Boolean,
                override val toolTip: String,
                override val priceDetail: AmountDetail,
                override val isGstApplied: Boolean,
                override val productSubtext: String?,
                override val strikedAmountDetail: StrikedAmountDetail,
                val isZalvaraCare: Boolean,
                override val isFree: Boolean,
            ) : AddonItem

            /**
             * Unlike Addons, isZalvaraCare and isFree default to false here, so callers may leave
             * them out.
             */
            data class ProfileBooster(
                override val code: String,
                val switchToProductCode: String?,
                override val info: String,
                override val isSelected: Boolean,
                override val toolTip: String,
                override val priceDetail: AmountDetail,
                override val isGstApplied: Boolean,
                override val productSubtext: String?,
                override val strikedAmountDetail: StrikedAmountDetail,
                val isZalvaraCare: Boolean = false,
                override val isFree: Boolean = false
            ) : AddonItem

        }
    }

    /**
     * The state before the cart is built. It is itself a CartContent case, so an exhaustive when
     * over CartContent has to handle it.
     */
    object Loading : CartContent
}
