@file:JvmName("CallTypeNames")

package app.meet.settings2

import com.zalvara.android.feature.chat.meet.receivers.CallType

// ============================================================
// MARK: - Call Type Names
// Lowercase and capitalized names of a call type
// ============================================================

fun toLowerName(callType: CallType): String {
    // Any call type other than Voice gets the video name.
    return if (callType == CallType.Voice) "voice" else "video"
}

/**
 * Same Voice-or-else-video rule, capitalized.
 */
fun toDisplayName(callType: CallType): String {
    return if (callType == CallType.Voice) "Voice" else "Video"
}
