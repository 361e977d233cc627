/*
 * Captures the generic List<Link> type for Gson parsing of stored links.
 */
package app.profile.db

import com.google.common.reflect.TypeToken
import com.zalvara.android.feature.profile.detail.data.Link

class LinkListTypeToken : TypeToken<List<Link>>()
