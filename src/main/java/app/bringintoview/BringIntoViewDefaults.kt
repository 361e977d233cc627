package app.bringintoview

object BringIntoViewDefaults {
    // Lets an ancestor provide its own responder; nothing is provided by default.
    val defaultResponder = b2.e_2.a<BringIntoViewResponder?> {
        // A null here makes getResponder use the node's own fallback responder.
        null
    }
}
