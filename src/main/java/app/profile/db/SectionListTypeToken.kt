/*
 * Captures the generic List<Section> type for Gson parsing of stored sections.
 */
package app.profile.db

import com.google.common.reflect.TypeToken
import com.zalvara.android.feature.profile.detail.data.Section

class SectionListTypeToken : TypeToken<List<Section>>()
