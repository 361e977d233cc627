/*
 * Uses the wrapped comparator first and, on a tie, puts items whose match flag is not true before
 * those where it is; wrapping MatchFlagComparator gives null, true, false.
 */
package app.sections

import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData

class MatchFlagTieBreakComparator(
    private val comparator: Comparator<SectionData>
) : Comparator<SectionData> {
    override fun compare(first: SectionData?, second: SectionData?): Int {
        val nonFalseFirstCompare = comparator.compare(first, second)
        return if (nonFalseFirstCompare == 0)
            compareValues(first?.match == true, second?.match == true) // false first
        else
            nonFalseFirstCompare
    }

}
