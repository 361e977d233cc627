/*
 * Request that asks the mapper for the add-ID form texts of one ID type.
 */
package addid.state

import com.zalvara.android.feature.digital_id_verification.IdOption

data class AddIdDetailScreen(
    val idType: IdOption
) : IdDetailRequest()
