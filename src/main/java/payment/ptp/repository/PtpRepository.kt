/*
 * Declares the PTP data operations: looking up the user's experiment bucket for the PTP campaign,
 * cancelling a PTP record with a reason, and fetching current PTP data with a nullable result.
 */
package payment.ptp.repository

import app.network.resource.Resource2
import com.zalvara.android.data.network.soa_api.payment.CancelPtpResponse
import com.zalvara.android.data.network.soa_api.payment.PtpResponseData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

interface PtpRepository {

	/**
	 * Fetch the experiment bucket for the PTP campaign
	 */
	suspend fun fetchExperimentBucket(): Resource2<ExperimentBucket>

	/**
	 * Cancel PTP
	 */
	suspend fun cancelPtp(recordId: String, reason: String): Resource<CancelPtpResponse>

	/**
	 * Fetch PTP
	 */
	suspend fun fetchPtpData(): PtpResponseData?
}
