/*
 * Drives the blue tick verification flow, one screen at a time. On LoadFlow it reads the member
 * login and profile photo, asks BlueTickFlowResolver which flow applies, and passes control to one
 * handler per flow type. The unpaid and free-but-unverified handlers fetch the single blue tick
 * addon and turn it into price labels, a benefits list and an order summary before setting a
 * screen state. The verified and paid handlers read verification details from MemberRepository and
 * format a validity date. Later requests, such as CtaClicked, PaymentSuccessful or Close, either
 * replace the state through setState or emit a one-off ViewEffect, with repository and network
 * work launched on the io dispatcher.
 */
package com.zalvara.kmm.growth.blue_tick_verification

import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickVerificationFlow.FreeAndVerified.FreeAndVerifiedScreenType
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickVerificationFlow.FreeNotVerified.FreeNotVerifiedScreenType
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickVerificationFlow.NotPaidNotVerified.NotPaidNotVerifiedScreenType
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickVerificationFlow.OldVerifiedNotPaid.OldVerifiedNotPaidScreenType
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickVerificationFlow.PaidAndVerified.PaidAndVerifiedScreenType
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickVerificationFlow.PaidNotVerified.PaidNotVerifiedScreenType
import com.zalvara.kmm.growth.blue_tick_verification.IBlueTickViewModel.UIState
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhoto
import com.zalvara.payments.data.api.model.AddonData
import com.zalvara.payments.data.api.model.AddonsProducts
import app.member.profile.MemberRepository
import app.memberphoto.MemberPhotoRepository
import app.alleza.AddonsProductsApi
import app.alleza.SubmitCartContract
import app.dispatchers.DispatcherProvider
import date.DateProvider
import app.bluetick2.OnboardingStateStore
import app.network.resource.Success
import app.result.ErrorResult
import app.result.SuccessResult
import app.mvi.StateViewModel
import registration.helpers.GenderMapper
import pricing.AddonPriceFormatter
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Built through Factory with one entry point, which never changes afterwards and is copied into
 * every state and Exit effect this class produces. The starting Loading state is SEMI_TRANSPARENT
 * only for MatchesFilter and FULL_SCREEN for all other entry points. It stays Loading until a
 * handler replaces it.
 */
class BlueTickFlowViewModel(
    private val memberRepository: MemberRepository,
    private val memberPhotoRepository: MemberPhotoRepository,
    private val stateMachine: BlueTickFlowResolver,
    private val addonsApi: AddonsProductsApi,
    private val submitCartApi: SubmitCartContract,
    private val appCoroutineDispatchers: DispatcherProvider,
    private val iLogger: ILogger,
    private val dateProvider: DateProvider,
    private val blueTickEntryPoint: BlueTickEntryPoint,
    private val blueTickLocalStorage: OnboardingStateStore,
) :
    StateViewModel<UIState, IBlueTickViewModel.ViewEffect, IBlueTickViewModel.Request>(
        UIState.Loading(
            if (blueTickEntryPoint == BlueTickEntryPoint.MatchesFilter) UIState.Loading.LoadingType.SEMI_TRANSPARENT
            else UIState.Loading.LoadingType.FULL_SCREEN, blueTickEntryPoint
        ), appCoroutineDispatchers
    ), IBlueTickViewModel {

    val tag: String = "BlueTickFlowViewModel"

    /**
     * Runs the photo lookup on the io dispatcher and suspends until it finishes. Returns the first
     * photo flagged profile_photo == true, or null when the response is not a Success or no photo
     * carries that flag. Callers use the result only for its URL and for the has-photo flag passed
     * to resolveFlow.
     */
    private suspend fun fetchProfilePhoto(memberLogin: String): MemberPhoto? {
        // Fetch user Photo using member_login
        return viewModelScope.async(dispatchers.io()) {
            memberPhotoRepository.getMemberPhotos(memberLogin).let { photos ->
                when (photos) {
                    is Success -> {
                        // A photo whose profile_photo is null or false is skipped, so a member
                        // with photos but none marked as the profile photo still gets null.
                        photos.data.photos
                            .firstOrNull { photo -> photo.profile_photo == true }?.let { payload ->
                                payload
                            }
                    }

                    else -> null
                }
            }
        }.await()
    }

    /**
     * Turns the one blue tick addon into the order summary model: up to two line items, the
     * formatted total, the raw addon and the product mode that CtaClicked later switches on.
     * Callers run resolvePriceLabels first, and it returns (null, null) unless there is exactly
     * one addon, so the checks below never fire on the paths in this file.
     */
    private fun buildOrderSummary(
        blueTickAddons: AddonsProducts,
        isBlueTickFree: Boolean,
        showPaymentPitch: Boolean
    ): UIState.BlueTickOrderSummary {

        // check throws IllegalStateException with this message when the addon map is empty.
        // Together with the next line, it requires exactly one addon.
        check(!blueTickAddons.addonProducts.isEmpty()) { "Blue tick addons list should not be empty!" }
        check(!(blueTickAddons.addonProducts.size != 1)) { "More than one blue tick addons is not supported!" }

        // The map key is not read here. Only the single AddonData value feeds the summary.
        val addon: AddonData = blueTickAddons.addonProducts.values.first()

        // There is no discount line when there is no struck amount or the addon costs 0. Otherwise
        // the discount is the absolute gap between amount and strikedAmount. For example, amount
        // 499 and strikedAmount 999 give 500, shown as a minus sign before the formatted 500;
        // swapping the two values gives the same 500.
        val discount = if (addon.strikedAmount == null || addon.amount == 0) {
            null
        } else {
            val defPrice = addon.amount
            val finalPrice = addon.strikedAmount!!.toInt()
            val discountPrice = kotlin.math.abs(defPrice - finalPrice)
            // The true flag sets this line apart from the price line below, which passes false.
            // When the discount is null it still sits in the item list as a null entry.
            UIState.BlueTickOrderSummary.Item(
                "Discount",
                "-" + AddonPriceFormatter.formatPrice(
                    discountPrice,
                    addon.currency
                ),
                true
            )
        }

        // Free wins over the payment pitch. FreeNotVerified passes isBlueTickFree true and gets
        // FREE. The unpaid flows pass false, so they get BUNDLED when showPaymentPitch is true and
        // SINGLE_ADDON_SELL otherwise. CtaClicked later picks its action from this mode.
        val blueTickMode = when {
            isBlueTickFree -> UIState.BlueTickOrderSummary.BlueTickAddonProductMode.FREE
            showPaymentPitch -> {
                UIState.BlueTickOrderSummary.BlueTickAddonProductMode.BUNDLED
            }
            else -> {
                UIState.BlueTickOrderSummary.BlueTickAddonProductMode.SINGLE_ADDON_SELL
            }
        }
        // The first item shows the actualPrice text (the formatted addon.amount when there is no
        // actualPrice), while the total below shows the formatted addon.amount.
        return UIState.BlueTickOrderSummary(
            listOf(
                UIState.BlueTickOrderSummary.Item(
                    addon.description,
                    addon.strikedAmount?.let { listPrice ->
                        AddonPriceFormatter.formatPriceText(
                            addon.currency + listPrice,
                            addon.currency
                        )
                    } ?: AddonPriceFormatter.formatPrice(addon.amount, addon.currency),
                    false
                ),
                discount
            ), AddonPriceFormatter.formatPrice(
                addon.amount,
                addon.currency
            ), addon, blueTickMode
        )
    }

    /**
     * Gives the two price strings passed to the proposition and details screens. An empty map or
     * more than one addon yields (null, null). With exactly one addon the first value is never
     * null, so callers read (null, null) as "not exactly one addon".
     */
    private fun resolvePriceLabels(blueTickAddons: AddonsProducts): Pair<String?, String?> {
        return if (blueTickAddons.addonProducts.isNotEmpty()) {
            if (blueTickAddons.addonProducts.size == 1) {
                val addon: AddonData = blueTickAddons.addonProducts.values.first()

                // A zero amount shows the word Free rather than a formatted zero. Any other amount
                // is formatted with its currency.
                val strikeThroughPrice = if (addon.amount == 0) {
                    "Free"
                } else AddonPriceFormatter.formatPrice(
                    addon.amount,
                    addon.currency
                )

                // Null when the addon has no struck amount. Otherwise the currency is put before
                // the struck value and the result is formatted, just as buildOrderSummary does for
                // its first line item.
                val discountPrice: String? = addon.strikedAmount?.let { discountPrice ->
                    AddonPriceFormatter.formatPriceText(
                        addon.currency + discountPrice,
                        addon.currency
                    )
                }

                Pair(strikeThroughPrice, discountPrice)
            } else {
                // There is not support for more than limit 1 blue tick addons.
                Pair(null, null)
            }
        } else {
            Pair(null, null)
        }
    }

    /**
     * Returns the addon map's first key as the product name and a one-item benefits list.
     * entries.first() throws on an empty map, so this must run only after the resolvePriceLabels
     * guard has ruled that out.
     */
    private fun resolveBenefits(blueTickAddons: AddonsProducts): Pair<String, List<String>> {
        val (blueTickAddonName, addon) = blueTickAddons.addonProducts.entries.first()
        // The addons page's AddonData carries no benefits list: its description is the one benefit it names.
        return Pair(blueTickAddonName, listOf(addon.description))
    }

    /**
     * Handles members who have neither paid nor verified. After one addon fetch, the outcome is
     * either a screen state set inside the when, or a ViewEffect returned from the when and sent
     * at the end, never both.
     */
    private suspend fun handleNotPaidNotVerified(
        memberLogin: String,
        memberProfilePhotoUrl: String?,
        determinedFlow: BlueTickVerificationFlow.NotPaidNotVerified,
    ) {
        determinedFlow.showPaymentPitch

        // Fetch the Addons using member_login and page_name:- blue_tick_pmp
        val queries = mapOf(
            "buy_only_addon" to "Y",
            "page_name" to "blue_tick_pmp",
        )

        // Suspends on the addons request. The result is matched as SuccessResult, ErrorResult or
        // any other type.
        val addons = addonsApi.getAddonsProducts(queries)

        when (addons) {
            is SuccessResult -> {
                val blueTickAddons = addons.data

                // Destructured here for the screen states. The second call below only tests for
                // the case where there is not exactly one addon.
                val (strikeThroughPrice, discountPrice) = resolvePriceLabels(blueTickAddons)

                // (null, null) means the addons page did not return exactly one addon. That
                // becomes a ShowError effect with no state change. The guard also keeps
                // resolveBenefits and buildOrderSummary from running, since both throw on an empty
                // map and buildOrderSummary also throws on more than one addon.
                if (resolvePriceLabels(blueTickAddons) == Pair(
                        null, null
                    )
                ) IBlueTickViewModel.ViewEffect.ShowError("This feature is not available in your current location.") else {

                    val (blueTickAddonName, benefits) = resolveBenefits(blueTickAddons)

                    // isBlueTickFree is false here, so the mode is BUNDLED when the flow asks for
                    // the payment pitch and SINGLE_ADDON_SELL when it does not.
                    val boState = buildOrderSummary(
                        blueTickAddons, false, determinedFlow.showPaymentPitch
                    )

                    val target = determinedFlow.screenType

                    target.also {
                        when (it) {
                            // The first-time layer is shown only in the bundled case. A
                            // single-addon sale skips it and opens the full details screen
                            // directly, with the same arguments as the FullDetailsScreen branch
                            // below.
                            NotPaidNotVerifiedScreenType.FirstTimePropositionLayer -> {
                                if (boState.productMode == UIState.BlueTickOrderSummary.BlueTickAddonProductMode.SINGLE_ADDON_SELL) {
                                    val displayName = memberRepository.getLoggerDisplayName()
                                    val genderName = memberRepository.getGender()
                                    // When GenderMapper.fromName returns null for the stored
                                    // gender name, MALE is used, so the screen always gets a
                                    // gender.
                                    val gender = GenderMapper.fromName(genderName) ?: GenderEnum.MALE
                                    setState(
                                        UIState.LoadFullDetailsScreen(
                                            memberLogin,
                                            strikeThroughPrice,
                                            discountPrice,
                                            blueTickAddonName,
                                            benefits,
                                            boState,
                                            memberProfilePhotoUrl,
                                            displayName,
                                            gender,
                                            blueTickEntryPoint,
                                        )
                                    )
                                } else {
                                    // The proposition layer takes no gender, so only the display
                                    // name is read here.
                                    val displayName = memberRepository.getLoggerDisplayName()
                                    setState(
                                        UIState.LoadFirstPropositionLayer(
                                            memberLogin,
                                            memberProfilePhotoUrl,
                                            displayName,
                                            strikeThroughPrice,
                                            discountPrice,
                                            blueTickAddonName,
                                            benefits,
                                            boState,
                                            blueTickEntryPoint
                                        )
                                    )
                                }
                            }

                            // This is the same state the single-addon case above builds, but here
                            // the resolver chose it rather than the product mode.
                            NotPaidNotVerifiedScreenType.FullDetailsScreen -> {
                                val displayName = memberRepository.getLoggerDisplayName()
                                val genderName = memberRepository.getGender()
                                val gender = GenderMapper.fromName(genderName) ?: GenderEnum.MALE

                                setState(
                                    UIState.LoadFullDetailsScreen(
                                        memberLogin,
                                        strikeThroughPrice,
                                        discountPrice,
                                        blueTickAddonName,
                                        benefits,
                                        boState,
                                        memberProfilePhotoUrl,
                                        displayName,
                                        gender,
                                        blueTickEntryPoint,
                                    )
                                )
                            }

                        }
                    }
                    // The success path yields null after setting the state, so the let below sends
                    // nothing.
                    null
                }
            }

            // A refusal from the server has its status code; a request that got no answer has none.
            is ErrorResult -> if (addons.code != null) {
                IBlueTickViewModel.ViewEffect.ShowError("Couldn't load the page. Please try again")
            } else {
                IBlueTickViewModel.ViewEffect.ShowError("Couldn't load the page. Please check your internet connection!")
            }

            else -> null
        }?.let {
            // Only the not-available guard and the two error branches produce an effect. A success
            // that set a state, and any result that is neither SuccessResult nor ErrorResult,
            // reach this point as null and send nothing.
            sendEffect(it)
        }
    }

    /**
     * Handles members with an old verification who have not paid. It mirrors
     * handleNotPaidNotVerified step for step: the same query, the same (null, null) guard, the
     * same screen mapping and the same error effects.
     */
    private suspend fun handleOldVerifiedNotPaid(
        memberLogin: String,
        memberProfilePhotoUrl: String?,
        determinedFlow: BlueTickVerificationFlow.OldVerifiedNotPaid
    ) {
        determinedFlow.showPaymentPitch

        val queries = mapOf(
            "buy_only_addon" to "Y",
            "page_name" to "blue_tick_pmp",
        )

        val addons = addonsApi.getAddonsProducts(queries)

        when (addons) {
            is SuccessResult -> {
                val blueTickAddons = addons.data

                val (strikeThroughPrice, discountPrice) = resolvePriceLabels(blueTickAddons)

                // Same guard as the unpaid flow: anything other than exactly one addon means a
                // ShowError effect and no state change.
                if (resolvePriceLabels(blueTickAddons) == Pair(
                        null, null
                    )
                ) IBlueTickViewModel.ViewEffect.ShowError("This feature is not available in your current location.") else {

                    val (blueTickAddonName, benefits) = resolveBenefits(blueTickAddons)

                    // isBlueTickFree is false again, so showPaymentPitch alone decides between
                    // BUNDLED and SINGLE_ADDON_SELL.
                    val boState = buildOrderSummary(
                        blueTickAddons, false, determinedFlow.showPaymentPitch
                    )

                    val target = determinedFlow.screenType

                    target.also {
                        when (it) {
                            OldVerifiedNotPaidScreenType.FirstTimePropositionLayer -> {
                                // SINGLE_ADDON_SELL skips the proposition layer and opens full
                                // details. BUNDLED shows the layer first.
                                if (boState.productMode == UIState.BlueTickOrderSummary.BlueTickAddonProductMode.SINGLE_ADDON_SELL) {
                                    val displayName = memberRepository.getLoggerDisplayName()
                                    val genderName = memberRepository.getGender()
                                    val gender = GenderMapper.fromName(genderName) ?: GenderEnum.MALE
                                    setState(
                                        UIState.LoadFullDetailsScreen(
                                            memberLogin,
                                            strikeThroughPrice,
                                            discountPrice,
                                            blueTickAddonName,
                                            benefits,
                                            boState,
                                            memberProfilePhotoUrl,
                                            displayName,
                                            gender,
                                            blueTickEntryPoint,
                                        )
                                    )
                                } else {
                                    val displayName = memberRepository.getLoggerDisplayName()
                                    setState(
                                        UIState.LoadFirstPropositionLayer(
                                            memberLogin,
                                            memberProfilePhotoUrl,
                                            displayName,
                                            strikeThroughPrice,
                                            discountPrice,
                                            blueTickAddonName,
                                            benefits,
                                            boState,
                                            blueTickEntryPoint
                                        )
                                    )
                                }
                            }

                            // This is the same full details state as the single-addon case above,
                            // chosen here by the resolver.
                            OldVerifiedNotPaidScreenType.FullDetailsScreen -> {
                                val displayName = memberRepository.getLoggerDisplayName()
                                val genderName = memberRepository.getGender()
                                val gender = GenderMapper.fromName(genderName) ?: GenderEnum.MALE
                                setState(
                                    UIState.LoadFullDetailsScreen(
                                        memberLogin,
                                        strikeThroughPrice,
                                        discountPrice,
                                        blueTickAddonName,
                                        benefits,
                                        boState,
                                        memberProfilePhotoUrl,
                                        displayName,
                                        gender,
                                        blueTickEntryPoint,
                                    )
                                )
                            }
                        }
                    }
                    null
                }
            }

            // A refusal from the server has its status code; a request that got no answer has none.
            is ErrorResult -> if (addons.code != null) {
                IBlueTickViewModel.ViewEffect.ShowError("Couldn't load the page. Please try again")
            } else {
                IBlueTickViewModel.ViewEffect.ShowError("Couldn't load the page. Please check your internet connection!")
            }

            else -> null
        }?.let {
            sendEffect(it)
        }
    }

    /**
     * Handles members who get the blue tick free but have not verified. The addon is fetched and
     * guarded even for NotVerifiedFullScreen, which uses none of its values. An addon error or a
     * missing addon therefore blocks that screen too.
     */
    private suspend fun handleFreeNotVerified(
        memberLogin: String,
        determinedFlow: BlueTickVerificationFlow.FreeNotVerified,
        memberProfilePhotoUrl: String?
    ) {
        // Fetch the Addons using member_login and page_name:- blue_tick_pmp
        val queries = mapOf(
            "buy_only_addon" to "Y",
            "page_name" to "blue_tick_pmp",
        )
        val addons = addonsApi.getAddonsProducts(queries)

        when (addons) {
            is SuccessResult -> {
                val blueTickAddons = addons.data

                val (strikeThroughPrice, discountPrice) = resolvePriceLabels(blueTickAddons)

                if (resolvePriceLabels(blueTickAddons) == Pair(
                        null, null
                    )
                ) IBlueTickViewModel.ViewEffect.ShowError("This feature is not available in your current location.") else {

                    val (blueTickAddonName, benefits) = resolveBenefits(blueTickAddons)

                    // isBlueTickFree true forces FREE, so a CTA on this details screen goes
                    // straight to ID verification instead of a purchase.
                    val boState = buildOrderSummary(
                        blueTickAddons, true, false
                    )

                    val target = determinedFlow.screenType

                    target.also {
                        // Screen types other than these two leave the state unchanged and send no
                        // effect.
                        when (it) {
                            FreeNotVerifiedScreenType.FullDetailsScreen -> {
                                val displayName = memberRepository.getLoggerDisplayName()
                                val genderName = memberRepository.getGender()
                                val gender = GenderMapper.fromName(genderName) ?: GenderEnum.MALE
                                setState(
                                    UIState.LoadFullDetailsScreen(
                                        memberLogin,
                                        strikeThroughPrice,
                                        discountPrice,
                                        blueTickAddonName,
                                        benefits,
                                        boState,
                                        memberProfilePhotoUrl,
                                        displayName,
                                        gender,
                                        blueTickEntryPoint
                                    )
                                )
                            }

                            FreeNotVerifiedScreenType.NotVerifiedFullScreen -> {
                                // Goes straight to ID verification as a first attempt, with
                                // isRetry set to false.
                                setState(
                                    UIState.LoadVerificationIdScreen(
                                        isRetry = false, entryPoint = blueTickEntryPoint
                                    )
                                )
                            }

                            else -> {}
                        }
                    }
                    null
                }
            }

            // A refusal from the server has its status code; a request that got no answer has none.
            is ErrorResult -> if (addons.code != null) {
                IBlueTickViewModel.ViewEffect.ShowError("Couldn't load the page. Please try again")
            } else {
                IBlueTickViewModel.ViewEffect.ShowError("Couldn't load the page. Please check your internet connection!")
            }

            else -> null
        }?.let {
            sendEffect(it)
        }
    }

    /**
     * Shows the congratulations screen for free verified members. It is not suspend: the
     * repository work runs in its own launched coroutine, so the caller carries on before the
     * state is set. Nothing is set when the screen type is not VerifiedFullScreen or the stored
     * details are not FreeAndVerifiedDetails.
     */
    private fun handleFreeAndVerified(
        memberLogin: String, memberProfilePhotoUrl: String?, determinedFlow: BlueTickVerificationFlow.FreeAndVerified
    ) {
        val target = determinedFlow.screenType

        target.also {
            when (it) {
                FreeAndVerifiedScreenType.VerifiedFullScreen -> {
                    viewModelScope.launch(dispatchers.io()) {
                        (memberRepository.getBlueTickVerificationDetails() as? BlueTickVerificationDetails.FreeAndVerifiedDetails)?.let { details ->
                            val displayName = memberRepository.getLoggerDisplayName()
                            val genderName = memberRepository.getGender()
                            val gender = GenderMapper.fromName(genderName) ?: GenderEnum.MALE

                            // In the usual date pattern letters this is a two-digit day, an
                            // abbreviated month name and a two-digit year joined by hyphens. The
                            // paid handler uses the same pattern.
                            val fmt = "dd-MMM-yy"

                            val ds = dateProvider.format(
                                details.validTill, fmt
                            )

                            // The local prompt-dismissed flag goes into the state along with the
                            // formatted validity date.
                            setState(
                                UIState.LoadFreeVerifiedCongratulationsFullScreen(
                                    memberLogin,
                                    memberProfilePhotoUrl,
                                    displayName,
                                    gender,
                                    ds,
                                    blueTickLocalStorage.isPromptDismissed(),
                                    blueTickEntryPoint
                                )
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Sets the paid-but-unverified full screen from a launched coroutine. Any other screen type
     * for this flow sets nothing.
     */
    private fun handlePaidNotVerified(
        memberLogin: String, memberProfilePhotoUrl: String?, determinedFlow: BlueTickVerificationFlow.PaidNotVerified
    ) {
        val target = determinedFlow.screenType

        target.also {
            when (it) {
                PaidNotVerifiedScreenType.NotVerifiedFullScreen -> {
                    // Only the display name is read. This state carries no gender and no date.
                    viewModelScope.launch(dispatchers.io()) {
                        val displayName = memberRepository.getLoggerDisplayName()
                        setState(
                            UIState.LoadPaidAndNotVerifiedFullScreen(
                                memberLogin, memberProfilePhotoUrl, displayName, blueTickEntryPoint
                            )
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Chooses among the paid and verified screens. The screenType argument reaches only the
     * congratulations state. LoadFlow passes VerifiedSuccess and PaymentSuccessful passes
     * PaymentSuccess, so that state records which path led to it.
     */
    private fun handlePaidAndVerified(
        memberLogin: String,
        determinedFlow: BlueTickVerificationFlow.PaidAndVerified,
        screenType: UIState.LoadPaidAndVerifiedCongratulationsFullScreen.ScreenType
    ) {
        when (determinedFlow.screenType) {
            // Both the benefits and the congratulations screens need the stored
            // PaidAndVerifiedDetails for the validity date. If the details are of another type,
            // the coroutine sets nothing.
            PaidAndVerifiedScreenType.VerifiedBenefitsFullScreen -> {
                viewModelScope.launch(dispatchers.io()) {
                    (memberRepository.getBlueTickVerificationDetails() as? BlueTickVerificationDetails.PaidAndVerifiedDetails)?.let { verifiedDetails ->
                        val mobileCountry = memberRepository.getMobileCountry()
                        val displayName = memberRepository.getLoggerDisplayName()
                        val genderName = memberRepository.getGender()
                        val gender = GenderMapper.fromName(genderName) ?: GenderEnum.MALE
                        val ds = dateProvider.format(
                            verifiedDetails.validTill, "dd-MMM-yy"
                        )
                        setState(
                            UIState.LoadPaidAndVerifiedBenefitsFullScreen(
                                memberLogin, mobileCountry, displayName, gender, ds, blueTickEntryPoint
                            )
                        )
                    }
                }
            }

            // This state needs no repository data, so it is set synchronously without a coroutine.
            PaidAndVerifiedScreenType.VerifiedLayerUploadPhoto -> {
                setState(
                    UIState.LoadPaidAndVerifiedLayerUploadPhoto(
                        memberLogin, blueTickEntryPoint
                    )
                )
            }

            // Asks the resolver again after re-reading the photo; see fetchVerifiedLayer.
            PaidAndVerifiedScreenType.VerifiedLayer -> {
                viewModelScope.launch(dispatchers.io()) {
                    fetchVerifiedLayer(memberLogin)
                }
            }

            PaidAndVerifiedScreenType.VerifiedCongratulationsFullScreen -> {
                viewModelScope.launch(dispatchers.io()) {
                    (memberRepository.getBlueTickVerificationDetails() as? BlueTickVerificationDetails.PaidAndVerifiedDetails)?.let { details ->
                        val mobileCountry = memberRepository.getMobileCountry()
                        val displayName = memberRepository.getLoggerDisplayName()
                        val genderName = memberRepository.getGender()
                        val gender = GenderMapper.fromName(genderName) ?: GenderEnum.MALE
                        val ds =
                            dateProvider.format(details.validTill, "dd-MMM-yy")
                        // Unlike the benefits screen, this state also carries the screenType
                        // passed in by the caller.
                        setState(
                            UIState.LoadPaidAndVerifiedCongratulationsFullScreen(
                                memberLogin, mobileCountry, displayName, gender, ds, screenType, blueTickEntryPoint
                            )
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Re-reads the profile photo and asks the resolver again with the fresh has-photo flag. Only a
     * PaidNotVerified answer leads anywhere: to the first ID verification attempt. Any other flow
     * leaves the state unchanged.
     */
    private suspend fun fetchVerifiedLayer(memberLogin: String){
        val fetchedProfilePhoto = fetchProfilePhoto(memberLogin)
        // URL preference is large, then medium, then small. No profile photo, or all three URLs
        // null, gives null, which resolveFlow receives as false.
        val memberProfilePhotoUrl = fetchedProfilePhoto?.largeUrl() ?: fetchedProfilePhoto?.mediumUrl()
            ?: fetchedProfilePhoto?.smallUrl()

        when (stateMachine.resolveFlow(blueTickEntryPoint, (memberProfilePhotoUrl != null))) {
            is BlueTickVerificationFlow.PaidNotVerified -> {
                setState(
                    UIState.LoadVerificationIdScreen(isRetry = false, entryPoint = blueTickEntryPoint)
                )
            }

            else -> {}
        }
    }

    /**
     * Single entry point for UI requests. Branches that only emit an effect or set a state run
     * synchronously in the caller. Branches that need the repository, the resolver or the network
     * launch a coroutine on the io dispatcher and return at once. Requests without a branch here
     * do nothing.
     */
    override fun add(action: IBlueTickViewModel.Request) {
        when (action) {
            // Full start-up path: member login, then profile photo, then the resolver decision.
            // This order matters because resolveFlow needs to know whether a profile photo URL
            // exists.
            IBlueTickViewModel.Request.LoadFlow -> {
                viewModelScope.launch(appCoroutineDispatchers.io()) {
                    val memberLogin = memberRepository.getMemberLogin()

                    // Fetch user Photo using member_login
                    val fetchedProfilePhoto = fetchProfilePhoto(memberLogin)

                    val memberProfilePhotoUrl =
                        fetchedProfilePhoto?.largeUrl() ?: fetchedProfilePhoto?.mediumUrl()
                        ?: fetchedProfilePhoto?.smallUrl()

                    when (
                        val determinedFlow =
                            stateMachine.resolveFlow(blueTickEntryPoint, (memberProfilePhotoUrl != null))
                    ) {
                        is BlueTickVerificationFlow.NoOp -> {
                            // NoOp sets no screen. The current state is left as it is and the view
                            // only gets this error effect.
                            sendEffect(IBlueTickViewModel.ViewEffect.ShowError("Not applicable."))
                        }

                        is BlueTickVerificationFlow.FreeAndVerified -> {
                            handleFreeAndVerified(memberLogin, memberProfilePhotoUrl, determinedFlow)
                        }

                        is BlueTickVerificationFlow.FreeNotVerified -> {
                            handleFreeNotVerified(memberLogin, determinedFlow, memberProfilePhotoUrl)
                        }

                        is BlueTickVerificationFlow.OldVerifiedNotPaid -> {
                            handleOldVerifiedNotPaid(memberLogin, memberProfilePhotoUrl, determinedFlow)
                        }

                        is BlueTickVerificationFlow.NotPaidNotVerified -> {
                            handleNotPaidNotVerified(memberLogin, memberProfilePhotoUrl, determinedFlow)
                        }

                        is BlueTickVerificationFlow.PaidAndVerified -> {
                            // A fresh load reports VerifiedSuccess. The payment path below passes
                            // PaymentSuccess instead.
                            handlePaidAndVerified(
                                memberLogin,
                                determinedFlow,
                                UIState.LoadPaidAndVerifiedCongratulationsFullScreen.ScreenType.VerifiedSuccess
                            )
                        }

                        is BlueTickVerificationFlow.PaidNotVerified -> {
                            handlePaidNotVerified(memberLogin, memberProfilePhotoUrl, determinedFlow)
                        }
                    }
                }
            }

            is IBlueTickViewModel.Request.CtaClicked -> {
                // The product mode comes from the current state's order summary. Only the
                // proposition layer and full details states have one; every other state maps to
                // NOT_APPLICABLE.
                val productMode = when (val state = state.value) {
                    is UIState.LoadFirstPropositionLayer -> state.orderSummary.productMode
                    is UIState.LoadFullDetailsScreen -> state.orderSummary.productMode
                    else -> UIState.BlueTickOrderSummary.BlueTickAddonProductMode.NOT_APPLICABLE
                }
                when (productMode) {
                    UIState.BlueTickOrderSummary.BlueTickAddonProductMode.FREE -> {
                        // Free blue tick: no purchase, straight to the first ID verification
                        // attempt.
                        setState(UIState.LoadVerificationIdScreen(isRetry = false, entryPoint = blueTickEntryPoint))
                    }

                    UIState.BlueTickOrderSummary.BlueTickAddonProductMode.BUNDLED -> {
                        // Bundled plans are left to the view through an effect. The addon on the
                        // action is not read in this branch.
                        sendEffect(IBlueTickViewModel.ViewEffect.ShowBundledPlans(""))
                    }

                    UIState.BlueTickOrderSummary.BlueTickAddonProductMode.SINGLE_ADDON_SELL -> {
                        viewModelScope.launch(appCoroutineDispatchers.io()) {
                            // Members with unpaid details see the in-flow order summary, others are sent to the order summary page
                            if (memberRepository.getBlueTickVerificationDetails() is BlueTickVerificationDetails.NotPaidDetails) {
                                // The price and formatted price come from the action's addon, not
                                // from the order summary held in the state.
                                val addon = action.addon
                                val formattedPrice = AddonPriceFormatter.formatPrice(action.addon.amount, action.addon.currency)
                                val price = action.addon.amount
                                setState(
                                    UIState.ShowOrderSummary("", addon, price, formattedPrice, blueTickEntryPoint)
                                )
                            } else {
                                val addon = action.addon
                                val formattedPrice = AddonPriceFormatter.formatPrice(action.addon.amount, action.addon.currency)
                                val price = action.addon.amount
                                sendEffect(
                                    IBlueTickViewModel.ViewEffect.OpenOrderSummary("", addon, price, formattedPrice)
                                )
                            }
                        }
                    }

                    UIState.BlueTickOrderSummary.BlueTickAddonProductMode.NOT_APPLICABLE -> {
                        // Thrown synchronously from add, in the caller, when a CTA arrives while
                        // the state has no order summary, for example Loading or the ID
                        // verification screen.
                        throw IllegalStateException("$productMode is Invalid")
                    }
                }
            }

            is IBlueTickViewModel.Request.NextClicked -> {
                sendEffect(IBlueTickViewModel.ViewEffect.NavigateNext)
            }

            is IBlueTickViewModel.Request.SubmitCart -> {
                // Runs on the io dispatcher. This branch sets no state and sends no effect.
                viewModelScope.launch(dispatchers.io()) {
                    submitCartApi.submitCart(action.productCode, "", false, action.addonProducts)
                }
            }

            // Refreshes the blue tick details for this entry point first. A null result sends a
            // ShowError effect and stops there. Otherwise the photo and flow are resolved again,
            // as in LoadFlow.
            IBlueTickViewModel.Request.PaymentSuccessful -> {
                viewModelScope.launch(appCoroutineDispatchers.io()) {
                    memberRepository.fetchBlueTickDetails(blueTickEntryPoint.name)?.let {
                        val memberLogin = memberRepository.getMemberLogin()
                        val fetchedProfilePhoto = fetchProfilePhoto(memberLogin)
                        val memberProfilePhotoUrl = fetchedProfilePhoto?.largeUrl() ?: fetchedProfilePhoto?.mediumUrl()
                            ?: fetchedProfilePhoto?.smallUrl()

                        // PaidNotVerified goes to the first ID verification attempt, and
                        // PaidAndVerified goes to its screens with PaymentSuccess. Any other flow
                        // throws IllegalStateException inside the launched coroutine, not in add.
                        when (
                            val determinedFlow =
                                stateMachine.resolveFlow(blueTickEntryPoint, (memberProfilePhotoUrl != null))
                        ) {
                            is BlueTickVerificationFlow.PaidNotVerified -> {
                                setState(
                                    UIState.LoadVerificationIdScreen(isRetry = false, entryPoint = blueTickEntryPoint)
                                )
                            }

                            is BlueTickVerificationFlow.PaidAndVerified -> {
                                handlePaidAndVerified(
                                    memberLogin,
                                    determinedFlow,
                                    UIState.LoadPaidAndVerifiedCongratulationsFullScreen.ScreenType.PaymentSuccess
                                )
                            }

                            else -> throw IllegalStateException(
                                "$determinedFlow is not a valid state after payment has been successfull"
                            )
                        }
                    } ?: sendEffect(IBlueTickViewModel.ViewEffect.ShowError(""))
                }
            }

            IBlueTickViewModel.Request.VerificationCompleted -> {
                // The onboarding flag is written before the coroutine starts, so it is stored even
                // if the detail refresh below returns null. It is true only for the Registration
                // entry point.
                blueTickLocalStorage.setOnboardingDone(blueTickEntryPoint == BlueTickEntryPoint.Registration)
                viewModelScope.launch(appCoroutineDispatchers.io()) {
                    // The Exit effect is sent only when the blue tick details refresh returns
                    // non-null. A null result sends ShowError instead.
                    memberRepository.fetchBlueTickDetails(blueTickEntryPoint.name)?.let {
                        sendEffect(
                            IBlueTickViewModel.ViewEffect.Exit(
                                IBlueTickViewModel.ExitReason.COMPLETED_VERIFICATION,
                                blueTickEntryPoint
                            )
                        )
                    } ?: sendEffect(IBlueTickViewModel.ViewEffect.ShowError(""))
                }
            }

            is IBlueTickViewModel.Request.Close -> {
                // This Exit carries the reason chosen by the view, whereas every other Exit in
                // this class sets its own fixed reason.
                sendEffect(IBlueTickViewModel.ViewEffect.Exit(action.reason, blueTickEntryPoint))
            }

            // The three payment status requests only show a toast. None of them changes the state
            // or retries the payment.
            IBlueTickViewModel.Request.PaymentFailed -> {
                sendEffect(IBlueTickViewModel.ViewEffect.ShowToast("Payment Failed. Please try again."))
            }

            IBlueTickViewModel.Request.PaymentProcessing -> {
                sendEffect(IBlueTickViewModel.ViewEffect.ShowToast("Processing Payment..."))
            }

            IBlueTickViewModel.Request.PaymentIncomplete -> {
                sendEffect(IBlueTickViewModel.ViewEffect.ShowToast("Payment is incomplete. Please try again."))
            }

            // Ends the flow with CONGRATULATION_PAGE_SHOWN, with no repository refresh first,
            // unlike VerificationCompleted.
            IBlueTickViewModel.Request.CongratulationPageShown -> {
                sendEffect(
                    IBlueTickViewModel.ViewEffect.Exit(
                        IBlueTickViewModel.ExitReason.CONGRATULATION_PAGE_SHOWN,
                        blueTickEntryPoint
                    )
                )
            }

            IBlueTickViewModel.Request.StartVerification -> {
                // This is the same first-attempt verification state that the FREE CTA and the
                // PaidNotVerified paths set.
                setState(UIState.LoadVerificationIdScreen(isRetry = false, entryPoint = blueTickEntryPoint))
            }

            // Offline completion exits at once with its own reason, skipping the onboarding flag
            // and detail refresh that VerificationCompleted performs.
            IBlueTickViewModel.Request.OfflineVerificationCompleted -> {
                sendEffect(
                    IBlueTickViewModel.ViewEffect.Exit(
                        IBlueTickViewModel.ExitReason.COMPLETED_OFFLINE_VERIFICATION,
                        blueTickEntryPoint
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Creates a view model bound to one entry point. That entry point then picks the initial
     * Loading type and goes into the resolver calls, every state and every Exit effect. Its name
     * is also passed to fetchBlueTickDetails.
     */
    interface Factory {
        fun create(blueTickEntryPoint: BlueTickEntryPoint): BlueTickFlowViewModel
    }
}
