/*
 * Request filter whose isAllowed returns true for every BaseRequest, whatever its subtype, without
 * reading the preference helper.
 */
package requestvalidation

import com.zalvara.android.data.preference.IPreferenceHelper

/**
 * Default implementation of [PreferenceRequestFilter].
 */
class PreferenceRequestValidator constructor(
    private val preferenceHelper: IPreferenceHelper,
) : PreferenceRequestFilter {

    override fun isAllowed(requestDTO: BaseRequest): Boolean = true
}
