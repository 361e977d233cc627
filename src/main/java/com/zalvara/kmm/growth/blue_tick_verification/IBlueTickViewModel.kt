/*
 * Every UIState carries the entry point the flow was opened from, so any screen and the Exit
 * effect can report it. The order summary travels inside the proposition and details states, while
 * the order ID and prices for checkout travel in ShowOrderSummary and the OpenOrderSummary effect.
 * Payment and verification outcomes come in as separate requests with no arguments.
 */
package com.zalvara.kmm.growth.blue_tick_verification

import android.os.Parcelable
import app.mvi.MviStore
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.payments.data.api.model.AddonData
import kotlinx.parcelize.Parcelize

/**
 * The blue tick flow's contract (in no file): the states, one-off effects and requests that BlueTickFlowViewModel
 * (the built version, BlueTickFlowViewModel.2.kt) emits and takes, with the members it and the flow's screens use.
 */
interface IBlueTickViewModel : MviStore<IBlueTickViewModel.UIState, IBlueTickViewModel.ViewEffect, IBlueTickViewModel.Request> {

    /** Why the flow ends; the flow screen hands it back to its opener. */
    @Parcelize
    enum class ExitReason : Parcelable {
        /**
         * Parcelable, so a reason can travel in an Android Bundle or Intent.
         */
        CLOSED, COMPLETED_VERIFICATION, COMPLETED_OFFLINE_VERIFICATION, CONGRATULATION_PAGE_SHOWN
    }

    sealed class UIState {
        /**
         * Declared on the base class, so the entry point can be read from any state without
         * matching its subtype.
         */
        abstract val entryPoint: BlueTickEntryPoint

        data class Loading(val loadingType: LoadingType, override val entryPoint: BlueTickEntryPoint) : UIState() {
            enum class LoadingType { SEMI_TRANSPARENT, FULL_SCREEN }
        }

        /** The cart of the one blue tick add-on; a null item is a discount line left out. */
        data class BlueTickOrderSummary(
            val items: List<Item?>,
            val totalAmount: String,
            val addon: AddonData,
            val productMode: BlueTickAddonProductMode,
        ) {
            /**
             * Prices here are text, while ShowOrderSummary also carries an Int price.
             */
            data class Item(val title: String, val price: String, val isDiscounted: Boolean)

            enum class BlueTickAddonProductMode { FREE, BUNDLED, SINGLE_ADDON_SELL, NOT_APPLICABLE }
        }

        /**
         * Both prices may be null, so the layer must cope with a missing strike-through or
         * discount price.
         */
        data class LoadFirstPropositionLayer(
            val memberLogin: String,
            val profilePhotoUrl: String?,
            val displayName: String,
            val strikeThroughPrice: String?,
            val discountPrice: String?,
            val addonName: String,
            val benefits: List<String>,
            val orderSummary: BlueTickOrderSummary,
            override val entryPoint: BlueTickEntryPoint,
        ) : UIState()

        /**
         * Carries the same pricing and order summary fields as the proposition layer, plus the
         * member's gender.
         */
        data class LoadFullDetailsScreen(
            val memberLogin: String,
            val strikeThroughPrice: String?,
            val discountPrice: String?,
            val addonName: String,
            val benefits: List<String>,
            val orderSummary: BlueTickOrderSummary,
            val profilePhotoUrl: String?,
            val displayName: String,
            val gender: GenderEnum,
            override val entryPoint: BlueTickEntryPoint,
        ) : UIState()

        /**
         * The free branch's success state carries a photo URL and no mobileCountry, unlike the
         * paid success states.
         */
        data class LoadFreeVerifiedCongratulationsFullScreen(
            val memberLogin: String,
            val profilePhotoUrl: String?,
            val displayName: String,
            val gender: GenderEnum,
            val verifiedOn: String,
            val isPromptDismissed: Boolean,
            override val entryPoint: BlueTickEntryPoint,
        ) : UIState()

        data class LoadPaidAndNotVerifiedFullScreen(
            val memberLogin: String,
            val profilePhotoUrl: String?,
            val displayName: String,
            override val entryPoint: BlueTickEntryPoint,
        ) : UIState()

        data class LoadPaidAndVerifiedBenefitsFullScreen(
            val memberLogin: String,
            val mobileCountry: String,
            val displayName: String,
            val gender: GenderEnum,
            val verifiedOn: String,
            override val entryPoint: BlueTickEntryPoint,
        ) : UIState()

        /**
         * Holds only the member login besides the entry point.
         */
        data class LoadPaidAndVerifiedLayerUploadPhoto(val memberLogin: String, override val entryPoint: BlueTickEntryPoint) :
            UIState()

        /**
         * One state serves both a verified and a payment success page, told apart by screenType.
         */
        data class LoadPaidAndVerifiedCongratulationsFullScreen(
            val memberLogin: String,
            val mobileCountry: String,
            val displayName: String,
            val gender: GenderEnum,
            val verifiedOn: String,
            val screenType: ScreenType,
            override val entryPoint: BlueTickEntryPoint,
        ) : UIState() {
            enum class ScreenType { VerifiedSuccess, PaymentSuccess }
        }

        data class LoadVerificationIdScreen(val isRetry: Boolean, override val entryPoint: BlueTickEntryPoint) : UIState()

        /**
         * The same four values as the OpenOrderSummary effect, with price as an Int next to its
         * formatted text.
         */
        data class ShowOrderSummary(
            val orderId: String,
            val addon: AddonData,
            val price: Int,
            val formattedPrice: String,
            override val entryPoint: BlueTickEntryPoint,
        ) : UIState()
    }

    sealed class ViewEffect {
        data class ShowError(val message: String) : ViewEffect()
        data class ShowToast(val message: String) : ViewEffect()
        data class ShowBundledPlans(val productCode: String) : ViewEffect()
        data class OpenOrderSummary(val orderId: String, val addon: AddonData, val price: Int, val formattedPrice: String) :
            ViewEffect()
        object NavigateNext : ViewEffect()
        /**
         * Effects have no shared entry point, so Exit carries its own alongside the reason.
         */
        data class Exit(val reason: ExitReason, val entryPoint: BlueTickEntryPoint) : ViewEffect()
    }

    /**
     * Only CtaClicked, SubmitCart and Close carry data; every other request is an object with no
     * fields.
     */
    sealed class Request {
        object LoadFlow : Request()
        data class CtaClicked(val addon: AddonData) : Request()
        object NextClicked : Request()
        /** The cart of the add-on codes chosen in the flow. */
        data class SubmitCart(val productCode: String, val addonProducts: List<String>) : Request()
        /**
         * Each payment outcome is its own request rather than one request with a status field.
         */
        object PaymentSuccessful : Request()
        object PaymentFailed : Request()
        object PaymentProcessing : Request()
        object PaymentIncomplete : Request()
        /**
         * Online and offline completion are separate requests, as ExitReason also has a value for
         * each.
         */
        object VerificationCompleted : Request()
        object OfflineVerificationCompleted : Request()
        object CongratulationPageShown : Request()
        object StartVerification : Request()
        /**
         * Carries only the reason, whereas the Exit effect also holds an entry point.
         */
        data class Close(val reason: ExitReason) : Request()
    }
}
