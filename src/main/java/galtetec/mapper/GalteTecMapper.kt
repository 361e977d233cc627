/*
 * Converts a VerifyGalteTecNetworkModel into a VerifyGalteTecResponse by copying its verified and
 * status values across unchanged.
 */
package galtetec.mapper

import com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.model.VerifyGalteTecNetworkModel

import galtetec.model.VerifyGalteTecResponse

fun VerifyGalteTecNetworkModel.toDomainModel(): VerifyGalteTecResponse {
    return VerifyGalteTecResponse(
        verified = this.verified,
        status = this.status,
    )
}
