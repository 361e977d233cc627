/*
 * Callback that MemberRepositoryImpl invokes with the new member data each time saveMember runs.
 */
package member.flow

import com.zalvara.android.repo.member.data.MemberData

interface MemberListener {

    fun onMemberChanged(memberData: MemberData)

}
