package vc0

/**
 * In no file: written from its one caller, ContextualNudgeBottomSheetDialogFragment, which reads the nudged profile's
 * name and whether it is an exact match.
 */
interface MatchData {
    fun isExactMatch(): Boolean
    fun name(): String
}
