package app.countdown2

/**
 * A countdown's remaining time as two-digit texts; all "00" once the time is up.
 */
data class FenteRioTimerData(
    val days: String = "00",
    val hours: String = "00",
    val minutes: String = "00",
    val seconds: String = "00"
)
