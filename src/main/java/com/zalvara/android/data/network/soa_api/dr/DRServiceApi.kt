/*
 * An injectable IDRServiceApi with no members and no constructor arguments.
 */
package com.zalvara.android.data.network.soa_api.dr

import javax.inject.Inject

class DRServiceApi @Inject constructor() : IDRServiceApi
