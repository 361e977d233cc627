package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping
import java.util.HashMap

/**
 * Sub-tab is fixed to MY_ZALVARA; equality compares hashMap contents.
 */
data class OpenAdvertisementWebview(
    val hashMap: HashMap<String, String>
) : SelectSubTabBase(SubTabMapping.MY_ZALVARA)
