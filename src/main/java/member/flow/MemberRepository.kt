/*
 * Contract for holding the current member, notifying MemberListener instances when a member is
 * saved, and storing contact Details.
 */
package member.flow

import com.zalvara.android.data.network.models.ViewContactSOA.Details
import com.zalvara.android.repo.member.data.MemberData

interface MemberRepository {

    fun saveMember(memberData: MemberData)

    val data: MemberData?

    fun addListener(listener: MemberListener)

    fun removeListener(listener: MemberListener)

    fun saveContactInfo(contactInfo: Details)
}
