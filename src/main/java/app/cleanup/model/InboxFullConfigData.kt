package app.cleanup.model

/** The inbox-full nudge config as it is stored and read back. */
data class InboxFullConfigData(
    val shouldShow: Boolean,
    val headerTitle: String?,
    val headerSubTitle: String?,
    val thresholdLimit: Int?
)
