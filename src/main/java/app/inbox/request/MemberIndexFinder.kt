/*
 * Locates a member by login among the profile-data entries of a categorized list.
 */
package app.inbox.request

import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.feature.inbox.base.CategorizedModel

object MemberIndexFinder {

    // Position of the member among the entries that hold profile data, or -1 if absent.
    @Throws(Exception::class)
    fun indexOfMember(list: List<Any?>?, memberId: String): Int {
        if (list == null) throw Exception("Not found")

        // Indexes count only the kept entries, so [profile x, other, profile y] searched for y
        // gives 1, not 2; an element that is not a CategorizedModel fails the cast.
        val memberListNew = list
            .filter { (it as CategorizedModel<*, *>).value is MiniProfileData }
            .map { (it as CategorizedModel<*, *>).value as MiniProfileData }

        memberListNew.forEachIndexed { index, miniProfileData ->
            if (miniProfileData.memberlogin == memberId) {
                return index
            }
        }

        return -1
    }
}
