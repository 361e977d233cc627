/*
 * Fetches one member's data by login and wraps the outcome in a Resource2.
 */
package member.flow

import app.network.resource.Resource2
import com.zalvara.android.repo.member.data.MemberData

interface MemberRemoteSource {
    suspend fun fetchMember(memberlogin: String): Resource2<MemberData>
}
