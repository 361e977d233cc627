package uc0

import com.zalvara.android.feature.matches.revamp.onboarding.nudge.Nudges

/**
 * In no file: written from its one caller, ContextualNudgeBottomSheetDialogFragment.newInstance.
 */
data class NudgeBottomSheetData(val profileId: String, val nudgeType: Nudges)
