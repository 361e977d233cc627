package com.zalvara.android.feature.main.postLaunchSetup.model

/** The post-launch app config: the notification permission layer, the chat media settings, the photo album gamification. */
class PostLaunchAppConfigModel(
    val notificationContextualLayer: NotificationContextualLayer?,
    val cometChatMedia: CometChatMedia?,
    val photoAlbumSettings: PhotoAlbumSettings?
)
