/*
 * Names each specialpromoname an on-deck payload can carry as a constant. Every value repeats its
 * constant's name character for character, odd spellings included, so constant and value change
 * together or not at all.
 */
package com.zalvara.android.feature.ondeck.view.resolver

/**
 * The stoppages an on-deck campaign can ask for, by the specialpromoname its payload carries;
 * NotSupported stands for any other name.
 */
enum class SupportedTypes(val value: String) {
    FreeCsat("FreeCsat"),
    PremiumCsat("PremiumCsat"),
    SelectCsat("SelectCsat"),
    AnnualIncomeCorrectionReact("AnnualIncomeCorrectionReact"),
    TrailingConnectsDaily("TrailingConnectsDaily"),
    TrailingConnectsWeekly("TrailingConnectsWeekly"),
    RegTopMatches("RegTopMatches"),
    PremiumPropositionStoppage("PremiumPropositionStoppage"),
    PremiumPropositionWebviewStoppage("PremiumPropositionWebviewStoppage"),
    PhotoUploadStoppageReact("PhotoUploadStoppageReact"),
    PhoneVerificationStoppage("PhoneVerificationStoppage"),
    BatteryOptimizationStoppage("BatteryOptimizationStoppage"),
    ShaddiMeetSettingStoppage("ShaddiMeetSettingStoppage"),
    AcceptCelebration("AcceptCelebration"),
    ContextualNotificiationPermission("ContextualNotificiationPermission"),
    NotificationPermissionNudge("NotificationPermissionNudge"),
    OptimizeEvredor("OptimizeEvredor"),
    /**
     * Its empty value is the only one that differs from its constant's name.
     */
    NotSupported("")
}
