/*
 * Each subtype is one branch of the flow and names its screen through its own nested enum, so one
 * screen name in two branches is two distinct enum constants.
 */
package com.zalvara.kmm.growth.blue_tick_verification

/**
 * The blue tick flow that BlueTickFlowResolver picks for the member's verification details and entry point, and the
 * screen that BlueTickFlowViewModel shows for it. Written from those two callers (in no file).
 */
sealed class BlueTickVerificationFlow {

    /**
     * Has no fields and is a plain class, so two NoOp instances compare equal only when they are
     * the same object.
     */
    class NoOp : BlueTickVerificationFlow()

    /**
     * NoScreen lets this branch, like FreeNotVerified, resolve without showing a page.
     */
    data class FreeAndVerified(val screenType: FreeAndVerifiedScreenType) : BlueTickVerificationFlow() {
        enum class FreeAndVerifiedScreenType { VerifiedFullScreen, NoScreen }
    }

    data class FreeNotVerified(val screenType: FreeNotVerifiedScreenType) : BlueTickVerificationFlow() {
        enum class FreeNotVerifiedScreenType { NotVerifiedFullScreen, FullDetailsScreen, NoScreen }
    }

    /**
     * This branch, OldVerifiedNotPaid and PaidNotVerified pair showPaymentPitch with the screen;
     * the other branches carry no pitch flag.
     */
    data class NotPaidNotVerified(val showPaymentPitch: Boolean, val screenType: NotPaidNotVerifiedScreenType) :
        BlueTickVerificationFlow() {
        enum class NotPaidNotVerifiedScreenType { FirstTimePropositionLayer, FullDetailsScreen }
    }

    data class OldVerifiedNotPaid(val showPaymentPitch: Boolean, val screenType: OldVerifiedNotPaidScreenType) :
        BlueTickVerificationFlow() {
        enum class OldVerifiedNotPaidScreenType { FirstTimePropositionLayer, FullDetailsScreen }
    }

    data class PaidNotVerified(val showPaymentPitch: Boolean, val screenType: PaidNotVerifiedScreenType) :
        BlueTickVerificationFlow() {
        enum class PaidNotVerifiedScreenType { NotVerifiedFullScreen }
    }

    data class PaidAndVerified(val screenType: PaidAndVerifiedScreenType) : BlueTickVerificationFlow() {
        enum class PaidAndVerifiedScreenType {
            VerifiedBenefitsFullScreen, VerifiedLayerUploadPhoto, VerifiedLayer, VerifiedCongratulationsFullScreen
        }
    }
}
