/*
 * Form texts built by IdDetailMapperImpl for one ID type; the card-number label and hint are null
 * for AADHAAR.
 */
package addid.state

import com.zalvara.android.feature.digital_id_verification.IdOption

data class AddIdDetailScreenResult(
    val idType: IdOption,
    val header: String,
    val fullNameLabel:String,
    val fullNameHint:String,
    val dontRememberHeader:String,
    val dontRememberMessage:String,
    val cardNoLabel:String?,
    val cardNoHint:String?
) : IdDetailResult()
