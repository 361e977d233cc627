package voicecall

import android.util.Log

/** Logs this text under the tag (debug level). Written from its caller, VoiceCallViewModel (in no file). */
internal fun String.log(tag: String) {
    Log.d(tag, this)
}
