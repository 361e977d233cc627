/*
 * Sorts items whose match flag is true or null before items whose flag is false.
 */
package app.sections

import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData

class MatchFlagComparator : Comparator<SectionData> {
    override fun compare(o1: SectionData?, o2: SectionData?) =
        compareValues(o1?.match == false, o2?.match == false)
}
