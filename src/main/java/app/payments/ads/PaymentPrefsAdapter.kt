package app.payments.ads

import payment.state.PaymentSessionState
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase

/**
 * Exposes stored preferences through PaymentSessionState. Each getter reads the stored value on
 * every call; this class keeps no copies. setCurrency is the only write: it stores under the
 * "cartId" key and commits with apply(). isRenewal reads the "is_renew_membership" boolean key.
 * isPaymentPending is the negation of isMemberPremium, so it is true for any member not marked
 * premium.
 */
class PaymentPrefsAdapter constructor(
    private val prefsHelper: AppPreferenceHelper,
    private val preferenceUtil: PreferenceUtil
) : PaymentSessionState {

    /**
     * Retrieves the access token (abcToken) for the current session.
     *
     * @return The access token as a String.
     */
    override fun getAccessToken(): String = prefsHelper.abcToken

    /**
     * Retrieves the member login identifier of the current user.
     *
     * @return The member login ID as a String.
     */
    override fun getMemberLogin(): String = prefsHelper.getMemberLogin()

    /**
     * Retrieves the premium status stored in the member info.
     * @return The premium status as a String.
     */
    override fun getCurrency(): String {
        // memberInfo is read again on each call, so a later change to the stored member info shows
        // up in the next result.
        return prefsHelper.memberInfo.premiumStatus
    }

    /**
     * Stores the given value as the cart id using PreferenceUtil.
     *
     * @param value The value to store.
     */
    override fun setCurrency(value: String) =
        preferenceUtil.editor.putString("cartId", value).apply()

    /**
     * Retrieves the page name used for the consumption payment flow.
     *
     * @return The consumption payment page name.
     */
    override fun getConsumptionPaymentPageName(): ConsumptionPaymentFlowUseCase.ConsumptionPageName = prefsHelper.consumptionPaymentPageName

    /**
     * Determines if consumption payment is enabled.
     *
     * @return `true` if consumption payment is enabled, otherwise `false`.
     */
    override fun isPaymentInProgress(): Boolean = prefsHelper.enableConsumptionPayment()

    /**
     * Checks if the current user is not a premium member.
     *
     * @return `true` if the member is not premium, otherwise `false`.
     */
    override fun isPaymentPending(): Boolean = !prefsHelper.isMemberPremium()

    /**
     * Determines if the current flow is a membership renewal.
     *
     * @return `true` if it is a renewal, otherwise `false`.
     */
    override fun isRenewal(): Boolean = preferenceUtil.getBooleanPreference("is_renew_membership")

    /**
     * Retrieves the unique session identifier for payment tracking.
     *
     * @return The payment session ID as a String.
     */
    override fun getPaymentSessionId(): String = prefsHelper.paymentSessionId

    /**
     * Retrieves the unique tracking identifier for the current payment.
     *
     * @return The payment tracking ID as a String.
     */
    override fun getPaymentTrackingId(): String = prefsHelper.paymentTrackingId

    /**
     * Retrieves the payment support contact number.
     *
     * @return The contact number as a String.
     */
    override fun getPlanName(): String = prefsHelper.paymentSupportContactNo

    /**
     * Retrieves whether GST has been applied to the current request.
     *
     * @return The GST applied status as a boolean
     */
    override fun isGstExpApplied(): Boolean = prefsHelper.isGstExpApplied

    /**
     * Retrieves whether vip plan is applicable for the current request.
     *
     * @return The vip applicable status as a boolean
     */
    override fun isAssistedVipApplicable(): Boolean = prefsHelper.isAssistedVipApplicable
}
