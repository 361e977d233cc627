package com.zalvara.android.feature.profile.detail.data.chat.dao

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalvara.android.feature.profile.detail.data.chat.Chat

/**
 * A row of ChatDataDaoModel: the chat state with one profile, its columns prefixed "chat".
 */
@Entity
data class ChatDataDaoModel(
    @PrimaryKey val profileId: String,
    @Embedded(prefix = "chat") val chat: Chat,
)
