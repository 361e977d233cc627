package app.shipment

// Returns whether the string contains a shipment id in one of the known formats, and the first match.
fun String.matchShipmentId(): Pair<Boolean, String> {
    val pattern = Regex(
        """(SH\d{8})|(SH[A-Z0-9]{2}\d{6})|(SH[A-Z]\d{6})""",
        RegexOption.IGNORE_CASE
    )
    // find returns the leftmost match, keeping the input's original letter case.
    val match = pattern.find(this)
    return if (match != null) {
        Pair(true, match.value)
    } else {
        Pair(false, "")
    }
}
