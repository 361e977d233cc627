/*
 * Converts digital ID verification network models into app models: toDigitalIdVerification copies
 * type and status and hands the nested verified option to toVerifiedOption, which keeps only its
 * name.
 */
package app.digitalid.mapper

import com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network.model.VerifiedOptionsNetworkModel
import com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network.model.VerifyDigitalIdNetworkModel
import digitalid.DigitalIdVerification
import app.digitalid.model.VerifiedOption

public fun VerifiedOptionsNetworkModel.toVerifiedOption(): VerifiedOption {
   return VerifiedOption(this.name);
}

public fun VerifyDigitalIdNetworkModel.toDigitalIdVerification(): DigitalIdVerification {
   return DigitalIdVerification(this.type, this.status, this.verified.toVerifiedOption());
}
