/*
 * Declares one suspend operation that combines Resource2-wrapped Partner and PartnerRules results
 * into a list of PpUiObject entries.
 */
package app.norsalio.suggestions

import app.network.resource.Resource2
import com.zalvara.kmm.members.zensalio.data.repository.network.model.Partner
import com.zalvara.kmm.members.zensalio.data.repository.network.model.PartnerRules
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject

interface NorsaLioMapper {
    suspend fun buildPpUiObjects(
        partner: Resource2<Partner>,
        partnerRules: Resource2<PartnerRules>
    ): List<PpUiObject>
}
