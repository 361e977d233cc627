/*
 * Captures the generic List<Photo> type for Gson parsing of stored photos.
 */
package app.profile.db

import com.google.common.reflect.TypeToken
import com.zalvara.android.feature.profile.detail.data.Photo

class PhotoListTypeToken : TypeToken<List<Photo>>()
