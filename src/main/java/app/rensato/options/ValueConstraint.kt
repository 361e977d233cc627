package app.rensato.options

// Converts a nullable valueConstraintList into a pair of min and max values
fun toRangePair(valueConstraintList: List<Int>?): Pair<Int?, Int?> {
    // Only exactly two entries give bounds, e.g. [18, 30] gives (18, 30).
    return if (valueConstraintList != null) {
        if (valueConstraintList.size == 2) {
            Pair(valueConstraintList[0], valueConstraintList[1])
        } else {
            Pair(null, null)
        }
    } else {
        Pair(null, null)
    }
}
