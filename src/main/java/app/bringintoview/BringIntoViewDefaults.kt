package app.bringintoview

import androidx.compose.ui.modifier.modifierLocalOf

object BringIntoViewDefaults {
    // Lets an ancestor provide its own responder; nothing is provided by default.
    val defaultResponder = modifierLocalOf<BringIntoViewResponder?> {
        // A null here makes getResponder use the node's own fallback responder.
        null
    }
}
