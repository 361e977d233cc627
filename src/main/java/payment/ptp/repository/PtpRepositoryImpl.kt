/*
 * Implements PtpRepository over PtpApi and ExperimentApi, and every request reads the member login
 * from AppPreferenceHelper. The experiment lookup asks for a single bucket code and converts the
 * returned campaign bucket name to an ExperimentBucket. Cancel and fetch forward to PtpApi.
 */
package payment.ptp.repository

import app.network.resource.Resource2
import com.zalvara.android.data.network.soa_api.payment.CancelPtpResponse
import com.zalvara.android.data.network.soa_api.payment.PtpCancelRequestData
import com.zalvara.android.data.network.soa_api.payment.PtpCancelRequestModel
import com.zalvara.android.data.network.soa_api.payment.PtpResponseData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import experiments.ExperimentApi

class PtpRepositoryImpl(
	private val appPreferenceHelper: AppPreferenceHelper,
	private val ptpApi: app.ptp.network.PtpApi,
	private val experimentApi: ExperimentApi
) : PtpRepository {

	override suspend fun fetchExperimentBucket(): Resource2<ExperimentBucket> {
		val memberLogin = appPreferenceHelper.getMemberLogin()
		val abcToken = appPreferenceHelper.abcToken
		return experimentApi.fetchExperiments(
			keys = emptyList(),
			bucketCodes = listOf("CA001126"),
			memberLogin = memberLogin,
			abcToken = abcToken
		).map {
			// Takes the first campaign entry. first() throws on an empty map, requireNotNull
			// throws on a null bucket, and valueOf throws on a name that is not an
			// ExperimentBucket constant.
			requireNotNull(it.campaigns.entries.first().value.bucket).let(ExperimentBucket::valueOf)
		}
	}

	override suspend fun cancelPtp(recordId: String, reason: String): Resource<CancelPtpResponse> {
		val data = PtpCancelRequestData(recordId, reason)
		return ptpApi.cancelPtp(
			memberId = appPreferenceHelper.getMemberLogin(),
			ptpCancelRequestModel = PtpCancelRequestModel(data)
		)
	}

	override suspend fun fetchPtpData(): PtpResponseData? {
		val resource = ptpApi.fetchPtp(
			memberId = appPreferenceHelper.getMemberLogin()
		)
		// Only a SUCCESS status returns the inner data; a null resource or any other status gives
		// null.
		return if (resource?.status == Status.SUCCESS) resource?.data?.data else null
	}
}
