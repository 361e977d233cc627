package app.sections

import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData

/**
 * Within groups the wrapped comparator ranks equal, rows not matching true (null) sort before true
 * rows.
 */
class MatchFlagTieBreakComparator(
    private val comparator: Comparator<SectionData>
) : Comparator<SectionData> {
    override fun compare(p0: SectionData?, p1: SectionData?): Int {
        val nonFalseFirstCompare = comparator.compare(p0, p1)
        return if (nonFalseFirstCompare == 0)
            compareValues(p0?.match == true, p1?.match == true) // false first
        else
            nonFalseFirstCompare
    }

}
