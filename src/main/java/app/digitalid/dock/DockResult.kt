package app.digitalid.dock

/**
 * What the digital ID dock policy answers: [Show] or [Hide].
 */
sealed class DockResult
