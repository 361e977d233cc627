package member.flow

import com.zalvara.android.repo.member.data.MemberData
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits current MemberData (if available) and then every subsequent MemberData update.
 * Cleans up listener on cancellation.
 */
fun MemberRepository.memberDataFlow(): Flow<MemberData> = callbackFlow {
    val listener = object : MemberListener {
        override fun onMemberChanged(memberData: MemberData) {
            trySend(memberData)
        }
    }
    // Emit current snapshot first, then subscribe to changes.
    this@memberDataFlow.data?.let { trySend(it) }

    this@memberDataFlow.addListener(listener)
    // awaitClose keeps the flow open until the collector cancels. The listener is removed only
    // then, so it stays registered for the whole collection.
    awaitClose { this@memberDataFlow.removeListener(listener) }
}
