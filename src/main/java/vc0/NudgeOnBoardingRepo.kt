package vc0

/**
 * In no file: written from its one caller, ContextualNudgeBottomSheetDialogFragment. No file holds its implementation
 * or says where a profile's exact-match flag comes from.
 */
interface NudgeOnBoardingRepo {
    suspend fun getMatchData(profileId: String): MatchData
}
