/*
 * Keyed list source of MeetSettingsData that adds no operations of its own.
 */
package app.engagement.cache

import com.zalvara.kmm.engagement.profile.data.repository.network.model.MeetSettingsData
import data.list.ListDataSource

interface ProfileSummaryRepository :  ListDataSource<MeetSettingsData, String>
