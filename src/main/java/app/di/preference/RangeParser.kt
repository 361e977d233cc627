/*
 * Turns a two-element list into a pair; a null list or any other size gives (null, null).
 */
package app.di.preference

fun toRangePair(valueConstraintList: List<Int?>?): Pair<Int?, Int?> {
    return if (valueConstraintList != null && valueConstraintList.size == 2) {
        Pair(valueConstraintList[0], valueConstraintList[1])
    } else {
        Pair(null, null)
    }
}
