package com.zalvara.payments.screens.pp1.ui.contextual_pitch

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The contextual payment onboarding pitch of pp1. */
class ContextualPaymentOnboardingBottomSheet : BottomSheetDialogFragment()
