package app.engagement.photostatus

/**
 * Visibility and lock flags of a profile.
 */
interface ProfileStatusFlags {
    /**
     * Read-only here, since this interface gives no way to set either flag.
     */
    val isVisible: Boolean
    val isLocked: Boolean
}
