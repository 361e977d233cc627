/*
 * Supplies payment data from two repositories: product codes and a retry count come from
 * BravoZaRepository, and eligibility comes from the member's gender.
 */
package app.tracking4

import kotlinx.coroutines.flow.first
import app.member.profile.MemberRepository
import app.payment.PaymentDataSource
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import bravoza.BravoZaRepository

class ProfileInfoRepository(
    private val repo: BravoZaRepository,
    private val memberRepository: MemberRepository
): PaymentDataSource {
    override suspend fun getProductCodes(): List<String> {
        // The first three entries are taken before null pictures are dropped, so fewer than three
        // codes may be returned.
        return repo.getAll().take(3).map { it.displayPicture }.filterNotNull()
    }

    override suspend fun isEligible(): Boolean {
        return GenderEnum.getEnum(memberRepository.getGender()) == GenderEnum.MALE
    }

    override suspend fun getRetryCount(): Int {
        // Only the first emitted count is read, and null becomes zero.
        return repo.observeCount().first() ?: 0
    }
}
