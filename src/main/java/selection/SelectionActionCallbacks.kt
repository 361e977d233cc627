package selection

import androidx.compose.ui.geometry.Rect

/**
 * Holds the bounds and the callbacks of a text selection action mode.
 */
class SelectionActionCallbacks(
    private val onActionModeDestroy: (() -> Unit)? = null,
    private var rect: Rect = Rect.Zero,
    private var onCopyRequested: (() -> Unit)? = null,
    private var onPasteRequested: (() -> Unit)? = null,
    private var onCutRequested: (() -> Unit)? = null,
    private var onSelectAllRequested: (() -> Unit)? = null
)
