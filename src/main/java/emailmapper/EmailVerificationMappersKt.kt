/*
 * Maps the two email network models to their result types by passing the success field and nothing
 * else from each network model into the result constructor.
 */
package emailmapper

import com.zalvara.android.feature.email_verification.data.email_verification.repository.network.model.ResendEmailNetworkModel
import com.zalvara.android.feature.email_verification.data.email_verification.repository.network.model.UpdateEmailNetworkModel
import emailresult.ResendEmailResult
import emailresult.UpdateEmailResult

fun ResendEmailNetworkModel.toResendEmailResult(): ResendEmailResult {
    return ResendEmailResult(
        success = success
    )
}

fun UpdateEmailNetworkModel.toUpdateEmailResult(): UpdateEmailResult {
    return UpdateEmailResult(
        success = success
    )
}
