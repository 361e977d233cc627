/*
 * Converts Compose TTS annotations to platform TtsSpan objects. Only verbatim annotations are
 * supported; any other subtype throws NoWhenBranchMatchedException.
 */
package ui.text

import android.text.style.TtsSpan
import androidx.compose.ui.text.TtsAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import kotlin.NoWhenBranchMatchedException

internal fun TtsAnnotation.toTtsSpan(): TtsSpan {
    return when (this) { is VerbatimTtsAnnotation -> toVerbatimTtsSpan(this); else -> throw NoWhenBranchMatchedException() } }
internal fun toVerbatimTtsSpan(annotation: VerbatimTtsAnnotation): TtsSpan =
    TtsSpan.VerbatimBuilder(annotation.verbatim).build()
