/*
 * Captures the GatedData type for Gson parsing in ProfileConverters.
 */
package app.profile.db

import com.google.common.reflect.TypeToken
import com.zalvara.android.feature.profile.detail.data.GatedData

class GatedDataTypeToken : TypeToken<GatedData>()
