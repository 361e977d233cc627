/*
 * Declares suspend calls keyed by member login that fetch partner validation rules, send a
 * partner-preferences update and fetch the partner, each returning its result inside Resource2.
 */
package partner.preference.api

import app.network.resource.Resource2
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.members.zensalio.data.repository.network.model.Partner
import com.zalvara.kmm.members.zensalio.data.repository.network.model.PartnerRules
import kotlinx.serialization.json.JsonElement

interface IxbeNorApi {

    suspend fun getValidationRules(memberLogin: String): Resource2<PartnerRules>

    /**
     * The caller builds the raw JSON body, since this signature fixes no shape for it.
     */
    suspend fun updatePartnerPreferences(
        memberLogin: String,
        updateRequestBodyJsonElement: JsonElement
    ): Resource2<DataWrapper<Int>>

    suspend fun getPartner(
        memberLogin: String,
    ): Resource2<Partner>


}
